/*
 * Adapts a list of category names to chip rows, setting one name as each chip's text.
 */
package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.ItemChipBinding

/**
 * The vendor's business categories (LoginResponse.spCategory) on the profile screen, one chip
 * each. A null list shows nothing.
 */
class CategoryProfileAdapter(
    private val context: Context,
    private val categories: List<String>?
) : RecyclerView.Adapter<CategoryProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChipBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot meet null here: with a null list getItemCount returns 0, so RecyclerView
        // binds no positions.
        holder.binding.chip.text = categories!![position]
    }

    override fun getItemCount(): Int = categories?.size ?: 0

    class ViewHolder(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root)
}
