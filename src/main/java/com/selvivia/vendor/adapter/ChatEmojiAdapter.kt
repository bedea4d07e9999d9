/*
 * Shows emoji in a RecyclerView, one EmojiTextView per row, and reports taps to the
 * OnClickListener given to the constructor. The adapter never changes the list itself; the
 * listener receives the tapped position and item and decides what to do.
 */
package com.selvivia.vendor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.EmojiResponse

class ChatEmojiAdapter(val context: Context, val emojiList: List<EmojiResponse.EmojiCategory>
, val onClickListener: OnClickListener): androidx.recyclerview.widget.RecyclerView.Adapter<ChatEmojiAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_emoji, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.ivSticker.text = emojiList[position].character

        // The handler captures the position at bind time, and every tap passes true as isSelect
        // along with that position's item.
        holder.itemView.setOnClickListener {
            onClickListener.ClickImage(position,emojiList[position],true)
        }

    }

    interface OnClickListener {
        fun ClickImage(position: Int, emojiCategory: EmojiResponse.EmojiCategory, isSelect: Boolean?)
    }


    override fun getItemCount() = emojiList.size

    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        internal val ivSticker: EmojiTextView = itemView.findViewById(R.id.ivSticker)
    }
}
