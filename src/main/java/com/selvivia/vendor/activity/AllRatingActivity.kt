/*
 * Fetches and lists the ratings for the logged-in service provider user, with a pull-to-refresh.
 * onCreate builds the REST service from the stored base URL and loads the saved LoginResponse,
 * then makes the first request. callGetRating runs each request, and its callbacks switch between
 * the list and a no-data panel. Only one request subscription is kept at a time; it is replaced on
 * every refresh and dropped in onDestroy.
 */
package com.selvivia.vendor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvivia.vendor.R
import com.selvivia.vendor.adapter.RatingAdapter
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.responses.RatingResponse
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class AllRatingActivity : AppCompatActivity() {
    lateinit var ratingAdapter: RatingAdapter
    private lateinit var restCall: RestCall
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loginResponse: LoginResponse
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Read from the launching intent; it decides where the Up button leads.
     */
    var isFromNotification = false
    private var ratingSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_rating)
        supportActionBar?.title = getString(R.string.all_rating)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        preferenceManager = PreferenceManager(this@AllRatingActivity)
        // Must be set before callGetRating runs, because every request goes through restCall.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)

        // A swipe passes true, so the centre progress bar stays hidden and only the swipe spinner
        // shows; both callbacks clear that spinner.
        findViewById<SwipeRefreshLayout>(R.id.swipeRating).setOnRefreshListener {
            callGetRating(true)
        }

        if (intent.extras != null) {
            isFromNotification = intent.getBooleanExtra("isFromNotification", false)

        }

        // Must be loaded before the first callGetRating below, because the request sends its
        // serviceProviderUsersId.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        ) as LoginResponse

        linearLayoutManager = LinearLayoutManager(
            this@AllRatingActivity, RecyclerView.VERTICAL, false
        )

        val rvRating = findViewById<RecyclerView>(R.id.rvRating)
        rvRating.layoutManager = linearLayoutManager

        callGetRating(false)

    }

    override fun onDestroy() {
        // Stops a pending request so its callbacks no longer reach this activity's views after it
        // is destroyed.
        ratingSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // From a notification, Up starts HomePageNewActivity and finishes this screen instead of
        // going back.
        if (isFromNotification) {
            startActivity(Intent(this@AllRatingActivity, HomePageNewActivity::class.java))
            finish()
        } else {
            onBackPressed()
        }
        return true
    }

    private fun callGetRating(isSwipe: Boolean) {

        // Only the first load shows the progress bar and hides any earlier no-data panel.
        if (!isSwipe) {
            findViewById<ProgressBar>(R.id.progressRating).setVisibility(View.VISIBLE)

            findViewById<LinearLayout>(R.id.layoutNoDataRating).setVisibility(GONE)
        }
        // Cancelling the previous request means only the newest one updates the views, for example
        // after two quick swipes.
        ratingSubscription?.unsubscribe()
        ratingSubscription = restCall.getRating(
            "getRating",
            loginResponse.serviceProviderUsersId!!
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                // Any failure shows the no-data panel and hides the list, whether it was the first
                // load or a swipe.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progressRating).setVisibility(GONE)

                        findViewById<LinearLayout>(R.id.layoutNoDataRating).setVisibility(View.VISIBLE)

                        findViewById<RecyclerView>(R.id.rvRating).setVisibility(GONE)

                        findViewById<SwipeRefreshLayout>(R.id.swipeRating).setRefreshing(false)
                    }
                }

                override fun onNext(response: String?) {
                    runOnUiThread {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRating).setRefreshing(false)

                        findViewById<ProgressBar>(R.id.progressRating).setVisibility(GONE)

                        // The raw response string goes through GzipUtils.decrypt before Gson
                        // parses it into a RatingResponse.
                        val ratingResponse : RatingResponse = Gson().fromJson(
                            GzipUtils.decrypt(response!!),
                            RatingResponse::class.java
                        )
                        // A status other than VariableBag.SUCCESS shows the server's message in
                        // the no-data panel instead of a list.
                        if (ratingResponse.status == VariableBag.SUCCESS) {
                            findViewById<RecyclerView>(R.id.rvRating).setVisibility(View.VISIBLE)

                            findViewById<LinearLayout>(R.id.layoutNoDataRating).setVisibility(GONE)

                            // A new adapter is built from each successful response, so a refresh
                            // replaces the whole list.
                            ratingAdapter = RatingAdapter(this@AllRatingActivity, ratingResponse.ratings!!)
                            findViewById<RecyclerView>(R.id.rvRating).setAdapter(ratingAdapter)

                        } else {
                            findViewById<RecyclerView>(R.id.rvRating).setVisibility(GONE)
                            findViewById<LinearLayout>(R.id.layoutNoDataRating).setVisibility(View.VISIBLE)
                            findViewById<FincasysTextView>(R.id.tvNoDataRating).setText(ratingResponse.message)

                        }
                    }
                }
            })
    }
}
