/*
 * Fills a RecyclerView with side-menu entries from historyList, one raw_sidebar row each, showing
 * the entry's image and name. A row tap is forwarded, with its position and entry, to the listener
 * registered through setOnAdapterItemsClickListener.
 */
package com.selvivia.vendor.newTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.AppMenuResponse
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.Tools

class SideBarAdapter(
    var context: Context,
    var historyList: List<AppMenuResponse.SideBar>
) : RecyclerView.Adapter<SideBarAdapter.ViewHolder>() {

    /**
     * The listener must be set before any row is tapped, because the click handler dereferences it
     * with !! and throws if it is null.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_sidebar, parent, false)
        return ViewHolder(view)
    }

    interface OnAdapterItemClick {
        fun onViewMoreClick(position: Int, plan: AppMenuResponse.SideBar)
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       Tools.displayImage(context,holder.imgMenu,historyList[position].side_bar_image_name)
        holder.tv_menu_name.text = historyList[position].side_bar_name
        // The position is captured at bind time, so it matches the entry only while historyList is
        // unchanged or every change is followed by a notify call that rebinds the rows.
        holder.lyt_menu.setOnClickListener {
            onAdapterItemClick!!.onViewMoreClick(position, historyList[position])
        }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Looks up the three views once per holder, so rebinding a recycled row only sets new data on
     * them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgMenu: ImageView
        internal val lyt_menu: LinearLayout
        internal val tv_menu_name: FincasysTextView

        init {
            imgMenu = itemView.findViewById(R.id.imgMenu)
            lyt_menu = itemView.findViewById(R.id.lyt_menu)
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name)

        }
    }

}
