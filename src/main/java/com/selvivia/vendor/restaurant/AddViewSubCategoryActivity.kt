/*
 * Lists a restaurant's product subcategories for one chosen category and lets the vendor add,
 * edit, delete and toggle them. On create the screen loads the approved categories, fills the
 * category spinner and selects the first one. Each category choice then triggers a subcategory
 * load. Every response is an encrypted string that GzipUtils.decrypt turns into JSON for Gson, and
 * the UI work is posted back with runOnUiThread. currentCatId and currentCatName are the shared
 * state that every subcategory request and dialog reads, so they must be set by the category load
 * before anything else runs.
 */
package com.selvivia.vendor.restaurant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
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
import com.selvivia.vendor.restaurant.SubCategoryListAdapter.OnAdapterItemClick
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.ProductCategoryListResponse
import com.selvivia.vendor.responses.ProductSubCategoryListResponse
import com.selvivia.vendor.responses.ProductSubCategoryListResponse.RestaurantSubCategory
import com.selvivia.vendor.utils.BaseActivityClass
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.OnSingleClickListener
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Uses restCall, preferenceManager and tools without declaring them. Every network call follows
 * the same pattern: subscribe on the IO scheduler, observe on a new thread, then hop to the UI
 * thread.
 */
class AddViewSubCategoryActivity : BaseActivityClass() {
    /**
     * The view fields are null until onCreate assigns them, and every later use unwraps them with
     * !!. They must not be touched before onCreate.
     */
    var layoutNoData: LinearLayout? = null
    var tvNoData: FincasysTextView? = null
    var recyTopCat: RecyclerView? = null
    var shimmer: ShimmerFrameLayout? = null
    var fabAddCat: FloatingActionButton? = null
    var back: ImageView? = null
    var tv_title: FincasysTextView? = null
    var spinnerCat: Spinner? = null
    /**
     * Stays empty until the category list arrives. The add button is hidden until then, so the add
     * dialog can never open with an empty category id.
     */
    var currentCatId: String = ""
    /**
     * Always set in the same step as currentCatId, so the two describe the same category and are
     * passed to the dialogs together.
     */
    var currentCatName: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_add_view_sub_category
    }

    /**
     * Hides the list and the empty view and shows the shimmer placeholder until the first response
     * replaces it.
     */
    override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        super.onCreate(savedInstanceState, intent)
        layoutNoData = findViewById(R.id.layoutNoData)
        tvNoData = findViewById(R.id.tvNoData)
        recyTopCat = findViewById(R.id.recyTopCat)
        shimmer = findViewById(R.id.shimmer)
        fabAddCat = findViewById(R.id.fabAddCat)
        back = findViewById(R.id.imgBack)
        tv_title = findViewById(R.id.titleName)
        spinnerCat = findViewById(R.id.spinnerCat)
        layoutNoData!!.setVisibility(View.GONE)
        recyTopCat!!.setVisibility(View.GONE)
        shimmer!!.setVisibility(View.VISIBLE)
        shimmer!!.startShimmer()
        // Kept hidden here and shown only once at least one category exists.
        fabAddCat!!.hide()
        // Categories are fetched first because the subcategory request needs currentCatId, which
        // only this call sets.
        callApiGetCategory()
        // Opens the add dialog for the selected category. The callback passed to setUp reloads the
        // list, so a newly added subcategory appears without leaving the screen.
        fabAddCat!!.setOnClickListener {
            AddSubCatDialogFragment(
                currentCatId,
                currentCatName
            ).also {
                it.show(supportFragmentManager, "showDialog")
                it.setUp {
                    currentCatId?.let { it1 -> callApiGetSubCategory() }
                }
            }
        }
        // OnSingleClickListener is used for the back arrow, while the add button uses a plain
        // click listener.
        back!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
        tv_title!!.setText("Subcategory")
    }

    /**
     * Resets the screen to its loading state and then fetches the subcategories of currentCatId.
     * It is reused after every add, edit, delete, toggle and category change, so the list always
     * reflects the latest server response.
     */
    fun callApiGetSubCategory() {
        layoutNoData!!.setVisibility(View.GONE)
        recyTopCat!!.setVisibility(View.GONE)
        shimmer!!.setVisibility(View.VISIBLE)
        shimmer!!.startShimmer()
        // Sends the action name, the logged-in user id, the selected category id and the stored
        // parent service provider id.
        restCall!!.getRestaurantProductSubCategory(
            "getRestaurantProductSubCategory",
            preferenceManager!!.registeredUserId,
            currentCatId,
            preferenceManager!!.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // A failed request shows the empty view and stops the shimmer, so the screen never
                // stays stuck in the loading state.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        layoutNoData!!.setVisibility(View.VISIBLE)
                        recyTopCat!!.setVisibility(View.GONE)
                        shimmer!!.setVisibility(View.GONE)
                        shimmer!!.stopShimmer()
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        // The payload is first decrypted to a JSON string and then parsed into
                        // ProductSubCategoryListResponse.
                        val responseModel =
                            Gson().fromJson<ProductSubCategoryListResponse>(
                                GzipUtils.decrypt<ProductSubCategoryListResponse>(encData!!),
                                ProductSubCategoryListResponse::class.java
                            )
                        // A null list and an empty list both fall through to the empty view. Only
                        // a list with at least one entry builds the RecyclerView.
                        if (responseModel!!.restaurantSubCategoryList != null
                            && responseModel.restaurantSubCategoryList!!.size > 0
                        ) {
                            layoutNoData!!.setVisibility(View.GONE)
                            recyTopCat!!.setVisibility(View.VISIBLE)
                            shimmer!!.setVisibility(View.GONE)
                            shimmer!!.stopShimmer()
                            // Each reload creates a new layout manager and adapter instead of
                            // updating the old ones, so the adapter always holds exactly the
                            // latest list.
                            recyTopCat!!.setLayoutManager(
                                LinearLayoutManager(
                                    this@AddViewSubCategoryActivity
                                )
                            )
                            val adapter = SubCategoryListAdapter(
                                this@AddViewSubCategoryActivity,
                                responseModel.restaurantSubCategoryList
                            )
                            recyTopCat!!.setAdapter(adapter)
                            // The adapter reports taps, delete requests and status switches back
                            // here through these three callbacks.
                            adapter.SetUp(object : OnAdapterItemClick {
                                override fun onClick(
                                    position: Int,
                                    subCategory: RestaurantSubCategory
                                ) {
                                    // The true flag and the tapped subcategory put the dialog in
                                    // edit mode for the current category. The list reloads once
                                    // the dialog calls back.
                                    AddSubCatDialogFragment(true, subCategory, currentCatId, currentCatName).also {
                                        it.show(
                                            supportFragmentManager,
                                            "editDialog"
                                        )
                                        it.setUp { callApiGetSubCategory() }
                                    }
                                }

                                override fun onDelete(
                                    position: Int,
                                    subCategory: RestaurantSubCategory
                                ) {
                                    // The response can arrive after the user has left the screen.
                                    // The check skips building a dialog on a closing activity.
                                    if (!this@AddViewSubCategoryActivity.isFinishing()) {
                                        AwesomeDialog.build(this@AddViewSubCategoryActivity)
                                            .title("Delete Alert")
                                            .body("Are you sure want to delete this?")
                                            .icon(R.drawable.alert_delete)
                                            .position(AwesomeDialog.POSITIONS.CENTER)
                                            .onPositive("Delete") {
                                                // The delete request goes out only when the user
                                                // confirms. The negative button does nothing.
                                                callApiDelete(subCategory)
                                            }
                                            .onNegative(resources.getString(R.string.no)) { }
                                    }
                                }

                                override fun onActiveDeactive(
                                    status: String,
                                    subCategory: RestaurantSubCategory
                                ) {
                                    // The status string from the adapter is passed through
                                    // unchanged to the server call.
                                    callApiActive(status, subCategory)
                                }

                            })
                        } else {
                            layoutNoData!!.setVisibility(View.VISIBLE)
                            recyTopCat!!.setVisibility(View.GONE)
                            shimmer!!.setVisibility(View.GONE)
                            shimmer!!.stopShimmer()
                        }
                    }
                }
            })
    }

    /**
     * Shows a loading overlay and sends the new active status for one subcategory. The response
     * body is never parsed. Success and failure both stop the loader and reload the list, so the
     * switch always ends up showing the server's state.
     */
    fun callApiActive(status: String, subCategory: RestaurantSubCategory) {
        tools!!.showLoading()
        restCall!!.activeDeactiveSubCategory(
            "ActiveDeactiveSubCategory",
            preferenceManager!!.registeredUserId,
            subCategory.restaurantProductSubCategoryId!!,
            status
        )
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        callApiGetSubCategory()
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        callApiGetSubCategory()
                    }

                }
            })
    }

    /**
     * Deletes one subcategory under currentCatId. On failure the loader is only stopped and the
     * list is left as it was.
     */
    fun callApiDelete(subCategory: RestaurantSubCategory) {
        tools!!.showLoading()
        restCall!!.deleteRestaurantProductSubCategory(
            "DeleteRestaurantProductSubCategory",
            preferenceManager!!.registeredUserId,
            currentCatId,
            subCategory.restaurantProductSubCategoryId!!
        )
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread { tools!!.stopLoading() }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        val model = Gson().fromJson<CommonResponse>(
                            GzipUtils.decrypt<CommonResponse>(encData!!),
                            CommonResponse::class.java
                        )
                        // The status is compared to VariableBag.SUCSESS_CODE ignoring case. Only a
                        // match reloads the list, while the server message is toasted in both
                        // branches.
                        if (model.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                            Tools.toast(
                                this@AddViewSubCategoryActivity,
                                model.message!!, 1
                            )
                            callApiGetSubCategory()
                        } else {
                            Tools.toast(
                                this@AddViewSubCategoryActivity,
                                model.message!!, 1
                            )
                        }
                    }
                }
            })
    }

    /**
     * Fetches the approved categories for the user and parent provider. Its result decides whether
     * the screen can work at all: no categories means no add button and a prompt to create
     * categories first.
     */
    private fun callApiGetCategory() {
        restCall!!.getApproveRestaurantProductCategory(
            "getApproveRestaurantProductCategory",
            preferenceManager!!.registeredUserId,
            preferenceManager!!.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // A failed request is treated the same as an empty category list.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        layoutNoData!!.setVisibility(View.VISIBLE)
                        recyTopCat!!.setVisibility(View.GONE)
                        shimmer!!.setVisibility(View.GONE)
                        shimmer!!.stopShimmer()
                        fabAddCat!!.hide()
                        tvNoData!!.setText("Add Some Category First")
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        val response: ProductCategoryListResponse = Gson().fromJson<ProductCategoryListResponse>(
                            GzipUtils.decrypt<ProductCategoryListResponse>(
                                encData!!
                            ),
                            ProductCategoryListResponse::class.java
                        )
                        // Proceeds only when the response and its category list are non-null and
                        // the list has at least one element.
                        if (response != null && response.restaurantCategoryList != null
                            && response.restaurantCategoryList!!.size > 0
                        ) {
                            fabAddCat!!.show()
                            // The names are added in the same order as restaurantCategoryList, so
                            // a spinner position is also a valid index into that list.
                            val catName: MutableList<String> = ArrayList()
                            for (category in response.restaurantCategoryList!!) {
                                catName.add(category.restaurantProductCategoryName!!)
                            }
                            // Defaults to the first category. For a list [A, B], currentCatId and
                            // currentCatName become A's id and name before any subcategory request
                            // is made.
                            currentCatId =
                                response.restaurantCategoryList!![0].restaurantProductCategoryId!!
                            currentCatName =
                                response.restaurantCategoryList!![0].restaurantProductCategoryName
                            val adapter: ArrayAdapter<String> =
                                ArrayAdapter<String>(
                                    this@AddViewSubCategoryActivity,
                                    android.R.layout.simple_spinner_item,
                                    catName
                                )
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spinnerCat!!.setAdapter(adapter)
                            spinnerCat!!.setVisibility(View.VISIBLE)
                            // The listener reads the category from the response captured here.
                            // Picking position 1 in the [A, B] example sets B's id and name and
                            // then reloads the subcategories.
                            spinnerCat!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    currentCatId =
                                        response.restaurantCategoryList!![position].restaurantProductCategoryId!!
                                    currentCatName =
                                        response.restaurantCategoryList!![position].restaurantProductCategoryName
                                    callApiGetSubCategory()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            })
                            // Loads the subcategories of the default category that was just
                            // selected.
                            callApiGetSubCategory()
                        } else {
                            // No categories: the list and shimmer are hidden, the empty view is
                            // shown with a prompt, and the add button stays hidden so no
                            // subcategory can be created without a category id.
                            layoutNoData!!.setVisibility(View.VISIBLE)
                            recyTopCat!!.setVisibility(View.GONE)
                            shimmer!!.setVisibility(View.GONE)
                            shimmer!!.stopShimmer()
                            fabAddCat!!.hide()
                            tvNoData!!.setText("Add Some Category First")
                        }
                    }
                }
            })
    }
}
