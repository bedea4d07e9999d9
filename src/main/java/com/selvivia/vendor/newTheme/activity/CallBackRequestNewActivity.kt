/*
 * Shows the vendor's callback requests in a refreshable, searchable list and lets the user act on
 * each one. onCreate builds the RestCall service from the stored base URL, reads the saved
 * LoginResponse, wires the views and starts the first fetch. Each fetch returns a gzip-encoded
 * string that GzipUtils.decrypt turns into JSON, which Gson parses before a new
 * CallbackRequestAdapter is built. The adapter's callbacks open either a popup of actions or map
 * navigation. A chosen action goes to callBackActionCall, which posts it and reloads the list on
 * success. Responses are observed on a new background thread, so every handler hops back with
 * runOnUiThread before touching views.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.CallbackRequestAdapter
import com.selvivia.vendor.responses.CallbackRequestResponse
import com.selvivia.vendor.responses.CallbackRequestResponse.Request
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysEditText
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import rx.Subscriber
import rx.schedulers.Schedulers

class CallBackRequestNewActivity : AppCompatActivity() {
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var loginResponse: LoginResponse
    /**
     * Set only after a successful load, and replaced by each later one; the search watcher checks
     * isInitialized before using it.
     */
    private lateinit var callbackRequestAdapter: CallbackRequestAdapter
    private lateinit var etSearch: FincasysEditText
    private lateinit var imgCloseSearch: ImageView
    private lateinit var imgSearchBar: ImageView
    private lateinit var llSearchbar: RelativeLayout
    private lateinit var imgBack: ImageView
    private lateinit var rvCallBackRequest: RecyclerView
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var layoutNoData: LinearLayout
    /**
     * Created in onCreate; calls go through ?. so loader calls are skipped while it is null.
     */
    var tools: Tools? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_request)
        preferenceManager = PreferenceManager(this)
        val baseurl = preferenceManager.baseUrl
        // The !! on baseUrl makes onCreate throw if no base URL has been stored, so the screen
        // cannot open without one.
        restCall =RestClient.createService(
            RestCall::class.java,
            baseurl!!
        )
        tools = Tools(this)
        etSearch = findViewById(R.id.etSearch)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        imgSearchBar = findViewById(R.id.imgSearchBar)
        llSearchbar = findViewById(R.id.llSearchbar)
        imgBack = findViewById(R.id.imgBack)
        rvCallBackRequest = findViewById(R.id.rvCallBackRequest)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)

        // Must be present in preferences, or the !! throws; callBackActionCall later reads
        // serviceProviderName from this object.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        )!!
        imgBack.setOnClickListener { onBackPressed() }
        // A swipe passes true so the full-screen loader is not shown; the SwipeRefreshLayout
        // spinner is stopped instead, in both onNext and onError.
        swipe.setOnRefreshListener { getCallBackRequest(true) }
        rvCallBackRequest.setHasFixedSize(true)
        rvCallBackRequest.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Initial load with the full loader shown.
        getCallBackRequest(false)

        etSearch.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // the adapter only exists once the list has been loaded
                if (::callbackRequestAdapter.isInitialized) {
                    imgCloseSearch.visibility = View.VISIBLE
                    imgSearchBar.visibility = View.GONE
                     callbackRequestAdapter.search(charSequence,layoutNoData,rvCallBackRequest)
                    // The search icon comes back only once the field is empty.
                    if(charSequence.length < 1) {
                        imgCloseSearch.visibility = View.GONE
                        imgSearchBar.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })

        // Clearing the text fires onTextChanged with an empty sequence, which reruns the adapter
        // search and restores the search icon once the list is loaded.
        imgCloseSearch.setOnClickListener {
            etSearch.setText("")
            imgCloseSearch.visibility = View.GONE
            Tools.hideSoftKeyboard(this)
        }

    }
    /**
     * With isSwipe false the loader is shown and the empty-state layout hidden first; with true
     * only the network call runs. The request sends the action name "getCallRequests", an empty
     * second argument and the registered user id.
     */
    private fun getCallBackRequest(isSwipe: Boolean) {
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData.setVisibility(View.GONE)
        }
        restCall.getCallRequests(
                "getCallRequests",
                "",
                preferenceManager.getRegisteredUserId())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                public override fun onCompleted() {
                }

                // Every error is reported as a lost connection. The list and search bar are hidden
                // and the empty state is shown, so a failed refresh also clears a list that was on
                // screen.
                public override fun onError(throwable: Throwable) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        layoutNoData.setVisibility(View.VISIBLE)
                        rvCallBackRequest.setVisibility(View.GONE)
                        llSearchbar.setVisibility(View.GONE)
                        swipe.setRefreshing(false)
                        Tools.toast(
                            this@CallBackRequestNewActivity,
                            " No Internet Connection ",
                            1
                        )
                    })
                }

                public override fun onNext(response: String?) {
                    runOnUiThread(Runnable {
                        swipe.setRefreshing(false)
                        tools?.stopLoading()
                        var responseModel: CallbackRequestResponse
                        responseModel =
                            Gson().fromJson(GzipUtils.decrypt(response), CallbackRequestResponse::class.java)
                        // The status is compared with VariableBag.SUCCESS as a string. Any other
                        // status shows the empty state and hides the search bar.
                        if (responseModel.status == VariableBag.SUCCESS.toString()) {
                            rvCallBackRequest.setVisibility(View.VISIBLE)
                            llSearchbar.setVisibility(View.VISIBLE)
                            layoutNoData.setVisibility(View.GONE)
                            // The same requests list is passed as both list arguments. requests!!
                            // throws if a success response carries no requests.
                            callbackRequestAdapter =
                                CallbackRequestAdapter(this@CallBackRequestNewActivity,
                                    responseModel.requests!!,
                                    responseModel.requests!!,
                                    object : CallbackRequestAdapter.CallbackListener {
                                        override fun onActionClick(
                                            position: Int,
                                            tvSelectAction: TextView,
                                            request: Request
                                        ) {
                                            showMenu(tvSelectAction, request)
                                        }

                                        override fun onDirectionClick(
                                            position: Int,
                                            request: Request
                                        ) {
                                            // Both coordinates must be non-null and non-blank
                                            // after trimming. For example, latitude "12.9" and
                                            // longitude "77.6" build
                                            // google.navigation:q=12.9,77.6.
                                            if (request.societyLongitude != null && request.societyLatitude != null
                                                && request.societyLongitude.trim().length > 0
                                                && request.societyLatitude.trim()
                                                    .length > 0
                                            ) {
                                                val gmmIntentUri: Uri =
                                                    Uri.parse("google.navigation:q=" + request.societyLatitude + "," + request.societyLongitude)
                                                val mapIntent =
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        gmmIntentUri
                                                    )
                                                // Limits the intent to the Google Maps package
                                                // rather than letting the system offer a chooser.
                                                mapIntent.setPackage("com.google.android.apps.maps")
                                                startActivity(mapIntent)
                                            } else {
                                                Toast.makeText(
                                                    this@CallBackRequestNewActivity,
                                                    "Navigation service is not available..!",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    })
                            rvCallBackRequest.setAdapter(callbackRequestAdapter)
                        } else {
                            rvCallBackRequest.setVisibility(View.GONE)
                            llSearchbar.setVisibility(View.GONE)
                            layoutNoData.setVisibility(View.VISIBLE)
                        }
                    })
                }
            })
    }

    /**
     * name and value in actionOptions are parallel lists. Index i gives the item title name[i],
     * the item id value[i].toInt() and the order i. For example, names ["Accept","Reject"] with
     * values ["1","2"] add two items with ids 1 and 2. Any exception while building the menu, such
     * as null options, a non-numeric value or a shorter value list, is caught and reported as
     * actions not available.
     */
    private fun showMenu(
        tvSelectAction: TextView,
        request: Request
    ) {
        try {
            val popup: PopupMenu = PopupMenu(this@CallBackRequestNewActivity, tvSelectAction)
            for (i in request.actionOptions!!.name!!.indices) {
                popup.menu.add(
                    0,
                    request.actionOptions.value!![i].toInt(),
                    i,
                    request.actionOptions.name?.get(i)
                )
            }
            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // The clicked option is found again by matching its title against the names,
                    // not by item id. With duplicate names the first match wins, and the loop
                    // stops at the break.
                    val name: String = item.title.toString()

                    for (i in request.actionOptions.name!!.indices) {
                        if (name == request.actionOptions.name.get(i)) {
                            // Both branches send the matched value, parsed as an int, as the
                            // action code with an empty OTP.
                            if (request.actionOptions.value!!.get(i).toInt() == 3)
                            {
                                callBackActionCall(
                                    request.actionOptions.value[i].toInt(),
                                    "", request
                                )
                            } else {
                                callBackActionCall(
                                    request.actionOptions.value[i].toInt(),
                                    "", request
                                )
                            }

                            break
                        }
                    }
                    // Returning true marks the click as handled even when no name matched.
                    return true
                }
            })
            popup.show()
        } catch (e: Exception) {
            Toast.makeText(this@CallBackRequestNewActivity, "Actions are not available..!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The parameter called position carries the action code chosen in showMenu, not a list
     * position. It is sent as a string together with the request id, the provider name from
     * loginResponse, the OTP, false, the user id and the stored parent provider id. Each !! throws
     * before the call if its value is missing.
     */
    private fun callBackActionCall(
        position: Int,
        otp: String,
        request: Request
    ) {
        tools?.showLoading()
        restCall.callRequestAction(
            "callRequestAction",
            request.callRequestId!!,
            position.toString(),
            loginResponse.serviceProviderName!!,
            otp,
            false,
            preferenceManager.getRegisteredUserId()!!,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                public override fun onCompleted() {
                }

                // A failure dismisses the loader and shows a message; the list stays as it was.
                public override fun onError(throwable: Throwable) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        Toast.makeText(this@CallBackRequestNewActivity, "Action could not be completed..!", Toast.LENGTH_SHORT).show()
                    })
                }

                public override fun onNext(response: String?) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        val `object`: CommonResponse = Gson().fromJson(
                            GzipUtils.decrypt(
                                response
                            ), CommonResponse::class.java
                        )
                        // On success the list is reloaded with the full loader, which builds a
                        // fresh adapter, and the server message is shown as a success toast.
                        if (`object`.status == VariableBag.SUCCESS.toString()) {
                            getCallBackRequest(false)
                            KToasty.success(
                                this@CallBackRequestNewActivity,
                                `object`.message!!,
                                Toast.LENGTH_SHORT,
                                true
                            )
                                .show()
                        } else {
                            // On any other status the server message is shown as an info toast and
                            // the list is not reloaded.
                            KToasty.info(
                                this@CallBackRequestNewActivity,
                                `object`.message!!,
                                Toast.LENGTH_SHORT,
                                true
                            )
                                .show()
                        }
                    })
                }
            })
    }

    /**
     * Toolbar up navigation is routed to the same back handling as imgBack.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
