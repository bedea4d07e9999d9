/*
 * Binds RatingResponse.Rating entries to row_rating rows, showing reviewer name, date, comment and
 * a star value. The ViewHolder looks up its four views once in its init block, and
 * onBindViewHolder fills them from the item at the given position.
 */
package com.selvivia.vendor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.RatingResponse

class RatingAdapter(
        var context: Context,
        var ratingList: List<RatingResponse.Rating>
) : RecyclerView.Adapter<RatingAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_rating, parent, false);
        return  ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvRatingUsername.text=ratingList[position].userName
        holder.tvReviewDate.text=ratingList[position].ratingDate
        holder.tvRatingReview.text=ratingList[position].ratingComment

        // ratingPoint must be non-null for every item, since the !! throws otherwise; its value is
        // converted to Float for the RatingBar.
        holder.rating.rating= ratingList[position].ratingPoint!!.toFloat()

    }

    override fun getItemCount(): Int {

        return ratingList.size

    }



    /**
     * Keeps the row's views so that binding another item does not repeat findViewById.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        internal  val tvRatingUsername: TextView
        internal val rating: RatingBar
        internal  val tvReviewDate: TextView
        internal val tvRatingReview: TextView

        init {
            tvRatingUsername=itemView.findViewById(R.id.tvRatingUsername)
            rating=itemView.findViewById(R.id.rating)
            tvReviewDate=itemView.findViewById(R.id.tvReviewDate)
            tvRatingReview=itemView.findViewById(R.id.tvRatingReview)

        }

    }
}
