/*
 * Shows the history entries of one festival pop-up plan in a list. onCreate reads three ids from
 * the launching intent and then calls CallFestivalPopUpHistory, which sends them with the
 * registered user id to the REST service. The returned string is passed through GzipUtils.decrypt
 * and parsed by Gson into a HistoryListResponse. A success status hands its list to
 * FestivalPopUpHistoryAdapter, and any other status shows the no-data layout. The request's
 * Subscription is kept so onDestroy can cancel it.
 */
package com.selvivia.vendor.festivalPopUp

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
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class FestivalPopUpHistoryActivity : AppCompatActivity() {
    lateinit var festivalPopUpHistoryAdapter: FestivalPopUpHistoryAdapter
    lateinit var festival_pop_up_plan_id: String
    lateinit var local_service_provider_transaction_id: String
    lateinit var local_service_provider_festival_pop_up_id: String
    private var restCall: RestCall? = null
    private var preferenceManager: PreferenceManager? = null
    var tools: Tools? = null
    /**
     * Holds the pending history request so it can be cancelled; it is null until
     * CallFestivalPopUpHistory runs.
     */
    private var historySubscription: Subscription? = null

    override fun onDestroy() {
        // Cancels delivery of a still-running request, so its callbacks do not update views of an
        // activity that is already gone.
        historySubscription?.unsubscribe()
        super.onDestroy()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_festival_pop_up_history)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        // The service is built from the base URL stored in preferences; the !! throws if either
        // the manager or the stored URL is null.
        restCall =
            RestClient.createService(
                RestCall::class.java,
                preferenceManager!!.baseUrl!!
            )
        findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).layoutManager=
            LinearLayoutManager(this)
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).setHasFixedSize(true)
        // Without extras the three lateinit ids stay unset and no request is made, so the screen
        // keeps its layout's initial state.
        if (getIntent().extras != null) {
            // If a key is missing, getString returns null and Kotlin's toString on null gives the
            // text "null", which is then sent as the id.
            festival_pop_up_plan_id = getIntent().extras!!.getString("festival_pop_up_plan_id").toString()
            local_service_provider_transaction_id = getIntent().extras!!.getString("local_service_provider_transaction_id").toString()
            local_service_provider_festival_pop_up_id = getIntent().extras!!.getString("local_service_provider_festival_pop_up_id").toString()
            CallFestivalPopUpHistory()
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

    fun CallFestivalPopUpHistory() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        // The first argument names the server action. Work is subscribed on the io scheduler and
        // observed on a new thread, so onNext and onError run off the main thread and must post
        // view changes with runOnUiThread.
        historySubscription = restCall!!.getFestivalPopUpHistory ("getFestivalPopUpHistory",preferenceManager!!.registeredUserId,festival_pop_up_plan_id,local_service_provider_transaction_id,local_service_provider_festival_pop_up_id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                // Nothing to do here, because onNext and onError already set every view's final
                // state.
                override fun onCompleted() {}
                // On failure the progress bar is hidden and the no-data view shows in place of
                // the list.
                override fun onError(throwable: Throwable) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).visibility = View.GONE
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        val decryptResponse = GzipUtils.decrypt(encData)
                        val gson = Gson()
                        val historyListResponse =
                            gson.fromJson<HistoryListResponse>(
                                decryptResponse,
                                HistoryListResponse::class.java
                            )
                        // Any status other than VariableBag.SUCSESS_CODE falls through to the same
                        // no-data view that a failed request shows.
                        if (historyListResponse.status == VariableBag.SUCSESS_CODE) {
                          findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).visibility = View.VISIBLE
                            // A new adapter is built for each successful response, replacing any
                            // adapter that was set earlier.
                            festivalPopUpHistoryAdapter = FestivalPopUpHistoryAdapter(
                               this@FestivalPopUpHistoryActivity,
                                historyListResponse.historyList)
                            findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).adapter=festivalPopUpHistoryAdapter
                        }else{
                            findViewById<LinearLayout>(R.id.linLayNoData).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.ListFestivalPopUpHistory).visibility = View.GONE
                        }

                    }
                }
            })

    }
}
