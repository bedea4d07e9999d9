package com.selvivia.vendor.fireChat.model

import java.io.Serializable

/**
 * Typing state of one user in RecentChat.typeData. isTyping is stored by Firestore as "typing",
 * the key the typing updates add and remove.
 */
data class TypeData(
    var userChatId: String? = null,
    var isTyping: Boolean = false
) : Serializable
