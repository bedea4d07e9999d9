package com.selvivia.vendor.fireChat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvivia.vendor.databinding.FragmentChatImagesBinding
import com.selvivia.vendor.fireChat.FireChatViewActivity
import com.selvivia.vendor.fireChat.adapter.ChatImageHelper
import com.selvivia.vendor.utils.Tools

/**
 * Shows the pictures picked for the chat one page each, with "n/total" and a caption box. Post
 * gives the caption to every picture and hands them to the chat screen (postImagesToServer);
 * back closes without sending. isGroup tells a group conversation (the vendor app has only
 * one-to-one chats).
 */
class ChatImagesPrevFragment(
    private val images: ArrayList<ChatImageHelper>,
    val isGroup: Boolean
) : DialogFragment() {

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    constructor() : this(ArrayList(), false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null
        val binding = FragmentChatImagesBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                Tools.displayImage(container.context, image, images[position].imgPath)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.tvCount.text = "1/${images.size}"
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvCount.text = "${position + 1}/${images.size}"
            }
        })
        binding.ivBack.setOnClickListener { dismiss() }
        binding.tvPost.setOnClickListener {
            val caption = binding.etMsgChat.text.toString().trim()
            for (image in images) image.caption = caption
            (activity as FireChatViewActivity).postImagesToServer(images)
            dismiss()
        }
        return binding.root
    }
}
