/*
 * Turns a list of HistoryListResponse.History entries into rows inflated from raw_history_plan.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its views once. onBindViewHolder then
 * fills those views for a given position. Five optional sections are title, description, YouTube
 * link, page link and mobile number. Each of them is hidden when its field is exactly the empty
 * string. The image, date and status are set on every bind. A click callback can be stored through
 * setOnAdapterItemsClickListener.
 */
package com.selvivia.vendor.appNotification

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

class AppNotificationHistoryAdapter(
    var context: Context,
    var historyList: List<HistoryListResponse.History>
) : androidx.recyclerview.widget.RecyclerView.Adapter<AppNotificationHistoryAdapter.ViewHolder>() {


    /**
     * Starts as null and stays null until setOnAdapterItemsClickListener is called.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_history_plan, parent, false)
        return ViewHolder(view)
    }

    /**
     * Passing null clears the stored callback.
     */
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches set visibility because rows are recycled. A row that hid its title for one
        // entry must show it again when it is rebound to an entry that has a title.
        if (historyList[position].title == ""){
            holder.lytTitle.visibility = View.GONE
        }else {
            holder.lytTitle.visibility = View.VISIBLE
            holder.txtTitle.text = historyList[position].title
        }

        if (historyList[position].desc == ""){
            holder.lytDesc.visibility = View.GONE
        }else {
            holder.lytDesc.visibility = View.VISIBLE
            holder.txtDesc.text = historyList[position].desc
        }

        // Only an exact empty string hides a section; a value such as a single space still shows
        // it.
        if (historyList[position].youtubeUrl == ""){
            holder.lytYouTube.visibility = View.GONE
        }else {
            holder.lytYouTube.visibility = View.VISIBLE
            holder.txtYoutubeUrl.text = historyList[position].youtubeUrl
        }


        if (historyList[position].pageUrl == ""){
            holder.lytPage.visibility = View.GONE
        }else {
            holder.lytPage.visibility = View.VISIBLE
            holder.txtPageUrl.text = historyList[position].pageUrl
        }


        if (historyList[position].mobileNumber == ""){
            holder.lytMobile.visibility = View.GONE
        }else {
            holder.lytMobile.visibility = View.VISIBLE
            holder.txtMobileNumber.text = historyList[position].mobileNumber
        }

        // The image, date and status have no empty check and are set for every row.
        Tools.displayImage(context, holder.cardImageView, historyList[position].imageUrl)
        holder.txtDate.text = historyList[position].createdDate
        holder.txtStatus.text = historyList[position].historyStatus
    }


    override fun getItemCount(): Int {
        // The count is read from the current historyList. If a new list is assigned, RecyclerView
        // must be told with a notify call before it shows the change.
        return historyList.size
    }

    /**
     * Holds the looked-up child views so findViewById runs once per inflated row rather than on
     * each bind.
     */
    class ViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView){
        internal val cardImageView : ImageView
        internal val lytTitle : LinearLayout
        internal val txtTitle : FincasysTextView
        internal val lytDesc : LinearLayout
        internal val txtDesc : FincasysTextView
        internal val lytYouTube : LinearLayout
        internal val txtYoutubeUrl : FincasysTextView
        internal val lytPage : LinearLayout
        internal val txtPageUrl : FincasysTextView
        internal val lytMobile : LinearLayout
        internal val txtMobileNumber : FincasysTextView
        internal val txtDate : FincasysTextView
        internal val txtStatus : FincasysTextView

        /**
         * Every id must exist in raw_history_plan; a missing one makes findViewById return null,
         * which fails when assigned to these non-null fields.
         */
        init {
            cardImageView = itemView.findViewById(R.id.cardImageView)
            lytTitle = itemView.findViewById(R.id.lytTitle)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            lytDesc = itemView.findViewById(R.id.lytDesc)
            txtDesc = itemView.findViewById(R.id.txtDesc)
            lytYouTube = itemView.findViewById(R.id.lytYouTube)
            txtYoutubeUrl = itemView.findViewById(R.id.txtYoutubeUrl)
            lytPage = itemView.findViewById(R.id.lytPage)
            txtPageUrl = itemView.findViewById(R.id.txtPageUrl)
            lytMobile = itemView.findViewById(R.id.lytMobile)
            txtMobileNumber = itemView.findViewById(R.id.txtMobileNumber)

            txtDate = itemView.findViewById(R.id.txtDate)
            txtStatus = itemView.findViewById(R.id.txtStatus)
        }
    }

    /**
     * The callback receives both the row position and the History entry shown at that position.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(position: Int, plan: HistoryListResponse.History)
    }
}
