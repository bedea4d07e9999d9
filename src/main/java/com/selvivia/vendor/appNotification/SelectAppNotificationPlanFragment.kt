/*
 * Lists the app-notification plans a vendor can buy and sends the chosen paid plan to the payment
 * screen. onCreateView prepares a PaymentPayload pre-filled with the vendor's type, mobile,
 * country code, name and email from preferences, then starts the list request. Tapping a plan
 * copies that plan's id, amount, name, description and currency into the same payload object. A
 * paid plan then starts PaymentFatchDataActivity with the payload. The request's Subscription is
 * kept so onDestroyView can cancel it, which stops late callbacks from reaching a binding whose
 * view is gone.
 */
package com.selvivia.vendor.appNotification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.FragmentSelectAppNotificationPlanBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity
import com.selvivia.vendor.responses.AppNotificationListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class SelectAppNotificationPlanFragment : Fragment() {

    lateinit var binding: FragmentSelectAppNotificationPlanBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    var paymentPayload: PaymentPayload? = null
    var viewdata: View? = null
    lateinit var appNotificationPlanAdapter:AppNotificationPlanAdapter
    /**
     * Holds the one running list request; it is null before the first call, after onDestroyView,
     * or when the service returned no Observable.
     */
    private var appNotificationPlanSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * The subscription is cancelled before super.onDestroyView, so no callback runs against this
     * view's binding after it is torn down.
     */
    override fun onDestroyView() {
        appNotificationPlanSubscription?.unsubscribe()
        appNotificationPlanSubscription = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding=FragmentSelectAppNotificationPlanBinding.inflate(inflater, container, false)
        preferenceManager = PreferenceManager(requireContext())
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        binding.ListAppNotificationPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.ListAppNotificationPlan.setHasFixedSize(true)


        var payment_for_type = VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION

        var mobile = preferenceManager.getKeyValueString(VariableBag.VENDOR_MOBILE)
        var mobile_country_code = preferenceManager.getKeyValueString(VariableBag.VENDOR_COUNTRY_CODE)
        var cust_fname = preferenceManager.getKeyValueString("username")
        var cust_email = preferenceManager.getKeyValueString(VariableBag.VENDOR_EMAIL)


        // The arguments are positional: payment type, then mobile, country code, first name and
        // email in the third, fourth, sixth and eighth slots, with every other slot empty. Each
        // preference value is force-unwrapped, so a missing mobile, country code, username or
        // email throws here.
        paymentPayload = PaymentPayload(payment_for_type,"",mobile!!,mobile_country_code!!,"",cust_fname!!,"",cust_email!!,"","","","","","","","","")

        CallAppNotificationPan()
        return binding.root
    }
    /**
     * Shows the spinner and requests the full plan catalogue with the "getAppNotificationPlanList"
     * action. It is called only from onCreateView, so a new list is loaded only when the view is
     * re-created.
     */
    fun CallAppNotificationPan(){
        binding.progressBar.visibility = View.VISIBLE


        val Responce = restCall.getAppNotificationPlanList("getAppNotificationPlanList")

        appNotificationPlanSubscription = Responce
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                }

                // On failure the spinner and list are hidden and the no-data panel is shown,
                // provided the fragment is still visible.
                override fun onError(e: Throwable) {
                    if (isVisible()) {
                        activity!!.runOnUiThread(
                            Runnable {
                                binding.progressBar.visibility = View.GONE
                                binding.linLayNoData.visibility = View.VISIBLE
                                binding.ListAppNotificationPlan.visibility = View.GONE
                            })
                    }
                }
                override fun onNext(s: String) {
                    if (isVisible()) {
                        activity!!.runOnUiThread(
                            Runnable {
                                // The Runnable runs later on the UI thread, so visibility is
                                // checked again in case the view went away after the outer check.
                                if (!isVisible()) return@Runnable
                                binding.progressBar.visibility = View.GONE
                                val payloadToDecrypt = s
                                // Decodes the payload with GzipUtils.decrypt, then parses the
                                // resulting JSON into AppNotificationListResponse.
                                val plannameres : AppNotificationListResponse = Gson().fromJson(GzipUtils.decrypt(payloadToDecrypt), AppNotificationListResponse::class.java)

                                // Any status other than VariableBag.SUCSESS_CODE shows the no-data
                                // panel; the spinner was already hidden above in either case.
                                if(plannameres.status.equals(VariableBag.SUCSESS_CODE)){

                                    binding.linLayNoData.visibility = View.GONE
                                    binding.ListAppNotificationPlan.visibility = View.VISIBLE


                                    appNotificationPlanAdapter = AppNotificationPlanAdapter(requireContext()
                                        , plannameres.appNotificationPlanList
                                    )
                                    binding.ListAppNotificationPlan.adapter = appNotificationPlanAdapter
                                    appNotificationPlanAdapter.setOnAdapterItemsClickListener(object :AppNotificationPlanAdapter.OnAdapterItemClick{
                                        override fun onViewMoreClick(position:Int,plan2 :AppNotificationListResponse.AppNotificationPlan) {
                                            // The shared payload is changed in place, so after
                                            // several taps it holds the fields of the plan tapped
                                            // last.
                                            paymentPayload?.local_service_providers_plan_id = plan2.appNotificationPlanId.toString()
                                            paymentPayload?.transaction_amount = plan2.planAmount.toString()
                                            paymentPayload?.planName = plan2.planName
                                            paymentPayload?.planDesc = plan2.planDesc
                                    paymentPayload?.currencySymbol = plan2.currencySymbol
                                            paymentPayload?.paymentForType = VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION



                                            // Free plans don't go through payment
                                            if(!plan2?.planAmount.equals("0.00") && !plan2?.planAmount.equals("0")){

                                                // Reached only when the planAmount text matches
                                                // neither "0.00" nor "0". For example "199.00" opens
                                                // payment, while "0.00" leaves the payload filled
                                                // but starts nothing. The match is on exact text, so
                                                // "0.000" would still count as paid.
                                                val bundle = Bundle()
                                                // The payload is sent as a Serializable extra under
                                                // the key "paymentPayload", which the payment
                                                // activity must read with that same key.
                                                bundle.putSerializable("paymentPayload", paymentPayload)

                                                val intent = Intent(requireContext(), PaymentFatchDataActivity::class.java)
                                                intent.putExtras(bundle)
                                                startActivity(intent)
                                            }

                                        }
                                    })





                                }
                                else{
                                    binding.linLayNoData.visibility = View.VISIBLE
                                    binding.ListAppNotificationPlan.visibility = View.GONE

                                }



                            }
                        )
                    }
                }
            })

    }


}
