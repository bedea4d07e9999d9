/*
 * Lists the vendor's restaurant product categories and lets the user add, edit, delete or
 * activate/deactivate them. onCreate binds the views, shows a shimmer placeholder and calls
 * callApiGetCategory. That method fetches the list, passes the body through GzipUtils.decrypt,
 * parses it with Gson and shows either the list or the empty layout. The add and edit dialogs, the
 * active toggle and a successful delete all call callApiGetCategory again, so the list is rebuilt
 * from the server. Requests are observed on a new thread, so every view change is wrapped in
 * runOnUiThread.
 */
package com.selvivia.vendor.restaurant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.dialog.AwesomeDialog
import com.selvivia.vendor.dialog.body
import com.selvivia.vendor.dialog.icon
import com.selvivia.vendor.dialog.onNegative
import com.selvivia.vendor.dialog.onPositive
import com.selvivia.vendor.dialog.position
import com.selvivia.vendor.dialog.title
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.ProductCategoryListResponse
import com.selvivia.vendor.utils.BaseActivityClass
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.OnSingleClickListener
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import rx.schedulers.Schedulers

class AddViewCategoryActivity : BaseActivityClass() {

    /**
     * Every id looked up in onCreate must exist in this layout. Otherwise findViewById returns
     * null and the later !! accesses throw.
     */
    override fun getContentView(): Int {
        return R.layout.activity_add_view_category
    }

    /**
     * These view fields are nullable but are only assigned in onCreate, and every later use forces
     * them with !!. No handler that touches them may run before onCreate has bound them.
     */
    var layoutNoData: LinearLayout? = null
    var recyTopCat: RecyclerView? = null
    var shimmer: ShimmerFrameLayout? = null
    var fabAddCat: FloatingActionButton? = null
    var back: ImageView? = null
    var tv_title: FincasysTextView? = null

    override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        super.onCreate(savedInstanceState, intent)

