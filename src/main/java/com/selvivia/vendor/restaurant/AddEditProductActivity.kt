/*
 * Lets a vendor browse, add, edit, delete and switch on or off restaurant products, filtered by a
 * category and a subcategory picked from two spinners. Loading runs as a chain: callApiGetCategory
 * fills the category spinner and preselects its first entry, then calls callApiGetSubCategory,
 * which preselects the first subcategory and calls callApiGetProduct to fill the RecyclerView. The
 * current selection lives in currentCatId, currentSubCatId and their names, and the requests and
 * the add and edit dialogs read it. Each request runs on an io scheduler, delivers on a new thread
 * and switches to runOnUiThread before touching views. Adding, editing and toggling reload the
 * product list afterwards, while a delete reloads it only when the server reports success.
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
import android.widget.TextView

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
import com.selvivia.vendor.responses.ProductListResponse
import com.selvivia.vendor.responses.ProductSubCategoryListResponse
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

class AddEditProductActivity : BaseActivityClass() {

    /**
     * The view fields are null until onCreate looks them up, and every method below dereferences
     * them with !!, so none of the API methods may run before onCreate.
     */
    var layoutNoData: LinearLayout? = null
    var tvNoData: TextView? = null
    var recyTopCat: RecyclerView? = null
    var shimmer: ShimmerFrameLayout? = null
    var fabAddCat: FloatingActionButton? = null
    var tv_title: FincasysTextView? = null
    var imgBack: ImageView? = null
    var spinnerCat: Spinner? = null
    var spinnerSubCat: Spinner? = null

    /**
     * Starts empty and takes the id of the first category as soon as a non-empty category list
     * arrives, so later requests and the add dialog never see the empty value once loading
     * succeeds.
     */
    var currentCatId: String = ""
    /**
     * Cleared to empty whenever the category changes, then set to the first subcategory's id when
     * that category's subcategory list loads.
     */
    var currentSubCatId: String = ""
    /**
     * Stays null until the first category list loads; the dialogs receive it as it stands.
     */
    var currentCatName: String? = null
    var currentSubCatName: String? = null
    override fun getContentView(): Int {
        return R.layout.activity_add_edit_product
    }

    /**
     * Shows the shimmer placeholder and hides both the list and the empty state, then starts the
     * category, subcategory and product loading chain.
     */
    override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        super.onCreate(savedInstanceState, intent)

        layoutNoData = findViewById(R.id.layoutNoData)
        tvNoData = findViewById(R.id.tvNoData)
        recyTopCat = findViewById(R.id.recyTopCat)
        shimmer = findViewById(R.id.shimmer)
        fabAddCat = findViewById(R.id.fabAddCat)
        imgBack = findViewById(R.id.imgBack)
        tv_title = findViewById(R.id.titleName)
        spinnerCat = findViewById(R.id.spinnerCat)
        spinnerSubCat = findViewById(R.id.spinnerSubCat)

        layoutNoData!!.visibility = View.GONE
        recyTopCat!!.visibility = View.GONE
        shimmer!!.visibility = View.VISIBLE
        shimmer!!.startShimmer()

        // The add button stays hidden until a non-empty subcategory list has loaded (see
        // callApiGetSubCategory), so a product cannot be added without both ids.
        fabAddCat!!.hide()

        callApiGetCategory()

        // The dialog is built from the selection at click time, so it always gets the category and
        // subcategory shown in the spinners.
        fabAddCat!!.setOnClickListener {

            val addDialog = AddProductDialogFragment(
                currentCatId,
                currentSubCatId,
                currentCatName,
                currentSubCatName
            )
            addDialog.show(supportFragmentManager, "showDialog")
            // show() only schedules a fragment transaction, so the callback registered right after
            // it is in place before the user can press add; it reloads the products so the new
            // item appears.
            addDialog.setUp(object : AddProductDialogFragment.OnClickAdd {
                override fun onAddClick() {
                    callApiGetProduct()
                }
            })
        }

        imgBack!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })

        tv_title!!.text = "Products"
    }


    /**
     * Requests the approved product categories for the registered user and the stored
     * PARENT_SERVICE_PROVIDER_ID. It fills the category spinner and then starts the subcategory
     * request. A failed request and an empty list lead to the same empty state, asking the user to
     * add a category.
     */
    private fun callApiGetCategory() {

        restCall.getApproveRestaurantProductCategory(
            "getApproveRestaurantProductCategory",
            preferenceManager.getRegisteredUserId(),
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // Stops the shimmer and shows the empty state, and also hides the add button,
                // because no category means nothing can be added.
                override fun onError(e: Throwable) {
                    runOnUiThread {

                        layoutNoData!!.visibility = View.VISIBLE
                        recyTopCat!!.visibility = View.GONE
                        shimmer!!.visibility = View.GONE
                        shimmer!!.stopShimmer()
                        fabAddCat!!.hide()
                        tvNoData!!.text = "Add Some Category First"
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {

                        // The raw string is passed through GzipUtils.decrypt and the result is
                        // parsed by Gson; a null result falls into the empty-state branch below.
                        val response: ProductCategoryListResponse? = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            ProductCategoryListResponse::class.java
                        )

                        // All three guards are needed: no response, a missing list and an empty
                        // list are each treated as "no categories".
                        if (response != null && response.getRestaurantCategoryList() != null && response.getRestaurantCategoryList()
                                .size > 0
                        ) {

                            // Items are added in list order, so spinner position n always matches
                            // element n of getRestaurantCategoryList, which the listener below
                            // relies on.
                            val spinnerItems = ArrayList<String>()

                            for (category in response.getRestaurantCategoryList()) {
                                spinnerItems.add(category.getRestaurantProductCategoryName())
                            }

                            // Example: with categories [id 7, id 9], currentCatId becomes "7"
                            // here, before the user touches the spinner, so the subcategory
                            // request at the end of this block already has a category to send.
                            currentCatId =
                                response.getRestaurantCategoryList()[0].getRestaurantProductCategoryId()
                            currentCatName =
                                response.getRestaurantCategoryList()[0].getRestaurantProductCategoryName()

                            val adapter = ArrayAdapter(
                                this@AddEditProductActivity,
                                android.R.layout.simple_spinner_item,
                                spinnerItems
                            )
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spinnerCat!!.adapter = adapter
                            spinnerCat!!.visibility = View.VISIBLE

                            // The listener captures this response object, so a position always
                            // indexes the list that filled the adapter.
                            spinnerCat!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    currentCatId =
                                        response.getRestaurantCategoryList()[position].getRestaurantProductCategoryId()
                                    currentCatName =
                                        response.getRestaurantCategoryList()[position].getRestaurantProductCategoryName()

                                    // a new category invalidates the chosen subcategory
                                    currentSubCatId = ""
                                    currentSubCatName = ""
                                    // Hiding the subcategory spinner and the add button until the
                                    // new list arrives keeps the dialog from opening with a
                                    // subcategory of the old category.
                                    spinnerSubCat!!.visibility = View.GONE
                                    fabAddCat!!.hide()
                                    callApiGetSubCategory()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            })

                            // Starts the subcategory load for the preselected first category.
                            callApiGetSubCategory()


                        } else {

                            layoutNoData!!.visibility = View.VISIBLE
                            recyTopCat!!.visibility = View.GONE
                            shimmer!!.visibility = View.GONE
                            shimmer!!.stopShimmer()
                            fabAddCat!!.hide()
                            tvNoData!!.text = "Add Some Category First"
                        }

                    }
                }

            })

    }


    /**
     * Loads the subcategories of currentCatId, preselects the first one and then loads its
     * products. The shimmer is shown and the list hidden for the whole request.
     */
    fun callApiGetSubCategory() {

        layoutNoData!!.visibility = View.GONE
        recyTopCat!!.visibility = View.GONE
        shimmer!!.visibility = View.VISIBLE
        shimmer!!.startShimmer()

        // Copy of the category at request time. Example: the user picks category 7 and then 9
        // before the reply for 7 arrives; that reply sees currentCatId "9" and is discarded, so
        // the spinner is not filled with 7's subcategories.
        val requestedCatId = currentCatId

        restCall.getApproveRestaurantSubCategory(
            "getApproveRestaurantSubCategory",
            preferenceManager.getRegisteredUserId(),
            currentCatId,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // The add button is hidden here too, because no subcategory can be chosen for the
                // dialog.
                override fun onError(e: Throwable) {
                    runOnUiThread {

                        layoutNoData!!.visibility = View.VISIBLE
                        recyTopCat!!.visibility = View.GONE
                        shimmer!!.visibility = View.GONE
                        shimmer!!.stopShimmer()
                        fabAddCat!!.hide()
                        tvNoData!!.text = "Add Some Subcategory First"
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {

                        // A response for a category that is no longer selected is dropped.
                        if (requestedCatId != currentCatId) return@runOnUiThread

                        val response: ProductSubCategoryListResponse? = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            ProductSubCategoryListResponse::class.java
                        )

                        if (response != null && response.getRestaurantSubCategoryList() != null && response.getRestaurantSubCategoryList().size > 0) {

                            // The only place the add button is shown: a subcategory list for the
                            // current category has loaded and the first entry is about to become
                            // the selection.
                            fabAddCat!!.show()

                            val spinnerItems = ArrayList<String>()

                            for (category in response.getRestaurantSubCategoryList()) {
                                spinnerItems.add(category.getRestaurantProductSubCategoryName())
                            }

                            // Preselects the first subcategory so that the product request at the
                            // end of this block has both ids.
                            currentSubCatId =
                                response.getRestaurantSubCategoryList()[0].getRestaurantProductSubCategoryId()
                            currentSubCatName =
                                response.getRestaurantSubCategoryList()[0].getRestaurantProductSubCategoryName()

                            val adapter = ArrayAdapter(
                                this@AddEditProductActivity,
                                android.R.layout.simple_spinner_item,
                                spinnerItems
                            )
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spinnerSubCat!!.adapter = adapter
                            spinnerSubCat!!.visibility = View.VISIBLE

                            // Positions match the order of spinnerItems built just above, so each
                            // pick looks up the same element in the captured response.
                            spinnerSubCat!!.setOnItemSelectedListener(object :
                                AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Choosing a subcategory changes only the subcategory half of
                                    // the selection and reloads the products for the pair.
                                    currentSubCatId =
                                        response.getRestaurantSubCategoryList()[position].getRestaurantProductSubCategoryId()
                                    currentSubCatName =
                                        response.getRestaurantSubCategoryList()[position].getRestaurantProductSubCategoryName()
                                    callApiGetProduct()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            })

                            // Loads products for the first subcategory, which is shown by default.
                            callApiGetProduct()

                        } else {

                            layoutNoData!!.visibility = View.VISIBLE
                            recyTopCat!!.visibility = View.GONE
                            shimmer!!.visibility = View.GONE
                            shimmer!!.stopShimmer()
                            fabAddCat!!.hide()
                            tvNoData!!.text = "Add Some Subcategory First"
                        }

                    }
                }

            })

    }

    /**
     * Loads the products of the current category and subcategory pair into the RecyclerView. It is
     * called after a subcategory loads or is picked, after an add or edit dialog confirms, after
     * any toggle and after a successful delete.
     */
    fun callApiGetProduct() {

        layoutNoData!!.visibility = View.GONE
        recyTopCat!!.visibility = View.GONE
        shimmer!!.visibility = View.VISIBLE
        shimmer!!.startShimmer()

        restCall.getRestaurantProduct(
            "getRestaurantProduct",
            preferenceManager.getRegisteredUserId(),
            currentCatId,
            currentSubCatId,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // Unlike the two earlier loaders, this error path leaves the add button untouched,
                // so a product can still be added when the product list fails to load.
                override fun onError(e: Throwable) {
                    runOnUiThread {

                        layoutNoData!!.visibility = View.VISIBLE
                        recyTopCat!!.visibility = View.GONE
                        shimmer!!.visibility = View.GONE
                        shimmer!!.stopShimmer()
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {

                        val response: ProductListResponse? = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            ProductListResponse::class.java
                        )

                        // A null response, a missing list or an empty list all show the empty
                        // state in the else branch.
                        if (response != null && response.getRestaurantProductList() != null && response.getRestaurantProductList()
                                .size > 0
                        ) {

                            layoutNoData!!.visibility = View.GONE
                            recyTopCat!!.visibility = View.VISIBLE
                            shimmer!!.visibility = View.GONE
                            shimmer!!.stopShimmer()

                            // A new adapter and layout manager are set on each load, replacing the
                            // previous list as a whole rather than updating it.
                            val adapter = ProductListAdapter(
                                this@AddEditProductActivity,
                                response.getRestaurantProductList()
                            )
                            recyTopCat!!.layoutManager =
                                LinearLayoutManager(this@AddEditProductActivity)
                            recyTopCat!!.adapter = adapter

                            // Wires the three row actions: tapping a row opens the edit dialog,
                            // delete asks for confirmation first, and the toggle goes straight to
                            // the server.
                            adapter.SetUp(object : ProductListAdapter.OnAdapterItemClick {
                                override fun onClick(
                                    position: Int,
                                    product: ProductListResponse.RestaurantProduct
                                ) {

                                    // The leading true and the product open the same dialog class
                                    // in edit mode, with the current selection passed along as in
                                    // the add path.
                                    val addDialog = AddProductDialogFragment(
                                        true,
                                        product,
                                        currentCatId,
                                        currentSubCatId,
                                        currentCatName,
                                        currentSubCatName
                                    )
                                    addDialog.show(supportFragmentManager, "editDialog")
                                    addDialog.setUp(object : AddProductDialogFragment.OnClickAdd {
                                        override fun onAddClick() {
                                            callApiGetProduct()
                                        }
                                    })

                                }

                                override fun onDelete(
                                    position: Int,
                                    product: ProductListResponse.RestaurantProduct
                                ) {

                                    // Skips building the dialog while the activity is finishing,
                                    // since showing a dialog over a closing activity is not
                                    // possible.
                                    if (!isFinishing) {
                                        AwesomeDialog
                                            .build(this@AddEditProductActivity)
                                            .title("Delete Alert")
                                            .body("Are you sure want to delete this?")
                                            .icon(R.drawable.alert_delete)
                                            .position(AwesomeDialog.POSITIONS.CENTER)
                                            .onPositive("Delete") {
                                                // Only the positive button deletes; the negative
                                                // button's block is empty, so cancelling leaves the
                                                // list as it is.
                                                callApiDelete(product)
                                            }
                                            .onNegative(getResources().getString(R.string.no)) {
                                            }
                                    }

                                }

                                override fun onActiveDeactive(
                                    status: String,
                                    product: ProductListResponse.RestaurantProduct
                                ) {
                                    // The status value from the adapter is sent to the server
                                    // unchanged.
                                    callApiActive(status, product)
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
     * Sends the new status for one product with a blocking loading indicator. The reply is not
     * parsed: success and failure both stop the loader and reload the list, so the row shows
     * whatever state the server now holds.
     */
    fun callApiActive(status: String, product: ProductListResponse.RestaurantProduct) {

        tools.showLoading()

        restCall.activeDeactiveProduct(
            "ActiveDeactiveProduct",
            preferenceManager.getRegisteredUserId(),
            product.getRestaurantProductId(),
            status
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    runOnUiThread {

                        tools.stopLoading()
                        callApiGetProduct()
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {

                        tools.stopLoading()
                        callApiGetProduct()

                    }
                }

            })
    }

    /**
     * Deletes one product by id behind the loading indicator. The server's message is shown as a
     * toast, and the list is reloaded only when the status matches VariableBag.SUCSESS_CODE.
     */
    fun callApiDelete(product: ProductListResponse.RestaurantProduct) {

        tools.showLoading()

        restCall.deleteProduct(
            "DeleteProduct",
            preferenceManager.getRegisteredUserId(),
            product.getRestaurantProductId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // A failed request only clears the loader; the list is not reloaded, so the
                // product stays visible.
                override fun onError(e: Throwable) {
                    runOnUiThread {

                        tools.stopLoading()
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {

                        val response: CommonResponse = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            CommonResponse::class.java
                        )

                        tools.stopLoading()
                        Tools.toast(this@AddEditProductActivity, response.getMessage()!!, 1)

                        // The comparison ignores case, so any casing of the success code counts;
                        // any other status leaves the current list on screen.
                        if (response.getStatus().equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                            callApiGetProduct()
                        }
                    }
                }

            })
    }


}
