/*
 * Binds each HistoryListResponse.History item to a raw_history_plan row in a RecyclerView.
 * onCreateViewHolder inflates the row, and ViewHolder caches its child views once.
 * onBindViewHolder then fills those cached views from the item at the given position. Five
 * optional text fields each have a wrapper layout that is hidden when the value is empty, while
 * the image, date and status are always set. The list is supplied at construction, and
 * getItemCount reports its size.
 */
package com.selvivia.vendor.bannerPlan

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selvivia.vendor.R
import com.selvivia.vendor.responses.HistoryListResponse
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.Tools

class BannerHistoryAdapter(
    var context: Context,
    var historyList: List<HistoryListResponse.History>
) : RecyclerView.Adapter<BannerHistoryAdapter.ViewHolder>() {

    /**
     * Set only through setOnAdapterItemsClickListener; null until then.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_history_plan, parent, false)
        return ViewHolder(v)
    }


    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }
    /**
     * Each branch sets visibility in both cases because rows are recycled. A row hidden for an
     * item with no title would otherwise stay hidden when reused for an item that has one.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        // Only an exact empty string hides the row, so a title of spaces still shows it with
        // blank-looking text. The same test repeats for desc, youtubeUrl, pageUrl and
        // mobileNumber.
        if (historyList[position].title == ""){

            holder.lytTitle.visibility=View.GONE
        }else{

            holder.lytTitle.visibility=View.VISIBLE

            holder.txtTitle.text=historyList[position].title
        }

        if (historyList[position].desc == ""){

            holder.lytDesc.visibility=View.GONE
        }else{

            holder.lytDesc.visibility=View.VISIBLE

            holder.txtDesc.text=historyList[position].desc
        }

        if (historyList[position].youtubeUrl == ""){

            holder.lytYouTube.visibility=View.GONE
        }else{

            holder.lytYouTube.visibility=View.VISIBLE

            holder.txtYoutubeUrl.text=historyList[position].youtubeUrl
        }

        if (historyList[position].pageUrl == ""){

            holder.lytPage.visibility=View.GONE
        }else{

            holder.lytPage.visibility=View.VISIBLE

            holder.txtPageUrl.text=historyList[position].pageUrl
        }

        if (historyList[position].mobileNumber == ""){

            holder.lytMobile.visibility=View.GONE
        }else{

            holder.lytMobile.visibility=View.VISIBLE

            holder.txtMobileNumber.text=historyList[position].mobileNumber
        }


        // Image loading is handed to Tools.displayImage for every row, whatever the other fields
        // hold.
        Tools.displayImage(context, holder.cardImageView, historyList[position].imageUrl)

        holder.txtDate.text=historyList[position].createdDate
        holder.txtStatus.text=historyList[position].historyStatus

    }

    override fun getItemCount(): Int {
        // Reassigning historyList changes this count, but the RecyclerView only redraws after a
        // notify call.
        return historyList.size
    }


    /**
     * Looks up all thirteen child views once per inflated row, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val cardImageView: ImageView
        internal val lytTitle: LinearLayout
        internal val txtTitle: FincasysTextView
        internal val lytDesc: LinearLayout
        internal val txtDesc: FincasysTextView
        internal val lytYouTube: LinearLayout
        internal val txtYoutubeUrl: FincasysTextView
        internal val lytPage: LinearLayout
        internal val txtPageUrl: FincasysTextView
        internal val lytMobile: LinearLayout
        internal val txtMobileNumber: FincasysTextView
        internal val txtDate: FincasysTextView
        internal val txtStatus: FincasysTextView


        init {

            cardImageView = itemView.findViewById(R.id.cardImageView)

            lytTitle=itemView.findViewById(R.id.lytTitle)
            txtTitle=itemView.findViewById(R.id.txtTitle)
            lytDesc=itemView.findViewById(R.id.lytDesc)
            txtDesc=itemView.findViewById(R.id.txtDesc)
            lytYouTube=itemView.findViewById(R.id.lytYouTube)
            txtYoutubeUrl=itemView.findViewById(R.id.txtYoutubeUrl)
            lytPage=itemView.findViewById(R.id.lytPage)
            txtPageUrl=itemView.findViewById(R.id.txtPageUrl)
            lytMobile=itemView.findViewById(R.id.lytMobile)
            txtMobileNumber=itemView.findViewById(R.id.txtMobileNumber)
            txtDate=itemView.findViewById(R.id.txtDate)
            txtStatus=itemView.findViewById(R.id.txtStatus)
        }
    }

    /**
     * Callback shape for a row action, carrying the row position and its History item.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(position: Int, plan: HistoryListResponse.History)
    }
}
