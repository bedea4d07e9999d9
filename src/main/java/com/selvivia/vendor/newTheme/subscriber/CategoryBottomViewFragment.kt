/*
 * Shows a bottom sheet listing categories for one package and recomputes a price as the user
 * toggles them. The constructor stores the list, package name and per-category amount.
 * onViewCreated creates the helpers, binds the list through setCategoryData and fills the header.
 * Each adapter click rebuilds the list from the adapter's own list and sets the total to the
 * amount times the number of selected entries.
 */
package com.selvivia.vendor.newTheme.subscriber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.FragmentCategoryBottomViewBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.subscriber.adapter.CategoryAdapter
import com.selvivia.vendor.responses.UserCategoryResponse
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CategoryBottomViewFragment(categoryList: MutableList<UserCategoryResponse.UserCategory>, packageName: String, amount: String) : BottomSheetDialogFragment() {

    /**
     * Holds the view binding; it is set in onCreateView and read by onViewCreated and
     * setCategoryData.
     */
    private lateinit var id: FragmentCategoryBottomViewBinding
    var packageName: String
    lateinit var amount: String
    lateinit var categoryAdapter: CategoryAdapter
    var categoryResponse: MutableList<UserCategoryResponse.UserCategory>
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    var tools: Tools? = null

    /**
     * Copies the constructor arguments into the fields that onViewCreated reads later.
     */
    init {
        this.categoryResponse = categoryList
        this.packageName = packageName
        this.amount = amount
    }

    /** Used only when the system recreates the sheet, which then closes (see onCreateView). */
    constructor() : this(mutableListOf(), "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null builds no view, so onViewCreated and its use of the binding are skipped.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null
        id = FragmentCategoryBottomViewBinding.inflate(inflater, container, false)
        return id.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tools = Tools(requireContext())
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(requireContext())

        // Must run after the binding is inflated, since setCategoryData writes to id.rvCategory.
        setCategoryData(categoryResponse)

        id.imgClose.setOnClickListener {
            dismiss()
        }

        id.tvPackageName.text = packageName
        // Prefixes the rupee sign to the raw string passed in; the total set on each click
        // replaces this text.
        id.tvAmount.text = "\u20B9 " + amount
    }

    /**
     * An empty list leaves the RecyclerView with no adapter and no click handling.
     */
    fun setCategoryData(categoryData: MutableList<UserCategoryResponse.UserCategory>) {
        var noOfSelected = 0
        if (!categoryData.isEmpty()) {
            id.rvCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            categoryAdapter = CategoryAdapter(requireContext(), categoryData)
            id.rvCategory.adapter = categoryAdapter

            // Rebuild the list from the adapter and show the total for the selected categories
            categoryAdapter.setOnAdapterItemsClickListener(object : CategoryAdapter.OnAdapterItemClick {
                override fun onClick() {
                    categoryResponse = categoryAdapter.list
                    // Calling itself swaps in a new adapter and listener over the same list, each
                    // with its own counter starting at zero.
                    setCategoryData(categoryResponse)

                    for (i in 0 until categoryResponse.size) {
                        if (categoryResponse[i].selected) {
                            noOfSelected += 1
                        }
                    }

                    // amount must parse as a float or toFloat throws; for example "199" with 2
                    // selected gives 398.0, shown as "₹ 398.0".
                    val amount = amount.toFloat() * noOfSelected
                    id.tvAmount.text = "\u20B9 " + amount
                }
            })
        }
    }

    companion object {

    }
}
