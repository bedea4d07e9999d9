/*
 * Fetches the signed-in vendor's own banner plans and lists them; tapping a plan opens its invoice
 * in a dialog. onCreateView builds the REST service from the stored base URL, sets up the list and
 * calls CallMyBannerPan; onResume calls it again, so a first display sends the request from both.
 * The request runs on an io thread and its callbacks on a new thread, so every view change is
 * posted to the activity's UI thread. This happens only while the fragment is visible. The reply
 * is passed through GzipUtils.decrypt and parsed with Gson; a success status builds a fresh
 * adapter, and any other status shows the no-data layout.
 */
package com.selvivia.vendor.bannerPlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.FragmentMyBannerPlanBinding
import com.selvivia.vendor.invoice.InvoiceFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.MyBannerPlanListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class MyBannerPlanFragment : Fragment() {
    var paymentPayload: PaymentPayload? = null
    lateinit var binding: FragmentMyBannerPlanBinding
    var viewdata: View? = null
    lateinit var myBannerPlanAdapter: MyBannerPlanAdapter
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyBannerPlanBinding.inflate(inflater, container, false)

        preferenceManager = PreferenceManager(requireContext())
        // The base URL must already be in preferences; if it is null, this throws before any view
        // is returned.
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)

        binding.ListBannerPlan.layoutManager = LinearLayoutManager(requireContext())
        // Item changes are taken not to change the RecyclerView's own size.
        binding.ListBannerPlan.setHasFixedSize(true)
        CallMyBannerPan()
        return binding.root
    }


    /**
     * Hides the list and shows the progress bar before requesting the plans for the stored user id
     * and parent service provider id. The list stays hidden unless a success reply arrives.
     */
    fun CallMyBannerPan() {
        binding.ListBannerPlan.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val userId = preferenceManager.registeredUserId
        // Throws if no parent service provider id has been stored.
        val spIdd = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

        restCall.getMyBannerPlan("getMyBannerPlan", userId, spIdd)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                    //Doing nothing
                }

                override fun onError(e: Throwable) {
                    // If the fragment is not visible when the call fails, nothing is updated and
                    // the progress bar keeps its last state.
                    if (isVisible) {
                        requireActivity().runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            binding.linLayNoData.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNext(encData: String) {
                    if (isVisible) {
                        requireActivity().runOnUiThread {
                            val myBannerPlanListResponse = Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                MyBannerPlanListResponse::class.java
                            )
                            // Only a status equal to SUCSESS_CODE fills the list.
                            if (myBannerPlanListResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                                binding.progressBar.visibility = View.GONE
                                binding.linLayNoData.visibility = View.GONE
                                binding.ListBannerPlan.visibility = View.VISIBLE
                                // A new adapter replaces the old one on every reply, so each
                                // resume rebuilds the list from the latest data.
                                myBannerPlanAdapter = MyBannerPlanAdapter(
                                    requireContext(),
                                    myBannerPlanListResponse.bannerPlanList
                                )
                                binding.ListBannerPlan.adapter = myBannerPlanAdapter
                                myBannerPlanAdapter.setOnAdapterItemsClickListener(object :
                                    MyBannerPlanAdapter.OnAdapterItemClick {
                                    override fun onViewMoreClick(
                                        position: Int,
                                        plan: MyBannerPlanListResponse.BannerPlan
                                    ) {
                                        val invoiceFragment =
                                            InvoiceFragment(plan.invoiceUrl)
                                        // The context must be an AppCompatActivity, or this cast
                                        // throws when a plan is tapped.
                                        invoiceFragment.show(
                                            (requireContext() as AppCompatActivity).supportFragmentManager,
                                            "invoiceDialog"
                                        )

                                    }


                                })
                            } else {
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
        // Refetches the plan list every time the fragment returns to the foreground.
        CallMyBannerPan()
    }


}
