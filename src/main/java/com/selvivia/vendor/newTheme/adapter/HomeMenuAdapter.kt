/*
 * Binds app menu entries to cards of one shared row layout that holds both a grid card and a
 * full-width card; each bind shows one and hides the other. Taps pass the whole entry to
 * onMenuClick.
 */
package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawHomeMenuBinding
import com.selvivia.vendor.responses.AppMenuResponse
import com.selvivia.vendor.utils.Tools

/**
 * The home grid. A menu_view_type of "1" is a full-width row (the *Single card), any other a grid
 * cell; menu_background_color tints the card and a menu_count above 0 is shown after the name.
 */
class HomeMenuAdapter(
    private val context: Context,
    private val menuList: List<AppMenuResponse.AppMenu>,
    private val onMenuClick: (AppMenuResponse.AppMenu) -> Unit
) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: RawHomeMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind tints the cards, so each rebind can
         * restore the layout's own color.
         */
        val defaultColor = binding.cardMenuBankDetails.cardBackgroundColor
        val defaultColorSingle = binding.cardMenuBankDetailsSingle.cardBackgroundColor
    }

    /**
     * Both types inflate the same layout, but distinct types keep RecyclerView's recycled holders
     * in separate pools for grid and full-width slots.
     */
    override fun getItemViewType(position: Int): Int =
        if (isSingle(menuList[position])) VIEW_SINGLE else VIEW_GRID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RawHomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = menuList[position]
        val b = holder.binding
        val single = getItemViewType(position) == VIEW_SINGLE
        b.cardMenuBankDetails.visibility = if (single) View.GONE else View.VISIBLE
        b.cardMenuBankDetailsSingle.visibility = if (single) View.VISIBLE else View.GONE
        val card = if (single) b.cardMenuBankDetailsSingle else b.cardMenuBankDetails
        val name = if (single) b.menuNameSingle else b.menuName
        val image = if (single) b.menuImgSingle else b.menuImg
        // A menu named Offers with " 3 " shows "Offers (3)"; null, "0", "-2" or text that is not a
        // number show the name alone.
        val count = menu.menuCount?.trim()?.toIntOrNull() ?: 0
        name.text = if (count > 0) "${menu.appMenuName} ($count)" else menu.appMenuName
        Tools.displayImage(context, image, menu.appMenuImage)
        // Reset first, so a recycled card does not keep the tint of an earlier entry when this one
        // has no color or an unreadable one.
        card.setCardBackgroundColor(if (single) holder.defaultColorSingle else holder.defaultColor)
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "blue-ish"; the card then keeps the default color set just above.
        try {
            if (!menu.menuBackgroundColor.isNullOrBlank()) {
                card.setCardBackgroundColor(Color.parseColor(menu.menuBackgroundColor.trim()))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        card.setOnClickListener { onMenuClick(menu) }
    }

    override fun getItemCount(): Int = menuList.size

    companion object {
        const val VIEW_GRID = 0
        const val VIEW_SINGLE = 1

        fun isSingle(menu: AppMenuResponse.AppMenu): Boolean = menu.menuViewType == "1"
    }
}