        layoutNoData = findViewById<LinearLayout>(R.id.layoutNoData)
        recyTopCat = findViewById<RecyclerView>(R.id.recyTopCat)
        shimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer)
        fabAddCat = findViewById<FloatingActionButton>(R.id.fabAddCat)
        back = findViewById<ImageView>(R.id.imgBack)
        tv_title = findViewById<FincasysTextView>(R.id.titleName)

        // Show the shimmer placeholder until the category list arrives
        layoutNoData!!.visibility = View.GONE
        recyTopCat!!.visibility = View.GONE
        shimmer!!.visibility = View.VISIBLE
        shimmer!!.startShimmer()
        // The fetch starts only after the placeholder state is set. Each response handler
        // therefore replaces a known state: shimmer visible, list and empty layout hidden.
        callApiGetCategory()

        // The dialog is created without arguments, unlike the edit path, which passes true and a
        // category. Its getData callback reloads the whole list.
        fabAddCat!!.setOnClickListener {
            val dialog = AddCatDialogFragment()
            dialog.show(supportFragmentManager, "showDialog")
            dialog.setUp(object : AddCatDialogFragment.SetUp {
                override fun getData() {
                    callApiGetCategory()
                }
            })
        }

        back!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                finish()
            }

        })

        tv_title!!.setText("Category")

    }

    /**
     * Sends the registered user id and the PARENT_SERVICE_PROVIDER_ID preference, both forced with
     * !!. If either is null, the call throws before any request is made. Each successful reload
     * builds a new adapter and listener, replacing the previous ones.
     */
    fun callApiGetCategory() {
        restCall.getRestaurantProductCategory(
            "getRestaurantProductCategory",
            preferenceManager.getRegisteredUserId()!!,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : rx.Subscriber<String>() {
                override fun onCompleted() {
                }

                // A failed request shows the same empty layout as an empty list, with no message.
                // The shimmer is hidden and stopped in both cases.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        layoutNoData!!.visibility = View.VISIBLE
                        recyTopCat!!.visibility = View.GONE
                        shimmer!!.visibility = View.GONE
                        shimmer!!.stopShimmer()
                    }
                }

                override fun onNext(t: String?) {
                    runOnUiThread {
                        // The raw string is decrypted first and then parsed. Parsing happens on
                        // the UI thread inside runOnUiThread.
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(t),
                            ProductCategoryListResponse::class.java
                        )
                        // The list is shown only when it is non-null and has at least one entry.
                        // For example, a response with an empty list of size 0 falls to the else
                        // branch and looks the same as an error.
                        if (response.restaurantCategoryList != null && response.restaurantCategoryList.size > 0) {
                            layoutNoData!!.visibility = View.GONE
                            recyTopCat!!.visibility = View.VISIBLE
                            shimmer!!.visibility = View.GONE
                            shimmer!!.stopShimmer()
                            // The layout manager and adapter are set again on every reload, so the
                            // previous adapter and its click callbacks are dropped.
                            recyTopCat!!.setLayoutManager(LinearLayoutManager(this@AddViewCategoryActivity))
                            val adapter = CategoryListAdapter(
                                this@AddViewCategoryActivity,
                                response.restaurantCategoryList
                            )
                            recyTopCat!!.setAdapter(adapter)
                            // SetUp is called after setAdapter. The three callbacks route row
                            // actions to the edit dialog, the delete confirmation and the active
                            // toggle.
                            adapter.SetUp(object : CategoryListAdapter.OnAdapterItemClick {
                                override fun onClick(
                                    position: Int,
                                    category: ProductCategoryListResponse.RestaurantCategory
                                ) {
                                    // Opens AddCatDialogFragment with true and the tapped
                                    // category, under the tag "editDialog". It uses the same
                                    // reload callback as the add path.
                                    val dialog = AddCatDialogFragment(true, category)
                                    dialog.show(supportFragmentManager, "editDialog")
                                    dialog.setUp(object : AddCatDialogFragment.SetUp {
                                        override fun getData() {
                                            callApiGetCategory()
                                        }
                                    })
                                }

                                override fun onDelete(
                                    position: Int,
                                    category: ProductCategoryListResponse.RestaurantCategory
                                ) {
                                    runOnUiThread {
                                        // Ask for confirmation before deleting the category
                                        if (!isFinishing) {
                                            AwesomeDialog.build(this@AddViewCategoryActivity)
                                                .title("Delete Alert")
                                                .body("Are you sure want to delete this?")
                                                .icon(R.drawable.alert_delete)
                                                .position(AwesomeDialog.POSITIONS.CENTER)
                                                .onPositive("Delete") {
                                                    // Only the positive button deletes. The negative
                                                    // handler is empty, so declining sends no request.
                                                    callApiDelete(category)
                                                }
                                                .onNegative(resources.getString(R.string.no)) {

                                                }
                                        }
                                    }
                                }

                                override fun onActiveDeactive(
                                    status: String,
                                    category: ProductCategoryListResponse.RestaurantCategory
                                ) {
                                    // The status string from the adapter is forwarded unchanged to
                                    // the server.
                                    callApiActive(status, category)
                                }

                            })
                        } else {
                            layoutNoData!!.visibility = View.VISIBLE
                            recyTopCat!!.visibility = View.GONE
                            shimmer!!.visibility = View.GONE
                            shimmer!!.stopShimmer()
                        }
                    }
                }

            })
    }

    /**
     * Shows the loader and sends the category id with the requested status. The response body is
     * never read. Both success and error stop the loader and reload, so the list always reflects
     * what the server now holds.
     */
    fun callApiActive(
        status: String,
        category: ProductCategoryListResponse.RestaurantCategory
    ) {
        tools.showLoading()
        restCall.activeDeactiveCategory(
            "ActiveDeactiveCategory",
            preferenceManager.getRegisteredUserId(),
            category.restaurantProductCategoryId,
            status
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : rx.Subscriber<String>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                        callApiGetCategory()
                    }
                }

                override fun onNext(t: String?) {
                    runOnUiThread {
                        tools.stopLoading()
                        callApiGetCategory()
                    }
                }

            })
    }

    /**
     * Unlike callApiActive, this reloads only when the server reports success. An error only hides
     * the loader and leaves the list as it was.
     */
    fun callApiDelete(category: ProductCategoryListResponse.RestaurantCategory) {
        tools.showLoading()
        restCall.deleteRestaurantProductCategory(
            "DeleteRestaurantProductCategory",
            preferenceManager.getRegisteredUserId(),
            category.restaurantProductCategoryId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : rx.Subscriber<String>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                    }

                }

                override fun onNext(t: String?) {
                    runOnUiThread {
                        tools.stopLoading()
                        val commonResponse = Gson().fromJson(
                            GzipUtils.decrypt(t),
                            CommonResponse::class.java
                        )
                        // The status is compared with SUCSESS_CODE ignoring case. The server
                        // message is shown in both branches and is forced with !!, so a response
                        // without a message throws here.
                        if (commonResponse.status.equals(VariableBag.SUCSESS_CODE, true)) {
                            Tools.toast(
                                this@AddViewCategoryActivity,
                                commonResponse.message!!,
                                Toast.LENGTH_LONG
                            )
                            // The reload happens only after the success toast is shown, and only
                            // in this branch. After a rejected delete the list stays unchanged.
                            callApiGetCategory()
                        } else {
                            Tools.toast(
                                this@AddViewCategoryActivity,
                                commonResponse.message!!,
                                Toast.LENGTH_LONG
                            )
                        }
                    }
                }
            })
    }

}
