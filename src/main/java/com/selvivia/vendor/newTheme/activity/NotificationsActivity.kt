/*
 * Shows the signed-in service provider's notifications in a list, lets the user delete one or all
 * of them, and opens another screen when a notification is tapped. onCreate finds the views,
 * builds the RestCall service from the stored base URL and loads the stored LoginResponse before
 * it makes the first request. Every request subscribes on the io scheduler and observes on a new
 * thread, so each callback moves back to the main thread with runOnUiThread before it touches a
 * view. Each response string goes through GzipUtils.decrypt and then Gson. A successful single or
 * bulk delete reloads the list through callGetNotification.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvivia.vendor.R
import com.selvivia.vendor.activity.LoginActivity
import com.selvivia.vendor.dialog.AwesomeDialog
import com.selvivia.vendor.dialog.body
import com.selvivia.vendor.dialog.icon
import com.selvivia.vendor.dialog.onNegative
import com.selvivia.vendor.dialog.onPositive
import com.selvivia.vendor.dialog.position
import com.selvivia.vendor.dialog.title
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.NotificationsAdapter
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.responses.NotificationResponse
import com.selvivia.vendor.responses.NotificationResponse.Notification
import com.selvivia.vendor.activity.AllRatingActivity
import com.selvivia.vendor.newTheme.activity.offers.OffersActivity
import com.selvivia.vendor.restaurant.RestaurantDashboardActivity
import com.selvivia.vendor.restaurant.UserOrdersActivity
import com.selvivia.vendor.tableBooking.TableBookingActivity
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * One screen that owns the list views, the loader from Tools and the three network calls; every
 * call is started from this class's own listeners.
 */
