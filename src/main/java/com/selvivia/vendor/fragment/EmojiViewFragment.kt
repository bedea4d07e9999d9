/*
 * Shows emoji categories in a scrollable grid and forwards the character of a tapped emoji to one
 * of three receivers. The fields are set once by the second constructor. They are read only when
 * the adapter is built in onViewCreated and when a tap is handled. A timeline flag sends the emoji
 * to the upload dialog held by Delegate. Otherwise it goes to the feed comment sheet when that
 * sheet is visible, or else to the hosting chat activity.
 */
package com.selvivia.vendor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.selvivia.vendor.R
import com.selvivia.vendor.adapter.ChatEmojiAdapter
import com.selvivia.vendor.fireChat.FireChatViewActivity
import com.selvivia.vendor.responses.EmojiResponse.EmojiCategory
import com.selvivia.vendor.utils.Delegate

/**
 * The primary no-argument constructor leaves the list null and every flag false. A fragment built
 * that way shows an empty grid, and any tap takes the non-timeline path.
 */
class EmojiViewFragment() : Fragment() {

    private var emojiCategories: List<EmojiCategory>? = null
    private var isGroup: Boolean = false
    private var isComment: Boolean = false
    private var isAddTimeline: Boolean = false
    private var isDisscussion: Boolean = false

    /**
     * Copies its arguments into the fields. It must be used for the grid to have content and for
     * the timeline flag to take effect.
     */
    constructor(
        emojiCategories: List<EmojiCategory>?,
        isGroup: Boolean,
        isComment: Boolean,
        isAddTimeline: Boolean,
        isDisscussion: Boolean
    ) : this() {
        this.emojiCategories = emojiCategories
        this.isGroup = isGroup
        this.isComment = isComment
        this.isAddTimeline = isAddTimeline
        this.isDisscussion = isDisscussion
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_emoji_view, container, false)
        ButterKnife.bind(this, view)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because initComponent uses requireView(),
        // which throws until onCreateView has returned the view.
        initComponent()
    }


    private fun initComponent() {


        requireView().findViewById<RecyclerView>(R.id.recyclerViewEmoji).apply {
            // emojis are laid out in a grid of 8 columns
            setHasFixedSize(true)
            // The grid uses the hosting activity as its context.
            layoutManager = GridLayoutManager(activity, 8)
            // A null category list is passed as an empty list, so the adapter always gets a
            // non-null list.
            val mAdapter =
                ChatEmojiAdapter(
                    requireActivity(),
                    emojiCategories.orEmpty(),
                    object : ChatEmojiAdapter.OnClickListener {
                        // Only the character of the tapped category is forwarded; the position and
                        // selection flag are not read.
                        override fun ClickImage(
                            position: Int,
                            emojiCategory: EmojiCategory,
                            isSelect: Boolean?
                        ) {
                            // The timeline flag is checked first, so when it is set, neither the
                            // comment sheet nor the activity ever gets the emoji.
                            if (isAddTimeline) {
                                // If no upload dialog is held, the tap does nothing.
                                if (Delegate.uploadOffersFeedDialogFragment != null) {
                                    Delegate.uploadOffersFeedDialogFragment!!
                                        .setEmoji(emojiCategory?.character)
                                }
                            } else {
                                // Without a visible comment sheet the host must be a FireChatViewActivity.
                                if (Delegate.feedCommentSheetFragment?.isVisible == true) {
                                    if (Delegate.feedCommentSheetFragment != null) {
                                        Delegate.feedCommentSheetFragment
                                            ?.setEmoji(emojiCategory?.character!!)
                                    }
                                } else {
                                    (activity as FireChatViewActivity).setEmoji(
                                        emojiCategory?.character!!
                                    )
                                }
                            }
                        }
                    })
            adapter = mAdapter

        }
    }
}
