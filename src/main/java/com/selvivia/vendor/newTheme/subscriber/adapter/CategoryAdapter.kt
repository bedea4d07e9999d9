/*
 * Binds user categories into selectable cards whose background, text colours and check icon follow
 * each item's selected flag. A card tap flips that flag on the item inside categoryList, rebinds
 * the rows, then fires the argument-less onClick callback. A listener that needs the current
 * choices must therefore read list after the callback.
 */
package com.selvivia.vendor.newTheme.subscriber.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.RawUserCategoryBinding
import com.selvivia.vendor.responses.UserCategoryResponse

/**
 * Category selection is stored on each item's own selected flag, so list returns the user's
 * current choices.
 */
class CategoryAdapter(
    var context: Context,
    var categoryList: MutableList<UserCategoryResponse.UserCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated row binding. Rows are bound through each holder's own
     * binding instead.
     */
    private lateinit var id: RawUserCategoryBinding
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        id = RawUserCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // bind into the recycled holder's own views, not the last inflated ones
        val id = (holder as ViewHolder).id
        val categoryData = categoryList[position]
        id.categoryName.setText(categoryData.categoryName)
        id.subCategoryName.setText(categoryData.subCategoryName)

        // Both branches set every styled view, so a recycled row never keeps the colours or icon
        // of the item it showed before.
        if(categoryData.selected){
            id.llCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            id.categoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            id.subCategoryName.setTextColor(ContextCompat.getColor(context, R.color.white_80))
            id.imgCheck.setImageResource(R.drawable.ic_check)
        }else{
            id.llCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            id.categoryName.setTextColor(ContextCompat.getColor(context, R.color.grey_90))
            id.subCategoryName.setTextColor(ContextCompat.getColor(context, R.color.grey_50))
            id.imgCheck.setImageResource(R.drawable.ic_uncheck)
        }
        id.llCardView.setOnClickListener {

            // The flag is changed on the item object held in categoryList itself, so whoever holds
            // those same objects sees the new selection too.
            categoryData.selected = !categoryData.selected
            // Rebinds every row, not only the tapped one, so the card redraws with its new
            // colours.
            notifyDataSetChanged()

            onAdapterItemClick?.onClick()
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

   /**
    * Returns categoryList itself, not a copy, so its items carry the toggled selected flags.
    */
   val list: MutableList<UserCategoryResponse.UserCategory>
       get() = categoryList

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    interface OnAdapterItemClick {
        fun onClick()
    }

    class ViewHolder(val id: RawUserCategoryBinding) : RecyclerView.ViewHolder(id.root)
}
