/*
 * Decodes each emoji payload string with GzipUtils.decrypt on the UI thread and parses it with
 * Gson into an EmojiResponse. It then groups the categories by their group field into EmojiHelper
 * entries. The list is written to Paper under "emojiHelperList" before activity.initEmojiView() is
 * called. Errors are only logged.
 */
package com.selvivia.vendor.fireChat

import com.selvivia.vendor.responses.EmojiResponse
import com.selvivia.vendor.utils.EmojiHelper
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.Tools
import com.google.gson.Gson
import io.paperdb.Paper
import rx.Observable
import rx.Subscriber

class EmojiSubscriber(private val activity: FireChatViewActivity) : Subscriber<String>() {

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        activity.runOnUiThread {
            Tools.log("###","onError: "+e.localizedMessage)
        }
    }

    override fun onNext(encData: String) {
        activity.runOnUiThread {
            val dec_data = GzipUtils.decrypt(encData)
            val gson = Gson()
            val response: EmojiResponse = gson.fromJson(
                dec_data,
                EmojiResponse::class.java
            )
            val emojiGroup: MutableList<EmojiHelper> = ArrayList()
            Observable.from(response.emojiCategory)
                .groupBy { user -> user.group }
                .forEach { group ->
                    val list: MutableList<EmojiResponse.EmojiCategory> =
                        ArrayList()
                    // The list is the same object the EmojiHelper below holds. Because of that,
                    // later items of this group emitted by the source still reach that helper.
                    group.subscribe { grp ->
                        list.add(
                            grp
                        )
                    }
                    emojiGroup.add(
                        EmojiHelper(
                            group.key,
                            list
                        )
                    )
                }
            Paper.book().write("emojiHelperList", emojiGroup)
            activity.initEmojiView()
        }

    }
}
