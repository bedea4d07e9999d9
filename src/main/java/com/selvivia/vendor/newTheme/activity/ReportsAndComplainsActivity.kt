/*
 * Loads the complaints for the service provider user stored in preferences and shows them in a
 * searchable list that can be pulled to refresh. onCreate builds the REST client from the stored
 * base URL, binds the views, reads the stored LoginResponse and starts the first fetch.
 * getReportsAndComplains decodes each response with GzipUtils.decrypt, parses it with Gson, and on
 * the UI thread either builds the adapter or shows the no-data layout. Search text goes to the
 * adapter's search method, and the adapter's direction callback opens Google Maps navigation to a
 * complaint's coordinates.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.ReportsAndComplainsAdapter
import com.selvivia.vendor.responses.ComplainResponse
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

class ReportsAndComplainsActivity : AppCompatActivity() {

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var imgBack: ImageView
    var tools: Tools? = null
    private lateinit var rvReportsAndComplains: RecyclerView
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var loginResponse: LoginResponse
    private lateinit var layoutNoData: LinearLayout
    private lateinit var llSearchbar: RelativeLayout
    private lateinit var etSearch: FincasysEditText
    private lateinit var imgCloseSearch: ImageView
    private lateinit var imgSearchBar: ImageView
    /**
     * Assigned only in the success branch of onNext, which is also the only place the search bar
     * is made visible. The search listener reads it on every text change, so it must be set before
     * search text arrives.
     */
    private lateinit var reportsAndComplainsAdapter: ReportsAndComplainsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports_and_complains)

        preferenceManager = PreferenceManager(this)
        // The base URL is force-unwrapped, so a missing stored value throws here before any view
        // is bound.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        tools = Tools(this)

        initView()

        imgBack.setOnClickListener {
            onBackPressed()
        }

        swipe.setOnRefreshListener { getReportsAndComplains(true) }

        // The stored LoginResponse must exist or the cast with !! throws. Its
        // serviceProviderUsersId is sent with every fetch.
        loginResponse =
            preferenceManager.getObject(
                LoginResponse::class.simpleName,
                LoginResponse::class.java
            )!! as LoginResponse

        rvReportsAndComplains.setHasFixedSize(true)
        rvReportsAndComplains.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The first load passes false, so the loading dialog is shown instead of relying on the
        // swipe spinner.
        getReportsAndComplains(false)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                imgCloseSearch.visibility = View.VISIBLE
                imgSearchBar.visibility = View.GONE
                reportsAndComplainsAdapter.search(
                    s,
                    layoutNoData,
                    rvReportsAndComplains
                )
                // count is the number of characters inserted by this edit, not the length of the
                // text. Deleting one character from "abc" gives count 0 even though "ab" remains,
                // so the icons switch back to the search icon after any deletion.
                if (count < 1) {
                    imgCloseSearch.visibility = View.GONE
                    imgSearchBar.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        imgCloseSearch.setOnClickListener {
            // Clearing the text fires onTextChanged, which runs the adapter search with empty text
            // and restores the search icon.
            etSearch.setText("")
            imgCloseSearch.visibility = View.GONE
            Tools.hideSoftKeyboard(this)

        }
    }

    private fun initView() {
        imgBack = findViewById(R.id.imgBack)
        rvReportsAndComplains = findViewById(R.id.rvReportsAndComplains)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)

        llSearchbar = findViewById(R.id.llSearchbar)
        etSearch = findViewById(R.id.etSearch)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        imgSearchBar = findViewById(R.id.imgSearchBar)

    }

    private fun getReportsAndComplains(isSwipe: Boolean) {
        // A swipe refresh already shows its own spinner, so the loading dialog and the hiding of
        // the no-data layout apply only to non-swipe loads.
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData.visibility = View.GONE
        }

        // The string "getComplains" names the server action. The user id is force-unwrapped, so a
        // null id throws before the request is made.
        restCall.getComplains("getComplains", loginResponse.serviceProviderUsersId!!)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // Any error, whatever its cause, hides the list and the search bar, shows the
                // no-data layout, stops both spinners and shows the connection toast.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        layoutNoData.visibility = View.VISIBLE
                        rvReportsAndComplains.visibility = View.GONE
                        llSearchbar.visibility = View.GONE
                        swipe.isRefreshing = false
                        Tools.toast(
                            this@ReportsAndComplainsActivity,
                            " No Internet Connection ",
                            1
                        )
                    }
                }

                override fun onNext(t: String?) {
                    runOnUiThread {

                        // The raw response is first passed through GzipUtils.decrypt, and the
                        // result is parsed as JSON into ComplainResponse.
                        val result: ComplainResponse = Gson().fromJson<ComplainResponse>(
                            GzipUtils.decrypt(t),
                            ComplainResponse::class.java
                        )


                        swipe.isRefreshing = false
                        tools?.stopLoading()

                        // The status is compared as a string with the text form of
                        // VariableBag.SUCCESS. Any other value takes the no-data branch.
                        if (result.status == VariableBag.SUCCESS.toString()) {
                            rvReportsAndComplains.visibility = View.VISIBLE
                            llSearchbar.visibility = View.VISIBLE
                            layoutNoData.visibility = View.GONE

                            // The same complains list is passed as both list arguments. It is
                            // force-unwrapped, so a success response without complains throws. A
                            // new adapter replaces the old one on each successful fetch, including
                            // swipe refreshes.
                            reportsAndComplainsAdapter = ReportsAndComplainsAdapter(
                                this@ReportsAndComplainsActivity,
                                result.complains!!,
                                result.complains!!,
                                object : ReportsAndComplainsAdapter.CallbackListener {

                                    override fun onDirectionClick(
                                        position: Int,
                                        request: ComplainResponse.Complain
                                    ) {
                                        val packageManager: PackageManager = packageManager
                                        val googleMapsPackage = "com.google.android.apps.maps"

                                        // Because the intent is locked to the Maps package, it is
                                        // only sent when that package is installed. Otherwise an
                                        // info toast is shown.
                                        if (isPackageInstalled(googleMapsPackage, packageManager)) {
                                            if (request.societyLatitude != null  &&  request.societyLongitude != null) {
                                                // Latitude and longitude are joined with a comma.
                                                // For example, 12.9 and 77.6 give
                                                // google.navigation:q=12.9,77.6.
                                                val gmmIntentUri =  Uri.parse("google.navigation:q=${request.societyLatitude},${request.societyLongitude}")
                                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                                mapIntent.setPackage(googleMapsPackage)

                                                startActivity(mapIntent)
                                            } else {
                                                Toast.makeText(this@ReportsAndComplainsActivity, "Navigation service is not available..!", Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            KToasty.info(this@ReportsAndComplainsActivity,
                                                resources.getString(R.string.google_map_not_found), Toast.LENGTH_SHORT, true)
                                                .show()
                                        }

                                    }
                                })
                            rvReportsAndComplains.adapter = reportsAndComplainsAdapter
                        } else {
                            rvReportsAndComplains.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            layoutNoData.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * mapped to false. Flags 0 asks for no extra package details.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