class NotificationsActivity : AppCompatActivity() {
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var imgBack: ImageView
    private lateinit var rvNotification: RecyclerView
    private lateinit var layoutNoData: LinearLayout
    /**
     * Replaced by a new adapter on every successful non-empty load, so item click handling always
     * refers to the latest list.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var btnDeleteAll: FincasysTextView
    /**
     * Assigned only in onCreate and read by callGetNotification, so no fetch may run before the
     * assignment, or the lateinit access throws.
     */
    private lateinit var loginResponse: LoginResponse
    /**
     * Nullable and assigned in onCreate; all uses go through ?., so a call made before assignment
     * just skips the loader.
     */
    var tools: Tools? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        preferenceManager = PreferenceManager(this)
        // The !! makes a missing stored base URL throw here, before any view lookup or request.
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        tools = Tools(this)
        imgBack = findViewById(R.id.imgBack)
        rvNotification = findViewById(R.id.rvNotification)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)
        btnDeleteAll = findViewById(R.id.btnDeleteAll)

        imgBack.setOnClickListener {
            onBackPressed()
        }

        // Pull-to-refresh passes true, so the full-screen loader is not shown and the no-data
        // layout keeps its state; the swipe spinner is cleared in onNext or onError.
        swipe.setOnRefreshListener { callGetNotification(true) }

        // When no LoginResponse is stored, the cast of a null result throws NullPointerException.
        // It is caught here, printed, and the login screen is opened instead.
        try {
            loginResponse = preferenceManager.getObject(
                LoginResponse::class.java.simpleName,
                LoginResponse::class.java
            ) as LoginResponse
        } catch (e: NullPointerException) {
            println(e)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // Returning here skips the RecyclerView setup and the first fetch, which would
            // otherwise read the unassigned loginResponse.
            return
        }

        rvNotification.setHasFixedSize(true)
        rvNotification.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The first load passes false, so the loader is shown and the no-data layout is hidden
        // until the response decides what is visible.
        callGetNotification(false)

        // Deleting all needs confirmation in a dialog; only the positive button calls
        // callDeleteAll, and the negative button just closes it.
        btnDeleteAll.setOnClickListener {
            AwesomeDialog.build(this)
                .title(resources.getString(R.string.delete_all))
                .body(resources.getString(R.string.delete_message))
                .icon(R.drawable.ic_baseline_delete_24)
                .position(AwesomeDialog.POSITIONS.CENTER)
                .onPositive(
                    resources.getString(R.string.delete),
                    R.drawable.layout_rounded_red
                ) {
                    callDeleteAll()
                }
                .onNegative(resources.getString(R.string.cancel)) {}
        }
    }

    /**
     * Loads the list and sets visibility in one of three ways: a non-empty success shows the list
     * and the delete-all button, status "203" ends the session, and an empty list, any other
     * status or an error shows the no-data layout.
     */
    private fun callGetNotification(isSwipe: Boolean) {
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData.visibility = View.GONE
        }
        // The !! throws if the stored login has no service provider user id; the deletes below use
        // preferenceManager.registeredUserId instead.
        val spId = loginResponse.serviceProviderUsersId!!
        // The action name, the provider id and the value stored under "token" are sent together;
        // the response arrives as one encoded string.
        val observable = restCall.getNotificationList(
            "getNotificationListNew",
            spId, preferenceManager.getKeyValueString("token")
        )
        // If getNotificationList returns null, the ?. chain skips the subscription and no callback
        // ever runs.
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // Any failure ends both loading indicators, hides the list, shows the no-data
                // layout and shows the connection message with duration argument 1.
                override fun onError(t: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        layoutNoData.visibility = View.VISIBLE
                        rvNotification.visibility = View.GONE
                        swipe.isRefreshing = false
                        Tools.toast(
                            this@NotificationsActivity,
                            getString(R.string.check_internet_connection),
                            1
                        )
                    }
                }

                override fun onNext(s: String?) {
                    runOnUiThread {
                        // Decoding and parsing happen on the main thread inside runOnUiThread,
                        // before the indicators are cleared.
                        val categoryResponse = Gson().fromJson(
                            GzipUtils.decrypt(s),
                            NotificationResponse::class.java
                        )
                        swipe.isRefreshing = false
                        tools?.stopLoading()
                        // The status is compared as a string, so the constant is turned into a
                        // string for the comparison.
                        if (categoryResponse.status == VariableBag.SUCCESS.toString()) {
                            // The !! means a response with no notifications field throws; an empty
                            // list takes the no-data branch.
                            if (categoryResponse.notifications!!.size > 0) {
                                btnDeleteAll.visibility = View.VISIBLE
                                rvNotification.visibility = View.VISIBLE
                                layoutNoData.visibility = View.GONE
                                notificationsAdapter = NotificationsAdapter(this@NotificationsActivity,
                                    categoryResponse.notifications!!,
                                    object : NotificationsAdapter.OnClickListener {
                                        override fun onDeleteClick(
                                            position: Int,
                                            notification: Notification
                                        ) {
                                            // A delete on one row asks for confirmation first;
                                            // only the positive button sends that row's
                                            // notificationId, which must not be null.
                                            AwesomeDialog.build(this@NotificationsActivity)
                                                .title(resources.getString(R.string.delete))
                                                .body(resources.getString(R.string.delete_single_message))
                                                .icon(R.drawable.ic_baseline_delete_24)
                                                .position(AwesomeDialog.POSITIONS.CENTER)
                                                .onPositive(
                                                    resources.getString(R.string.delete),
                                                    R.drawable.layout_rounded_red
                                                ) {
                                                    callDelete(notification.notificationId!!)
                                                }
                                                .onNegative(resources.getString(R.string.cancel)) {}
                                        }

                                        override fun onNotificationClick(
                                            position: Int,
                                            notification: Notification
                                        ) {
                                            // Routing depends only on menuClick; a null value or
                                            // any value not listed in the when opens nothing.
                                            val menu_click = notification.menuClick
                                            if (menu_click != null) {
                                                when (menu_click) {
                                                    "call_request" -> startActivity(
                                                        Intent(
                                                            this@NotificationsActivity,
                                                            CallBackRequestNewActivity::class.java
                                                        )
                                                    )
                                                    "view_timeline" -> startActivity(
                                                        Intent(
                                                            this@NotificationsActivity,
                                                            OffersActivity::class.java
                                                        )
                                                    )
                                                    "restaurant" -> {
                                                        // Restaurant notifications are split by their title:
                                                        // "New #ORD_15" opens UserOrdersActivity and
                                                        // "Booking #TBL_3" opens TableBookingActivity. A
                                                        // title with both markers opens orders, since
                                                        // "#ORD_" is checked first. A null title or one with
                                                        // neither marker opens the dashboard, because the ==
                                                        // true check is false.
                                                        if (notification.notificationTitle?.contains(
                                                                "#ORD_"
                                                            ) == true
                                                        ) {
                                                            startActivity(
                                                                Intent(
                                                                    this@NotificationsActivity,
                                                                    UserOrdersActivity::class.java
                                                                )
                                                            )
                                                        } else if (notification.notificationTitle?.contains(
                                                                "#TBL_"
                                                            ) == true
                                                        ) {
                                                            startActivity(
                                                                Intent(
                                                                    this@NotificationsActivity,
                                                                    TableBookingActivity::class.java
                                                                )
                                                            )
                                                        } else {
                                                            startActivity(
                                                                Intent(
                                                                    this@NotificationsActivity,
                                                                    RestaurantDashboardActivity::class.java
                                                                )
                                                            )
                                                        }
                                                    }
                                                    "complain" -> startActivity(
                                                        Intent(
                                                            this@NotificationsActivity,
                                                            ReportsAndComplainsActivity::class.java
                                                        )
                                                    )
                                                    "rating" -> startActivity(
                                                        Intent(
                                                            this@NotificationsActivity,
                                                            AllRatingActivity::class.java
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                    })
                                // Setting a fresh adapter redraws the whole list, so scroll
                                // position is not kept across reloads.
                                rvNotification.adapter = notificationsAdapter
                            } else {
                                rvNotification.visibility = View.GONE
                                btnDeleteAll.visibility = View.GONE
                                layoutNoData.visibility = View.VISIBLE
                            }
                        } else if (categoryResponse.status == "203") {
                            preferenceManager.clearPreferences()
                            val intent = Intent(this@NotificationsActivity, LoginActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        } else {
                            // Any other status hides the list and the delete-all button, like an
                            // empty result.
                            rvNotification.visibility = View.GONE
                            btnDeleteAll.visibility = View.GONE
                            layoutNoData.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Deletes one notification by id, sending preferenceManager.registeredUserId with it; on
     * success it reloads the list, and on failure it only stops the loader, with no message.
     */
    private fun callDelete(notificationId: String) {
        tools?.showLoading()
        val observable = restCall.deleteNotification(
            "deleteNotification",
            notificationId,
            preferenceManager.registeredUserId
        )
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // A network error only ends the loader; the list is left as it was.
                override fun onError(t: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(s: String?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val commonResponse = Gson().fromJson(
                            GzipUtils.decrypt(s),
                            CommonResponse::class.java
                        )
                        if (commonResponse.status == VariableBag.SUCCESS.toString()) {
                            // The swipe spinner is turned on and the reload also shows the loader;
                            // callGetNotification clears both when its own response or error
                            // arrives.
                            swipe.isRefreshing = true
                            callGetNotification(false)
                            // The toast reads the server message with !!, so a success response
                            // without a message throws after the reload has started.
                            KToasty.success(this@NotificationsActivity, commonResponse.message!!, Toast.LENGTH_SHORT, true).show()
                        } else {
                            // A non-success status keeps the current list and shows the server
                            // message as an error toast; a null message throws here as well.
                            KToasty.error(this@NotificationsActivity, commonResponse.message!!, Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }

    /**
     * Deletes every notification for preferenceManager.registeredUserId after the confirmation in
     * onCreate; the flow matches callDelete apart from the missing id.
     */
    private fun callDeleteAll() {
        tools?.showLoading()
        val observable =
            restCall.deleteAllNotification("deleteAllNotification", preferenceManager.registeredUserId)
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // As with a single delete, a failure only ends the loader and shows no message.
                override fun onError(t: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(s: String?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val commonResponse = Gson().fromJson(
                            GzipUtils.decrypt(s),
                            CommonResponse::class.java
                        )
                        // On success the list is fetched again, so what is shown afterwards comes
                        // from the server's reply and not from clearing the adapter locally.
                        if (commonResponse.status == VariableBag.SUCCESS.toString()) {
                            swipe.isRefreshing = true
                            callGetNotification(false)
                            KToasty.success(this@NotificationsActivity, commonResponse.message!!, Toast.LENGTH_SHORT, true).show()
                        } else {
                            // A failed bulk delete leaves the list and the delete-all button as
                            // they were and shows the server message with !!.
                            KToasty.error(this@NotificationsActivity, commonResponse.message!!, Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }
}
