/*
 * Lists the wallet packages a user can subscribe to and shows the tapped one in a subscribe panel.
 * onCreate reads societyId, clientName and logo from the intent, publishes itself in
 * Delegate.packageListActivity and calls getPackage. The reply is decrypted with GzipUtils.decrypt
 * and parsed into PackageResponse on the UI thread. setPackageData then shows either the list with
 * the subscribe panel or the no-data layout. Tapping a row marks it in the adapter and writes its
 * name and points through setPackageKeyData, and onDestroy drops the Delegate reference.
 */
package com.selvivia.vendor.newTheme.subscriber

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.ActivityPackageList2Binding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.subscriber.adapter.PackageAdapter
import com.selvivia.vendor.responses.PackageResponse
import com.selvivia.vendor.responses.UserCategoryResponse
import com.selvivia.vendor.utils.Delegate
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class PackageListActivity : AppCompatActivity() {
    var selectedAmonut = ""
    var societyId = ""
    lateinit var logo: String
    lateinit var clientName: String
    private lateinit var packageAdapter: PackageAdapter
    var tools: Tools? = null
    private lateinit var restCall: RestCall
    lateinit var categoryList: List<UserCategoryResponse.UserCategory>
    var selectPackageName = ""
    private lateinit var preferenceManager: PreferenceManager
    lateinit var id: ActivityPackageList2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityPackageList2Binding.inflate(layoutInflater)
        setContentView(id.root)


        val bundle = intent.extras
        if (bundle != null) {
            // A missing key yields an empty string rather than null. Missing extras leave the
            // lateinit clientName and logo unset.
            societyId = bundle.getString("societyId", "")
            clientName = bundle.getString("clientName", "")
            logo = bundle.getString("logo", "")
        }
        tools = Tools(this)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)
        // Shares this instance through a static slot so other code can reach it. onDestroy clears
        // it so the slot does not keep holding a finished activity.
        Delegate.packageListActivity = this
        getPackage()

        id.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    private fun getPackage() {
        tools!!.showLoading()
        // The request carries only the action name and the language id from preferences.
        val data = restCall.getPackageListByClient(
            "getPackageListByClient",
            preferenceManager.languageId,
        )
        // Work runs on an io thread and results come back on a new thread, hence runOnUiThread in
        // both callbacks.
        data?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // On failure the main layout is revealed with the no-data view, and both the list
                // and the subscribe panel are hidden.
                override fun onError(throwable: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        id.llMain.visibility = View.VISIBLE
                        id.rvPackage.visibility = View.GONE
                        id.noDataLayout.visibility = View.VISIBLE
                        id.llSubscriber.visibility = View.GONE
                    }
                }

                override fun onNext(encResponse: String?) {
                    runOnUiThread {
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(encResponse),
                            PackageResponse::class.java)
                        id.llMain.visibility = View.VISIBLE
                        tools!!.stopLoading()
                        // A non-success status gets the same empty state as a failed call.
                        if (response.status.equals(VariableBag.SUCSESS_CODE)) {
                            setPackageData(response.packageList)
                        } else {
                            id.rvPackage.visibility = View.GONE
                            id.noDataLayout.visibility = View.VISIBLE
                            id.llSubscriber.visibility = View.GONE
                        }
                    }

                }
            })
    }

    fun setPackageData(packageList: ArrayList<PackageResponse.Package>) {
        // The list and the subscribe panel are shown or hidden together, always opposite to
        // noDataLayout.
        if (packageList.size > 0) {
            id.rvPackage.visibility = View.VISIBLE
            id.noDataLayout.visibility = View.GONE
            id.llSubscriber.visibility = View.VISIBLE
            id.rvPackage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            packageAdapter = PackageAdapter(this, true, packageList)
            id.rvPackage.adapter = packageAdapter
            packageAdapter.setOnAdapterItemsClickListener(object : PackageAdapter.OnAdapterItemClick {
                override fun onClick(position: Int, packageList: PackageResponse.Package) {
                    // The adapter is told which row was tapped before the panel text is updated
                    // from that row.
                    packageAdapter.setSelected(position, false)
                    setPackageKeyData(packageList)
                }
            })
        } else {
            id.rvPackage.visibility = View.GONE
            id.noDataLayout.visibility = View.VISIBLE
            id.llSubscriber.visibility = View.GONE
        }

    }

    fun setPackageKeyData(packageList: PackageResponse.Package) {
        // A package named Gold, for example, shows as Subscribe to Gold, with its point value in
        // packagePoints.
        id.packageDetails.text = "Subscribe to ${packageList.wallletPackageName}"
        id.packagePoints.text = packageList.wallletPackagePoint
    }

    override fun onDestroy() {
        // The identity check clears the slot only if it still points at this instance, so a newer
        // PackageListActivity that already replaced it stays registered.
        if (Delegate.packageListActivity === this) {
            Delegate.packageListActivity = null
        }
        super.onDestroy()


    }

}
