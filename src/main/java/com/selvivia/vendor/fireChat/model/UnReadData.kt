package com.selvivia.vendor.fireChat.model

import java.io.Serializable

/**
 * Unread message count of one user in RecentChat.unReadData. The count is a number sent as text.
 */
data class UnReadData(
    var userChatId: String? = null,
    var countUnread: String? = null
) : Serializable
