/*
 * Shows greeting events as a vertical list, each row holding a title and a horizontal row of that
 * event's images built by the inner ImageAdapter. list is what is displayed; search rebuilds it
 * from searchList, refreshes the whole adapter, then switches between the list and an empty-state
 * view. Taps on an image reach the outer adapter's MainGreetingClick; while none is set they do
 * nothing.
 */
package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.ItemGreeatingImageBinding
import com.selvivia.vendor.databinding.ItemMainGreetingListBinding
import com.selvivia.vendor.responses.SeasonalGreeatingNewResponse
import com.selvivia.vendor.utils.Tools
import java.util.Locale

/**
 * The greeting events, each a title over a sideways row of its images; a tap on an image hands it
 * to the MainGreetingClick set with SetUpInterface. It shows list; search filters searchList (the
 * full list, which the caller may pass as the same instance) by event name.
 */
class GreetingsAdapter(
    var context: Context,
    list: List<SeasonalGreeatingNewResponse.SeasonalGreeting>,
    private val searchList: List<SeasonalGreeatingNewResponse.SeasonalGreeting>
) : RecyclerView.Adapter<GreetingsAdapter.ViewHolder>() {
    /**
     * Replaced by search rather than edited, so this adapter never changes searchList and each
     * search starts again from the full set.
     */
    private var list: List<SeasonalGreeatingNewResponse.SeasonalGreeting> = list
    private var mainGreetingClick: MainGreetingClick? = null

    interface MainGreetingClick {
        fun MainClick(pos: Int, imageArrays: SeasonalGreeatingNewResponse.ImageArray)
    }

    fun SetUpInterface(mainGreetingClick: MainGreetingClick) {
        this.mainGreetingClick = mainGreetingClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMainGreetingListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val greeting = list[position]
        holder.id.txtEventName.text = greeting.eventName
        // Each bind gives the inner row a new layout manager and a new ImageAdapter over that
        // event's images; a null image array shows an empty row.
        holder.id.ListGreetings.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.id.ListGreetings.adapter = ImageAdapter(greeting.imageArray ?: emptyList())
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the events whose name holds the text, ignoring case; with none the list is hidden and
     * noData shown.
     */
    fun search(charSequence: CharSequence, noData: RelativeLayout, recyclerView: RecyclerView) {
        // A blank query becomes "", which every name contains, so clearing the search shows all
        // events; " New Year " matches an event named "new year party".
        val query = charSequence.toString().trim().lowercase(Locale.ROOT)
        // A null event name counts as "", so it matches only the empty query.
        list = searchList.filter { (it.eventName ?: "").lowercase(Locale.ROOT).contains(query) }
        notifyDataSetChanged()
        recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        noData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    class ViewHolder(val id: ItemMainGreetingListBinding) : RecyclerView.ViewHolder(id.root)

    /**
     * Inner, so its rows read the outer context and whatever mainGreetingClick is set at tap time.
     */
    private inner class ImageAdapter(val images: List<SeasonalGreeatingNewResponse.ImageArray>) :
        RecyclerView.Adapter<ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder(ItemGreeatingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            Tools.displayImage(context, holder.id.imgGreeating, images[position].backgroundImage)
            holder.id.imgGreeating.setOnClickListener {
                // The position is read when the tap happens, so it reflects the row's current
                // place rather than the one it had when bound.
                mainGreetingClick?.MainClick(holder.adapterPosition, images[holder.adapterPosition])
            }
        }

        override fun getItemCount(): Int {
            return images.size
        }
    }

    class ImageHolder(val id: ItemGreeatingImageBinding) : RecyclerView.ViewHolder(id.root)
}
