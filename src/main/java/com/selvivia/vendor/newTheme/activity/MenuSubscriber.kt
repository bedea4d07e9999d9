/*
 * Receives a menu payload string from an Rx stream, decodes it with GzipUtils.decrypt, parses it
 * with Gson and pushes the result into the home activity on its UI thread. Both the error and
 * success paths make the main layout visible. Only a response whose status matches the success
 * code is cached in preferences and used to build the sidebar, banner and menu.
 */
package com.selvivia.vendor.newTheme.activity

import android.view.View
import com.selvivia.vendor.responses.AppMenuResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber

class MenuSubscriber internal constructor(private val activity: HomePageNewActivity) :
    Subscriber<String?>() {
    override fun onCompleted() {}
    /**
     * An error only reveals the layout; nothing is cached or built.
     */
    override fun onError(e: Throwable) {
        activity.runOnUiThread {
            activity.activityMainLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onNext(encData: String?) {
        activity.runOnUiThread {
            activity.activityMainLayout.setVisibility(View.VISIBLE)
            val decData: String? = GzipUtils.decrypt(encData)
            val gson = Gson()
            val appMenuResponse = gson.fromJson(decData, AppMenuResponse::class.java)
            if (appMenuResponse.status == VariableBag.SUCCESS.toString()) {
                activity.preferenceManager!!.setObject(
                    AppMenuResponse::class.java!!.getSimpleName(),
                    appMenuResponse
                )
                activity.appMenuResponse = appMenuResponse
                // Each section is built only when its list is non-null and non-empty.
                if (appMenuResponse.sideBar != null && appMenuResponse.sideBar.size > 0) {
                    activity.setSidebar()
                }
                if (appMenuResponse.slider != null && appMenuResponse.slider.size > 0) {
                    activity.setUpBanner(appMenuResponse)
                }
                if (appMenuResponse.appMenu != null && appMenuResponse.appMenu.size > 0) {
                    activity.SetMenuAdapter()
                }
            }
        }
    }
}
