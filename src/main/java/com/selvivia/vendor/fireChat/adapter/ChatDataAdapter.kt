/*
 * Binds a live Firestore query of ChatData to four row layouts, chosen by who sent the message and
 * whether it is a picture, and passes row events to one ChatInterFace listener. getItemViewType
 * turns the layout choice into a number, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then fills each row according to the binding's class. No callback fires,
 * including the relayed Firestore dataChanged and error notices, until setUp supplies a listener,
 * because every call goes through a nullable field. The selection for deletion is a list set from
 * outside, and changing it redraws the whole list.
 */
package com.selvivia.vendor.fireChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.FirebaseFirestoreException
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.MySildeChatViewBinding
import com.selvivia.vendor.databinding.MySildeImgChatViewBinding
import com.selvivia.vendor.databinding.OttherSideChatViewBinding
import com.selvivia.vendor.databinding.OttherSideImgChatViewBinding
import com.selvivia.vendor.fireChat.model.ChatData
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.SeeMoreTextView
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The messages of one conversation, live from Firestore: own messages on the right, the other
 * user's on the left, text or picture. Showing an unread message of the other user reports it
 * through readData; a tap goes to onClick (onImageClick on a picture), a long press to deleteChat.
 * A message that this user deleted for themselves (msgDelete is their id) is not shown.
 */
