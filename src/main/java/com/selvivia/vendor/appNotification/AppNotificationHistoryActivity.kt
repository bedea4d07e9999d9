/*
 * Shows the history entries for one app-notification plan as a vertical list. onCreate reads three
 * ids from the launching intent's extras and only requests data when extras exist.
 * CallBannerHistory sends those ids and the registered user id to the server and passes the reply
 * through GzipUtils.decrypt. It then parses the JSON into HistoryListResponse and either fills the
 * list or shows the no-data layout. The request's subscription is kept in a field so onDestroy can
 * cancel it.
 */
package com.selvivia.vendor.appNotification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.HistoryListResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_app_notification_history.*
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class AppNotificationHistoryActivity : AppCompatActivity() {

    lateinit var appNotificationHistoryAdapter: AppNotificationHistoryAdapter
    lateinit var app_notification_plan_id:String
    lateinit var local_service_provider_transaction_id:String
    var tools: Tools? = null
    private lateinit var preferenceManager:PreferenceManager
    private lateinit var restCall: RestCall
    lateinit var local_service_provider_app_notification_id:String
    private var historySubscription: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_notification_history)
        tools = Tools(this)
        preferenceManager= PreferenceManager(this)
        // The `!!` throws at startup if no base URL is stored in preferences.
        restCall = RestClient.createService(RestCall::class.java,preferenceManager.baseUrl!!)

        ListAppNotificationHistory.layoutManager = LinearLayoutManager(this)
        ListAppNotificationHistory.setHasFixedSize(true)

        val extras = intent.extras
        if (extras != null) {
            // A missing key gives null, which toString() turns into the text "null", so all three
            // fields are set whenever extras exist.
            app_notification_plan_id    = extras.getString("app_notification_plan_id").toString()
            local_service_provider_transaction_id = extras.getString("local_service_provider_transaction_id").toString()
            local_service_provider_app_notification_id = extras.getString("local_service_provider_app_notification_id").toString()
            // Without extras the lateinit ids stay unset and no request is made, so
            // CallBannerHistory must only run after they are assigned.
            CallBannerHistory()
        }
        imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling stops the callbacks from touching views of a destroyed activity.
        historySubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * The spinner is shown before the request, and the onError and onNext callbacks hide it.
     */
    fun CallBannerHistory(){
        progress_bar.visibility = View.VISIBLE

        // Results are observed on a new background thread, so each callback switches to the UI
        // thread through runOnUiThread before changing views.
        historySubscription = restCall.getAppNotificationHistory("getAppNotificationHistory",preferenceManager.registeredUserId,
                app_notification_plan_id,local_service_provider_transaction_id,local_service_provider_app_notification_id)
                ?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object :
                Subscriber<String>() {
            // Nothing is needed here because all UI updates happen in onNext and onError.
            override fun onCompleted() {
            }
            // On failure the spinner is hidden and the no-data layout shows in place of the list.
            override fun onError(throwable: Throwable) {
                this@AppNotificationHistoryActivity.runOnUiThread {
                    progress_bar.visibility = View.GONE
                    linLayNoData.visibility = View.VISIBLE
                    ListAppNotificationHistory.visibility = View.GONE
                }
            }
            override fun onNext(s1: String?) {
                this@AppNotificationHistoryActivity.runOnUiThread {
                    progress_bar.visibility = View.GONE

                    // Decoding and parsing run inside the UI-thread block, so any exception they
                    // raise is not delivered to onError.
                    val encryptData = GzipUtils.decrypt(s1)
                    val gson = Gson()
                    val response = gson.fromJson(encryptData, HistoryListResponse::class.java)

                    // Any status other than VariableBag.SUCSESS_CODE shows the no-data layout
                    // instead of the list.
                    if (response.status == VariableBag.SUCSESS_CODE) {
                        linLayNoData.visibility = View.GONE
                        ListAppNotificationHistory.visibility = View.VISIBLE

                        // Each successful response builds a new adapter, which replaces any list
                        // shown before.
                        appNotificationHistoryAdapter = AppNotificationHistoryAdapter(this@AppNotificationHistoryActivity,response.historyList)
                        ListAppNotificationHistory.adapter   = appNotificationHistoryAdapter

                    } else {
                        linLayNoData.visibility = View.VISIBLE
                        ListAppNotificationHistory.visibility = View.GONE
                    }
                }
            }
        })

    }

}
