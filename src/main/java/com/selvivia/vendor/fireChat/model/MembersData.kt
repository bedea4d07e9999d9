package com.selvivia.vendor.fireChat.model

import java.io.Serializable

/**
 * A chat user: the documents in SP_Service_Provider and Society/{societyId}/Members, the entries of
 * RecentChat.userDataList, and the "UserData" extra of the chat screen. It is also sent as JSON in
 * the chat push ("jsonDataMyUser") and cached by Paper ("userData").
 *
 * isOnline is stored by Firestore as the field "online". publicMobile "1" means the number is
 * private; lastSeen is "yyyy-MM-dd HH:mm:ss", local time.
 */
data class MembersData(
    var userChatId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userType: String? = null,
    var userProfile: String? = null,
    var userBlockName: String? = null,
    var userMobile: String? = null,
    var publicMobile: String? = null,
    var userToken: String? = null,
    var lastSeen: String? = null,
    var isOnline: Boolean = false
) : Serializable
