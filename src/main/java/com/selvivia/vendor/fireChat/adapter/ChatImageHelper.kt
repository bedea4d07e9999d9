package com.selvivia.vendor.fireChat.adapter

/** A picked picture waiting to be sent in the chat: its file path and the caption typed for it. */
data class ChatImageHelper(var imgPath: String, var caption: String)