class ChatDataAdapter(private val context: Context, options: FirestoreRecyclerOptions<ChatData>) :
    FirestoreRecyclerAdapter<ChatData, ChatDataAdapter.Holder>(options) {

    /**
     * Callbacks to the screen that owns the list; dataChanged and error relay
     * FirestoreRecyclerAdapter's onDataChanged and onError.
     */
    interface ChatInterFace {
        fun dataChanged()
        fun error()
        fun onClick(chatData: ChatData)
        fun onImageClick(model: ChatData)
        fun readData(data: ChatData)
        fun deleteChat(chat: ChatData)
    }

    /**
     * One holder class serves all four layouts; onBindViewHolder tells them apart by the class of
     * the binding it holds.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once, when the adapter is built. Every choice of side, ticks, hiding and read reporting
     * compares against this value.
     */
    private val myChatId = PreferenceManager(context).getChatUserId()
    private var chatInterFace: ChatInterFace? = null
    /**
     * Matched with contains, so ChatData's data-class equality applies: a row is highlighted only
     * if every property equals a selected message.
     */
    private var selectedIds: List<ChatData> = ArrayList()

    fun setUp(chatInterFace: ChatInterFace) {
        this.chatInterFace = chatInterFace
    }

    /** The messages picked for deletion; they are shown highlighted. */
    fun setSelectedIds(selectedIds: ArrayList<ChatData>) {
        this.selectedIds = selectedIds
        // The whole list is rebound because any row may have gained or lost its highlight.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val chat = getItem(position)
        // The base is MINE (0) or OTHER (2), and a picture adds 1. That gives 0 for my text, 1 for
        // my picture, 2 for the other user's text and 3 for their picture; an image from the other
        // user is 2 + 1 = 3.
        val image = if (chat.msgType == VariableBag.MSG_TYPE_IMAGE) 1 else 0
        return if (chat.msgBy == myChatId) MINE + image else OTHER + image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                MINE -> MySildeChatViewBinding.inflate(inflater, parent, false)
                MINE + 1 -> MySildeImgChatViewBinding.inflate(inflater, parent, false)
                // These cases must stay in step with getItemViewType. Any value other than 0, 1 or
                // 2 falls to the else branch, the other user's picture layout.
                OTHER -> OttherSideChatViewBinding.inflate(inflater, parent, false)
                else -> OttherSideImgChatViewBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int, model: ChatData) {
        val row = holder.itemView
        // Rows are recycled, so both hiding and showing are set on every bind. A hidden row also
        // gets height 0, so it takes no space in the list.
        val hidden = model.msgDelete == myChatId
        row.visibility = if (hidden) View.GONE else View.VISIBLE
        row.layoutParams.height = if (hidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        // Colour 0 is fully transparent, which clears a highlight left by an earlier bind of a
        // recycled row.
        row.setBackgroundColor(
            if (selectedIds.contains(model)) ContextCompat.getColor(context, R.color.chat_selected) else 0
        )
        val time = timeOf(model.msgDate)
        // Any status other than MSG_READED, including an empty one, shows the single tick.
        val read = model.msgStatus == VariableBag.MSG_READED
        when (val b = holder.binding) {
            is MySildeChatViewBinding -> {
                showText(b.tvChatRightSideMSG, model.msgData)
                b.tvChatRightSideTime.text = time
                ticks(b.imgChatRightSideSingleTick, b.imgChatRightSideDoubleTick, read)
                // The reply and audio parts of these layouts are always hidden by this adapter.
                b.cardChatRightSideReplyView.visibility = View.GONE
                b.linAudio.visibility = View.GONE
            }
            is MySildeImgChatViewBinding -> {
                showImage(b.imgChatRightSideImage, model)
                showText(b.tvChatRightSideImageMSG, model.msgData)
                b.tvChatRightSideImageTime.text = time
                ticks(b.imgChatRightSideImageSingleTick, b.imgChatRightSideImageDoubleTick, read)
                // The progress bar follows the message's own uploading flag, so it disappears once
                // a document without that flag is bound.
                b.psBarChatRightSideImage.visibility = if (model.uploading) View.VISIBLE else View.GONE
                b.cardChatRightSideImageReplyView.visibility = View.GONE
            }
            is OttherSideChatViewBinding -> {
                showText(b.tvChatLeftSideMSG, model.msgData)
                b.tvChatLeftSideTime.text = time
                b.imgChatLeftSideSingleTick.visibility = View.GONE
                b.imgChatLeftSideDoubleTick.visibility = View.GONE
                b.cardChatLeftSideReplyView.visibility = View.GONE
                b.linAudio.visibility = View.GONE
            }
            is OttherSideImgChatViewBinding -> {
                showImage(b.imgChatLeftSideImage, model)
                showText(b.tvChatLeftSideImageMSG, model.msgData)
                b.tvChatLeftSideImageTime.text = time
                b.imgChatLeftSideImageSingleTick.visibility = View.GONE
                b.imgChatLeftSideImageDoubleTick.visibility = View.GONE
                b.cardChatLeftSideImageReplyView.visibility = View.GONE
                b.tvUserName.visibility = View.GONE
            }
        }
        // Runs on every bind of an incoming message that is still MSG_SENDED, so the listener can
        // get the same message more than once before its status changes. Hidden rows are included.
        if (model.msgBy != myChatId && model.msgStatus == VariableBag.MSG_SENDED) {
            chatInterFace?.readData(model)
        }
        row.setOnClickListener { chatInterFace?.onClick(model) }
        row.setOnLongClickListener {
            chatInterFace?.deleteChat(model)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    private fun showText(view: SeeMoreTextView, text: String) {
        view.setContent(text)
        // Empty text hides the view, as with a picture sent without a caption.
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showImage(view: ImageView, model: ChatData) {
        Tools.displayImage(context, view, model.msgImg)
        // Set on every bind, so a tap reports the message the row shows now.
        view.setOnClickListener { chatInterFace?.onImageClick(model) }
    }

    private fun ticks(single: ImageView, double: ImageView, read: Boolean) {
        single.visibility = if (read) View.GONE else View.VISIBLE
        double.visibility = if (read) View.VISIBLE else View.GONE
    }

    /** "yyyy-MM-dd HH:mm:ss" shown as "hh:mm AM"; other text as it is. */
    private fun timeOf(date: String): String = try {
        // Both formats use the device locale, so the AM/PM marker is the locale's own. A time of
        // 14:07:00 shows as 02:07 followed by that marker, and a parse failure returns the input.
        SimpleDateFormat("hh:mm a", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)!!)
    } catch (e: Exception) {
        date
    }

    override fun onDataChanged() {
        chatInterFace?.dataChanged()
    }

    override fun onError(e: FirebaseFirestoreException) {
        // The base class handles the error first; the listener is told only if setUp has been
        // called.
        super.onError(e)
        chatInterFace?.error()
    }

    companion object {
        /**
         * The two bases are two apart, so adding the picture flag of 1 never makes one side's type
         * equal the other's.
         */
        private const val MINE = 0
        private const val OTHER = 2
    }
}
