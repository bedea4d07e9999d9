package com.selvivia.vendor.fireChat.model

import java.io.Serializable

/**
 * One conversation, the document SP_Recent/{recentId} in Firestore. It is also the "RecentChat"
 * extra of the chat screen and is sent as JSON in the chat push ("jsonDataRecent").
 *
 * isSingle is stored by Firestore as the field "single", which the conversation lookup queries.
 * userChatIds holds both chat user ids (queried with whereArrayContains), and userDataList the two
 * users in the same order. Fields written only through update maps (recentMsgDeletedById,
 * recentBlockById) are not properties here.
 */
data class RecentChat(
    var recentId: String? = null,
    var recentMsg: String? = null,
    /** "yyyy-MM-dd HH:mm:ss", local time. */
    var recentMsgDate: String? = null,
    var recentMsgSenderId: String? = null,
    var recentMsgSenderName: String? = null,
    var recentCreatedById: String? = null,
    var societyId: String? = null,
    var withChat: String? = null,
    var sentTo: String? = null,
    var isSingle: Boolean = false,
    var userChatIds: List<String>? = null,
    var typeData: List<TypeData>? = null,
    var unReadData: List<UnReadData>? = null,
    var userDataList: List<MembersData?>? = null
) : Serializable
