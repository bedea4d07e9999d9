/*
 * Fetches the vendor's own festival pop-up plans from the REST service and shows them in a list,
 * where each item can open its invoice. onCreateView reads the stored base URL to build the
 * RestCall service, sets up the RecyclerView and starts the fetch, and onResume starts it again.
 * Each fetch hides the list, shows the progress bar, runs the request on an IO thread, then
 * switches to the UI thread to decode the reply with GzipUtils.decrypt and Gson. A success status
 * installs a fresh adapter whose item click opens InvoiceFragment; any other status or an error
 * shows the no-data layout instead.
 */
package com.selvivia.vendor.festivalPopUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.FragmentMyFestivalPopUpPlanBinding
import com.selvivia.vendor.invoice.InvoiceFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.MyFestivalPopUpPlanList
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class MyFestivalPopUpPlanFragment : Fragment() {
    /**
     * Assigned in onCreateView; the request callbacks read it later, so a fetch must not start
     * before the view exists.
     */
    lateinit var binding: FragmentMyFestivalPopUpPlanBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    var paymentPayload : PaymentPayload? = null

    lateinit var  myFestivalPopUpPlanAdapter:MyFestivalPopUpPlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFestivalPopUpPlanBinding.inflate(inflater, container, false)
        preferenceManager = PreferenceManager(requireContext())
        // The !! throws NullPointerException when no base URL has been stored, so the preferences
        // must be filled before this screen opens.
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        binding.ListFestivalPopUpPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.ListFestivalPopUpPlan.setHasFixedSize(true)

        // The first fetch starts as soon as the views are ready, before the root view is returned.
        CallMyFestivalPopUpPlan()
        return binding.root
    }

    fun CallMyFestivalPopUpPlan() {
        // The list stays hidden until a success response makes it visible again, so an old list is
        // not shown during a reload.
        binding.ListFestivalPopUpPlan.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val userId = preferenceManager.registeredUserId
        // This fails with NullPointerException if the parent service provider id is missing from
        // preferences.
        val parent_service_provider_id = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        // The callbacks are observed on a new background thread, not the main thread, so every
        // view change below goes through runOnUiThread.
        restCall.getMyFestivalPopUpPlan(
            "getMyFestivalPopUpPlan", userId, parent_service_provider_id)?.subscribeOn(
            Schedulers.io())?.observeOn(
            Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
            override fun onCompleted() {
            }

            override fun onError(throwable: Throwable) {
                // Results that arrive after the fragment is hidden or detached are dropped; this
                // check also keeps activity!! from failing at that point.
                if (isVisible) {
                    activity!!.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.linLayNoData.visibility = View.VISIBLE
                    }
                }
            }

            override fun onNext(encData: String?) {
                if (isVisible) {
                    activity!!.runOnUiThread {
                        // The payload is decrypted with GzipUtils and the resulting JSON is parsed
                        // into MyFestivalPopUpPlanList.
                        val myFestivalPopUpPlanList: MyFestivalPopUpPlanList = Gson().fromJson<Any>(
                            GzipUtils.decrypt(encData),
                            MyFestivalPopUpPlanList::class.java
                        ) as MyFestivalPopUpPlanList
                        // Only an exact match with VariableBag.SUCSESS_CODE fills the list; any
                        // other status goes to the no-data branch.
                        if (myFestivalPopUpPlanList.status.equals(VariableBag.SUCSESS_CODE)) {
                            binding.progressBar.visibility = View.GONE
                            binding.linLayNoData.visibility = View.GONE
                            binding.ListFestivalPopUpPlan.visibility = View.VISIBLE
                            // Each successful fetch builds a new adapter, so a reload on resume
                            // replaces the previous list rather than adding to it.
                            myFestivalPopUpPlanAdapter = MyFestivalPopUpPlanAdapter(
                                requireContext(), myFestivalPopUpPlanList.festivalPopUpList
                            )
                            binding.ListFestivalPopUpPlan.adapter = myFestivalPopUpPlanAdapter
                            myFestivalPopUpPlanAdapter.setOnAdapterItemsClickListener( object : MyFestivalPopUpPlanAdapter.OnAdapterItemClick{
                                override fun onViewMoreClick(
                                    position: Int,
                                    plan: MyFestivalPopUpPlanList.FestivalPopUp
                                ) {
                                    // The invoice dialog gets the clicked plan's invoiceUrl; the
                                    // cast below throws ClassCastException unless the hosting
                                    // context is an AppCompatActivity.
                                    val invoiceDialogFragment = InvoiceFragment(plan.invoiceUrl)
                                    invoiceDialogFragment.show(
                                        (requireContext() as AppCompatActivity).supportFragmentManager,
                                        "invoiceDialog"
                                    )
                                }
                            })
                        } else {
                            // The list was already hidden when the fetch began, so only the
                            // progress bar and the no-data layout change here.
                            binding.progressBar.visibility = View.GONE
                            binding.linLayNoData.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The plan list reloads every time the fragment returns to the foreground.
        CallMyFestivalPopUpPlan()
    }

}
