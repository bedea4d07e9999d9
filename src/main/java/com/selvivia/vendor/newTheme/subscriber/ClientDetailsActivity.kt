/*
 * Shows one client's details and a selectable list of user categories with a running price.
 * onCreate reads societyId and logo from the launching intent, loads the logo, then starts two
 * requests that run at the same time. Each response is fetched on an IO thread, passed through
 * GzipUtils.decrypt and parsed by Gson. Views are touched only inside runOnUiThread. The category
 * response feeds setCategoryData, which rebuilds the list on every adapter click and prices the
 * selection at a fixed 250.00 per category.
 */
package com.selvivia.vendor.newTheme.subscriber

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvivia.vendor.databinding.ActivityClientDetailsBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.subscriber.adapter.CategoryAdapter
import com.selvivia.vendor.responses.SocietyDetailsResponse
import com.selvivia.vendor.responses.UserCategoryResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import im.delight.android.location.SimpleLocation

import rx.Subscriber
import rx.schedulers.Schedulers

class ClientDetailsActivity : AppCompatActivity() {

    private lateinit var id: ActivityClientDetailsBinding
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    lateinit var societyId: String
    lateinit var logo: String
    var tools: Tools? = null
    var location: SimpleLocation? = null
    /**
     * Replaced by the server list on success and by the adapter's list after each click.
     */
    lateinit var categoryResponse: MutableList<UserCategoryResponse.UserCategory>
    lateinit var categoryAdapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityClientDetailsBinding.inflate(layoutInflater)
        setContentView(id.root)

        location = SimpleLocation(this)
        tools = Tools(this)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)

        // Keys missing from the extras fall back to an empty string.
        if (intent.extras != null) {
            societyId = intent.extras!!.getString("societyId", "")
            logo = intent.extras!!.getString("logo", "")
        }

        Tools.displayImage(this, id.clientLogo, logo)

        // The two calls are not chained; each shows the loader and stops it in its own callbacks,
        // so the responses can arrive in either order.
        getCategory()
        getSocietyDetails()

        id.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun getSocietyDetails() {

        tools?.showLoading()
        val call = restCall.getSocietyDetails("getSocietyDetails", preferenceManager.languageId, societyId)
        // observeOn delivers onNext and onError on a new background thread, which is why each
        // callback posts its view work through runOnUiThread.
        call?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // On failure the loader is stopped and a message is shown. The views keep their layout defaults.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        Toast.makeText(this@ClientDetailsActivity, e.localizedMessage ?: "Could not load details", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onNext(t: String) {
                    runOnUiThread {
                        val societyDetailsResponse = Gson().fromJson(GzipUtils.decrypt(t), SocietyDetailsResponse::class.java)
                        val status = societyDetailsResponse.status
                        tools?.stopLoading()
                        // Views change only when the status matches the success code; any other
                        // status just stops the loader and leaves the layout defaults.
                        if (status.equals(VariableBag.SUCSESS_CODE)) {
                            // Shown as active over total users, for example "12 / 40".
                            id.vendor.text = societyDetailsResponse.activeUser + " / "+societyDetailsResponse.totalUser
                            id.tvTitle.text = societyDetailsResponse.societyName
                            id.societyType.text = societyDetailsResponse.societyTypeView
                            id.address.text = societyDetailsResponse.societyAddress

                        }
                    }
                }
            })
    }

    fun getCategory() {
        tools?.showLoading()
        val call = restCall.getUserCategory("getUserCategory", preferenceManager.languageId, "1")
        call?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                }

                // A failure stops the loader only; no category list is bound and no message is
                // shown.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(t: String) {
                    runOnUiThread {
                        val categoryData = Gson().fromJson(GzipUtils.decrypt(t), UserCategoryResponse::class.java)
                        tools?.stopLoading()
                        if (categoryData.status.equals(VariableBag.SUCSESS_CODE)) {
                            // The list is stored before binding so that the click handler and
                            // later code see the server data.
                            categoryResponse = categoryData.userCategory
                            setCategoryData(categoryData.userCategory)
                        }
                    }
                }
            })
    }

    fun setCategoryData(userCategory: MutableList<UserCategoryResponse.UserCategory>) {
        var noOfSelected = 0
        if (!userCategory.isEmpty()) {
            // A new LinearLayoutManager and adapter are attached on every call, so each click
            // rebuilds the whole list.
            id.rvCategory.layoutManager = LinearLayoutManager(this)
            categoryAdapter = CategoryAdapter(this, userCategory)
            id.rvCategory.adapter = categoryAdapter

            // Rebuild the list from the adapter and show the total for the selected categories
            categoryAdapter.setOnAdapterItemsClickListener(object : CategoryAdapter.OnAdapterItemClick {
                override fun onClick() {
                    categoryResponse = categoryAdapter.list
                    // Recursion installs a fresh listener whose counter starts at zero; the count
                    // below uses this listener's own counter.
                    setCategoryData(categoryResponse)

                    for (i in 0 until categoryResponse.size) {
                        if (categoryResponse[i].selected) {
                            noOfSelected += 1
                        }
                    }

                    // The price per selected category is fixed here; with 3 selected, 250.0 times
                    // 3 gives 750.0, shown as "₹ 750.0".
                    val amount = "250.00".toFloat() * noOfSelected
                    id.tvAmount.text = "\u20B9 " + amount
                }
            })
        }
    }
}
