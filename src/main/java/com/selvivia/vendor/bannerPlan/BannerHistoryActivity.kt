/*
 * Loads and shows the banner history entries for one banner plan. onCreate builds the network
 * client from the stored base URL and reads three ids from the launching intent. When extras
 * exist, it calls CallBannerHistory. That method fetches a response string on an I/O thread. Back
 * on the main thread, it passes the string through GzipUtils.decrypt, parses it into
 * HistoryListResponse and either fills the RecyclerView with a new BannerHistoryAdapter or shows
 * the no-data panel. The one live request is held in historySubscription, which each call replaces
 * and onDestroy releases.
 */
package com.selvivia.vendor.bannerPlan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.HistoryListResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import rx.Single
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class BannerHistoryActivity : AppCompatActivity() {
    private lateinit var preferenceManager: PreferenceManager

    private lateinit var restCall: RestCall

    /**
     * Holds the in-flight request so that a repeat call or onDestroy can cancel it; null until the
     * first call.
     */
    private var historySubscription: Subscription? = null


    /**
     * These three ids are set only when the intent has extras; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var banner_plan_id: String
    lateinit var local_service_provider_transaction_id: String
    lateinit var local_service_provider_banner_id: String
    var tools: Tools? = null

    lateinit var bannerHistoryAdapter: BannerHistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banner_history)

        tools = Tools(this)

        preferenceManager = PreferenceManager(this)
        // The !! throws NullPointerException before any view setup if no base URL is stored.
        val BaseUrl=preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, BaseUrl)

        findViewById<RecyclerView>(R.id.ListBannerHistory).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.ListBannerHistory).setHasFixedSize(true)
        val bundle = intent.extras
        if (bundle != null) {

            // getString returns null for a missing key, and the string template turns that into
            // the text "null", which is then sent as the id.
            banner_plan_id = "${bundle.getString("banner_plan_id")}"
            local_service_provider_transaction_id = "${bundle.getString("local_service_provider_transaction_id")}"
            local_service_provider_banner_id = "${bundle.getString("local_service_provider_banner_id")}"
            // With no extras, no request is made, and the list, progress bar and no-data panel
            // keep their layout defaults.
            CallBannerHistory()
        }


        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

    }



    override fun onDestroy() {
        // Cancelling here stops the callbacks from touching the views of a destroyed activity.
        historySubscription?.unsubscribe()
        super.onDestroy()
    }

    fun CallBannerHistory() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        val mSubscription: Single<String>? = restCall.getBannerHistory(
             "getBannerHistory",
            preferenceManager.registeredUserId,
            banner_plan_id,
            local_service_provider_transaction_id,
            local_service_provider_banner_id
        )


        // Drops any earlier request so only the latest response updates the screen.
        historySubscription?.unsubscribe()
        // observeOn a new thread means neither callback runs on the main thread, which is why both
        // wrap their view changes in runOnUiThread.
        historySubscription = mSubscription?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(
            object : Subscriber<String?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.ListBannerHistory).visibility = View.GONE
                    }
                }

                override fun onNext(responceString: String?) {

                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                        // Decoding and JSON parsing sit inside the runOnUiThread block, so they
                        // run on the main thread.
                        val decryptedResponce: String = GzipUtils.decrypt(responceString)
                        val responseModel: HistoryListResponse = Gson().fromJson(
                            decryptedResponce,
                            HistoryListResponse::class.java
                        )

                        // Any status other than the success code shows the empty panel. onError
                        // hides the progress bar and shows the same empty panel.
                        if (responseModel.status == VariableBag.SUCSESS_CODE) {

                            findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.ListBannerHistory).visibility = View.VISIBLE

                            // Every successful response builds a new adapter rather than updating
                            // the old one.
                            bannerHistoryAdapter=BannerHistoryAdapter(this@BannerHistoryActivity,responseModel.historyList)
                            findViewById<RecyclerView>(R.id.ListBannerHistory).adapter = bannerHistoryAdapter


                        } else {


                            findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.ListBannerHistory).visibility = View.GONE



                        }
                    }
                }
            })
    }
}
