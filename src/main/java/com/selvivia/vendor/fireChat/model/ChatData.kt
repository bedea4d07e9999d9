package com.selvivia.vendor.fireChat.model

/**
 * One chat message, the document SP_Chat/{recentId}/{recentId}/{chatId} in Firestore. Property
 * names are the document's field names. Every property has a default, which gives the no-arg
 * constructor that Firestore needs; the sender fills every text field, so they are not null.
 */
data class ChatData(
    var chatId: String = "",
    var societyId: String = "",
    var msgBy: String = "",
    var msgFor: String = "",
    /** VariableBag.MSG_TYPE_TEXT or MSG_TYPE_IMAGE. */
    var msgType: String = "",
    var msgImg: String = "",
    var msgData: String = "",
    /** VariableBag.MSG_SENDED until the receiver reads it, then MSG_READED. */
    var msgStatus: String = "",
    /** "" or the chat user id of whoever deleted the message for themselves. */
    var msgDelete: String = "",
    /** "yyyy-MM-dd HH:mm:ss", local time. */
    var msgDate: String = "",
    var uploading: Boolean = false,
    var senderId: String = "",
    /**
     * Creation time in epoch milliseconds. The chat is read with orderBy("timeStamp"), which
     * leaves out documents without this field, so a new message carries the time it was built.
     */
    var timeStamp: Long = System.currentTimeMillis()
)
