package com.selvivia.vendor.fireChat.network

/**
 * The body of a chat push, sent as JSON: {"to": the receiver's FCM token, "data": {...}}. The
 * property names are the JSON names that the receiving app reads.
 */
class Sender {
    var to: String? = null
    var data: Data? = null

    class Data {
        var title: String? = null
        var message: String? = null
        /** The picture of an image message. */
        var image: String? = null
        /** The conversation (RecentChat) and the sender (MembersData), as JSON. */
        var jsonDataRecent: String? = null
        var jsonDataMyUser: String? = null
        var msgType: String? = null
        var by: String? = null
        var click_action: String? = null
        var menuClick: String? = null
    }
}
