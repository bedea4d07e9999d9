/*
 * Binds each HistoryListResponse.History entry to one raw_history_festival_plan row. Title,
 * description, YouTube URL, page URL and mobile number are optional: each has a wrapper layout
 * that is hidden when the value equals the empty string, and otherwise shown and filled. Image,
 * date and status are always set. ViewHolder looks up the row's views once, and onBindViewHolder
 * reuses them each time a row is recycled.
 */
package com.selvivia.vendor.festivalPopUp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.HistoryListResponse
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.Tools

class FestivalPopUpHistoryAdapter(
    context: Context,
    historyList: List<HistoryListResponse.History>) : RecyclerView.Adapter<FestivalPopUpHistoryAdapter.ViewHolder>() {
    var context: Context = context
    /**
     * Kept by reference, so getItemCount and binding always read whatever list this property
     * currently holds.
     */
    var historyList: List<HistoryListResponse.History> = historyList
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_history_festival_plan, parent, false)
        return ViewHolder(v)
    }


    /**
     * Stores the click callback, replacing any earlier one; passing null clears it.
     */
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches set visibility because rows are recycled. A row that hid lytTitle for an
        // entry with an empty title would otherwise stay hidden when rebound to an entry titled
        // "Sale". Only an exact empty string hides the field; a null title is not equal to "" and
        // takes the shown branch.
        if (historyList[position].title == "")
            holder.lytTitle.visibility = View.GONE
        else {
            holder.lytTitle.visibility = View.VISIBLE
            holder.txtTitle.text=historyList[position].title
        }

        if (historyList[position].desc == "")
            holder.lytDesc.visibility = View.GONE
        else {
            holder.lytDesc.visibility = View.VISIBLE
            holder.txtDesc.text=historyList[position].desc
        }

        if (historyList[position].youtubeUrl == "")
            holder.lytYouTube.visibility = View.GONE
        else {
            holder.lytYouTube.visibility = View.VISIBLE
            holder.txtYoutubeUrl.text = historyList[position].youtubeUrl
        }

        if (historyList[position].pageUrl == "")
            holder.lytPage.visibility = View.GONE
        else {
            holder.lytPage.visibility = View.VISIBLE
            holder.txtPageUrl.text = historyList[position].pageUrl
        }

        if (historyList[position].mobileNumber == "")
            holder.lytMobile.visibility = View.GONE
        else {
            holder.lytMobile.visibility = View.VISIBLE
            holder.txtMobileNumber.text = historyList[position].mobileNumber
        }
        // Passes the adapter's context, this row's image view and the entry's image URL to
        // Tools.displayImage, for every entry.
        Tools.displayImage(context,holder.cardImageView,historyList[position].imageUrl)
        // Date and status have no wrapper layout and are shown as given, even when empty.
        holder.txtDate.text=historyList[position].createdDate
        holder.txtStatus.text=historyList[position].historyStatus

    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Each findViewById runs once per inflated row, not once per bind, so scrolling only reassigns
     * text, images and visibility.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val cardImageView: ImageView = itemView.findViewById(R.id.cardImageView)
        internal val lytTitle: LinearLayout = itemView.findViewById(R.id.lytTitle)
        internal val txtTitle: FincasysTextView = itemView.findViewById(R.id.txtTitle)
        internal val lytDesc: LinearLayout = itemView.findViewById(R.id.lytDesc)
        internal val txtDesc: FincasysTextView = itemView.findViewById(R.id.txtDesc)
        internal val lytYouTube: LinearLayout = itemView.findViewById(R.id.lytYouTube)
        internal val txtYoutubeUrl: FincasysTextView = itemView.findViewById(R.id.txtYoutubeUrl)
        internal val lytPage: LinearLayout = itemView.findViewById(R.id.lytPage)
        internal val txtPageUrl: FincasysTextView = itemView.findViewById(R.id.txtPageUrl)
        internal val lytMobile: LinearLayout = itemView.findViewById(R.id.lytMobile)
        internal val txtMobileNumber: FincasysTextView = itemView.findViewById(R.id.txtMobileNumber)
        internal val txtDate: FincasysTextView = itemView.findViewById(R.id.txtDate)
        internal val txtStatus: FincasysTextView = itemView.findViewById(R.id.txtStatus)
    }


    /**
     * Callback interface receiving a row position and its History entry.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(position: Int,plan: HistoryListResponse.History)
    }
}
