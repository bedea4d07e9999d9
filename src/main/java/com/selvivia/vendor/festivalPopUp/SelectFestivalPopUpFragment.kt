/*
 * Lists the festival pop-up plans a vendor can buy and sends a chosen paid plan on to the payment
 * screen. onCreateView builds the REST service and the RecyclerView, fills a PaymentPayload with
 * the vendor's mobile number, country code, username and email from preferences, then starts the
 * fetch. The fetch keeps its Subscription so onDestroyView can cancel it. When the reply has a
 * success status, the adapter's click handler copies the chosen plan into the shared payload and
 * launches PaymentFatchDataActivity with that payload. An error or any other status shows the
 * no-data layout.
 */
package com.selvivia.vendor.festivalPopUp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.FragmentSelectFestivalPopUpBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity
import com.selvivia.vendor.responses.FestivalPopUpListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class SelectFestivalPopUpFragment : Fragment() {
    lateinit var binding: FragmentSelectFestivalPopUpBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
     /**
      * Created once per view in onCreateView and then changed in place by each plan click, so the
      * fields always hold the most recently clicked plan.
      */
     var paymentPayload : PaymentPayload? = null
     lateinit var  festivalPopUpPlanAdapter:FestivalPopUpPlanAdapter
    /**
     * Kept so that onDestroyView can cancel a request that is still running.
     */
    private var festivalPlanSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Unsubscribing stops the callbacks from touching the binding after the view is gone;
        // clearing the field drops the old subscription.
        festivalPlanSubscription?.unsubscribe()
        festivalPlanSubscription = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectFestivalPopUpBinding.inflate(inflater, container, false)
        preferenceManager = PreferenceManager(requireContext())
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(
            RestCall::class.java, baseUrl)

        binding.ListFestivalPopUpPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.ListFestivalPopUpPlan.setHasFixedSize(true)

        // This is only the starting type; a plan click overwrites it with
        // PAYMENT_FOR_TYPE_FESTIVAL_POP_UP.
        val payment_for_type = VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION
        val vendor_mobile = preferenceManager.getKeyValueString(VariableBag.VENDOR_MOBILE)!!
        val vendor_country_code = preferenceManager.getKeyValueString(VariableBag.VENDOR_COUNTRY_CODE)!!
        // Unlike the other vendor fields, this one is read with the literal key "username". Each
        // !! throws if its stored value is missing.
        val vendor_user_name = preferenceManager.getKeyValueString("username")!!
        val vendor_email = preferenceManager.getKeyValueString(VariableBag.VENDOR_EMAIL)!!
        // The arguments are positional; the empty strings fill the plan and transaction fields,
        // which a plan click fills in later.
        paymentPayload = PaymentPayload(
            payment_for_type, "", vendor_mobile, vendor_country_code, "",
            vendor_user_name, "", vendor_email, "", "", "", "", "", "", "", "", ""
        )

        CallFestivalPopUpPan()
        return binding.root
    }

    fun CallFestivalPopUpPan() {
        // Only the progress bar changes before the request; the list keeps whatever visibility it
        // had.
        binding.progressBar.visibility = View.VISIBLE
        // The callbacks run on a new background thread, so the view updates below are posted to
        // the UI thread.
        festivalPlanSubscription = restCall.getFestivalPlanList(
            "getFestivalPlanList")?.subscribeOn(
            Schedulers.io())?.observeOn(
            Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
            override fun onCompleted() {
            }

            override fun onError(throwable: Throwable) {
                // On failure the progress bar and the list are hidden and the no-data layout is
                // shown.
                if (isVisible) {
                    activity!!.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.linLayNoData.visibility = View.VISIBLE
                        binding.ListFestivalPopUpPlan.visibility = View.GONE
                    }
                }
            }

            override fun onNext(encData: String?) {
                if (isVisible) {
                    activity!!.runOnUiThread {
                        // Checked again inside the posted block because the fragment can stop
                        // being visible between posting the block and running it.
                        if (!isVisible) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE

                        // The encrypted reply is decoded by GzipUtils.decrypt and the resulting
                        // JSON is parsed into FestivalPopUpListResponse.
                        val festivalPopUpListResponse: FestivalPopUpListResponse = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            FestivalPopUpListResponse::class.java)
                        // Only an exact match with VariableBag.SUCSESS_CODE shows the plans; any
                        // other status shows the no-data layout.
                        if (festivalPopUpListResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                            binding.linLayNoData.visibility = View.GONE
                            binding.ListFestivalPopUpPlan.visibility = View.VISIBLE
                            festivalPopUpPlanAdapter = FestivalPopUpPlanAdapter(
                                requireContext(), festivalPopUpListResponse.festivalPopUpPlanList
                            )
                            binding.ListFestivalPopUpPlan.adapter = festivalPopUpPlanAdapter
                            festivalPopUpPlanAdapter.setOnAdapterItemsClickListener( object : FestivalPopUpPlanAdapter.OnAdapterItemClick{
                                override fun onViewMoreClick(
                                    position: Int,
                                    plan2: FestivalPopUpListResponse.FestivalPopUpPlan
                                ) {
                                    // These fields are written before the price check, so clicking
                                    // a free plan still updates the payload even though nothing is
                                    // launched.
                                    paymentPayload?.local_service_providers_plan_id = plan2.festivalPopUpPlanId
                                    // The amount is stored as text; the check that follows
                                    // compares planAmount with the strings "0.00" and "0".
                                    paymentPayload?.transaction_amount = plan2.planAmount.toString()
                                    paymentPayload?.planName = plan2.planName
                                    paymentPayload?.planDesc = plan2.planDesc
                                    paymentPayload?.currencySymbol = plan2.currencySymbol
                                    paymentPayload?.paymentForType = VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP

                                    // Only paid plans go on to the payment screen
                                    if (plan2.planAmount != "0.00" && plan2.planAmount != "0") {
                                        // For example, "499.00" reaches this point and opens
                                        // payment, while "0.00" or "0" ends the click here with no
                                        // visible effect.
                                        val bundle = Bundle()
                                        // The whole payload travels under the key "paymentPayload"
                                        // as a Serializable extra, so PaymentPayload must
                                        // implement Serializable.
                                        bundle.putSerializable("paymentPayload", paymentPayload)
                                        val paymentIntent = Intent(requireContext(), PaymentFatchDataActivity::class.java)
                                        paymentIntent.putExtras(bundle)
                                        // The payment screen is launched from this fragment's
                                        // context, with the payload carried in the intent extras.
                                        startActivity(paymentIntent)
                                    }
                                }
                            })
                        } else {
                            binding.linLayNoData.visibility = View.VISIBLE
                            binding.ListFestivalPopUpPlan.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

}
