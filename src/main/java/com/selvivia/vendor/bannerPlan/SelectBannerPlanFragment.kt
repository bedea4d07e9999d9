/*
 * Lists the banner plans a vendor can buy; tapping a paid plan opens PaymentFatchDataActivity with
 * a PaymentPayload for that plan. onCreateView builds the REST service and fills the payload with
 * the vendor's contact details from preferences, then requests the plan list. The payload lives in
 * a field and each tap writes the tapped plan's id, amount, name, description and currency into
 * it, overwriting the previous tap's values. The request's Subscription is kept so onDestroyView
 * can cancel it. Callbacks run on a new thread and post view changes to the UI thread only while
 * the fragment is visible. The reply is decrypted with GzipUtils and parsed with Gson before it is
 * shown.
 */
package com.selvivia.vendor.bannerPlan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.FragmentSelectBannerPlanBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity
import com.selvivia.vendor.responses.BannerListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers
import java.io.Serializable

class SelectBannerPlanFragment : Fragment() {
    var paymentPayload: PaymentPayload? = null
    lateinit var binding: FragmentSelectBannerPlanBinding
    var viewdata: View? = null
    lateinit var bannerPlanAdapter: BannerPlanAdapter
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Holds the running plan-list request so it can be cancelled when the view is destroyed; null
     * when no request is held.
     */
    private var bannerPlanSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancelling first stops later onNext and onError calls from touching the binding of a
        // destroyed view.
        bannerPlanSubscription?.unsubscribe()
        bannerPlanSubscription = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectBannerPlanBinding.inflate(inflater, container, false)
        preferenceManager = PreferenceManager(requireContext())
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        binding.ListBannerPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.ListBannerPlan.setHasFixedSize(true)

        val paymentForType = VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS

        // Each of these four preference reads uses !!, so a missing mobile number, country code,
        // user name or email throws here.
        val serviceProviderContactNumber: String = preferenceManager.getKeyValueString(
            VariableBag.VENDOR_MOBILE
        )!!
        val serviceProviderCountryCode: String = preferenceManager.getKeyValueString(
            VariableBag.VENDOR_COUNTRY_CODE
        )!!
        val serviceProviderName: String = preferenceManager.getKeyValueString(
            "username"
        )!!
        val serviceProviderEmail: String = preferenceManager.getKeyValueString(
            VariableBag.VENDOR_EMAIL
        )!!

        // The arguments are positional, so their order must match PaymentPayload's constructor.
        // Only the vendor details and the payment type are given now; plan fields are set by
        // property when a plan is tapped.
        paymentPayload = PaymentPayload(
            paymentForType,
            "",
            serviceProviderContactNumber,
            serviceProviderCountryCode,
            "",
            serviceProviderName,
            "",
            serviceProviderEmail,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        CallBannerPan()
        return binding.root
    }


    fun CallBannerPan() {

        binding.progressBar.visibility = View.VISIBLE
        // Storing the subscription is what lets onDestroyView cancel this request.
        bannerPlanSubscription = restCall.getBannerPlanList("getBannerPlanList")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                    //Doing nothing

                }

                // An error hides the progress bar and shows the no-data layout.
                override fun onError(e: Throwable) {
                    if (isVisible) {
                        requireActivity().runOnUiThread {
                            binding.progressBar.visibility =
                                View.GONE
                            binding.linLayNoData.visibility = View.VISIBLE
                            binding.ListBannerPlan.visibility = View.GONE

                        }

                    }
                }

                override fun onNext(encData: String) {
                    if (isVisible) {
                        requireActivity().runOnUiThread {
                            // Checked again because the fragment can stop being visible between
                            // posting this block and running it.
                            if (!isVisible) return@runOnUiThread
                            // The progress bar is hidden for both success and failure replies.
                            binding.progressBar.visibility =
                                View.GONE

                            val bannerListResponse = Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                BannerListResponse::class.java
                            )

                            // Any status other than SUCSESS_CODE takes the else branch and shows
                            // the no-data layout.
                            if (bannerListResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                                binding.linLayNoData.visibility = View.GONE
                                binding.ListBannerPlan.visibility = View.VISIBLE
                                bannerPlanAdapter = BannerPlanAdapter(
                                    requireContext(),
                                    bannerListResponse.bannerPlanList
                                )
                                binding.ListBannerPlan.adapter = bannerPlanAdapter

                                bannerPlanAdapter.setOnAdapterItemsClickListener(object :
                                    BannerPlanAdapter.OnAdapterItemClick {
                                    override fun onViewMoreClick(
                                        position: Int,
                                        bannerPlan: BannerListResponse.BannerPlan
                                    ) {
                                        // paymentPayload is assigned in onCreateView before the
                                        // request starts, so in normal flow each of these checks
                                        // passes.
                                        if (paymentPayload != null) {
                                            // The plan id is stored as text, e.g. an id of 5
                                            // becomes "5".
                                            paymentPayload!!.local_service_providers_plan_id =
                                                bannerPlan.bannerPlanId.toString()
                                        }

                                        if (paymentPayload != null) {
                                            paymentPayload!!.transaction_amount =
                                                bannerPlan.planAmount.toString()
                                        }

                                        if (paymentPayload != null) {
                                            paymentPayload!!.planName = bannerPlan.planName
                                        }

                                        if (paymentPayload != null) {
                                            paymentPayload!!.planDesc = bannerPlan.planDesc
                                        }

                                        if (paymentPayload != null) {
                                            paymentPayload!!.currencySymbol =
                                                bannerPlan.currencySymbol
                                        }

                                        if (paymentPayload != null) {
                                            // Setting the payment type again means every tap sends
                                            // a banner-plan payment, whatever was in the field
                                            // before.
                                            paymentPayload!!.paymentForType =
                                                VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS

                                        }

                                        // Free plans do not go through payment
                                        if (bannerPlan.planAmount != "0.00" && bannerPlan.planAmount != "0"){
                                            val bundle = Bundle()
                                            // The payload must be Serializable, or this cast
                                            // throws. It is sent under the key "paymentPayload"
                                            // for the next screen to read.
                                            bundle.putSerializable("paymentPayload", paymentPayload as Serializable?)
                                            val intent = Intent(
                                                requireContext(),
                                                PaymentFatchDataActivity::class.java
                                            )
                                            intent.putExtras(bundle)
                                            // For a free plan nothing opens; the tap only updates
                                            // the payload fields above.
                                            startActivity(intent)
                                        }

                                    }

                                })
                            } else {
                                // The views are looked up by id rather than through binding, but
                                // they are the same linLayNoData and ListBannerPlan views.
                                requireView().findViewById<LinearLayout>(R.id.linLayNoData).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.ListBannerPlan).visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            })


    }

}
