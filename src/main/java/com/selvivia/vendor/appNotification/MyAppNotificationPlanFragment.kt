/*
 * Loads the vendor's own app-notification plans from the server and shows them in a list, each
 * with a link to its invoice. onCreateView builds the binding, preferences and REST service, then
 * starts the request. onResume starts it again, so the list reloads whenever the fragment is
 * resumed, including right after the first onCreateView. The request runs on an IO thread and its
 * results arrive on a fresh thread. Each callback then moves its view changes onto the UI thread
 * and skips them when the fragment is not visible.
 */
package com.selvivia.vendor.appNotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.FragmentMyAppNotificationPlanBinding
import com.selvivia.vendor.invoice.InvoiceFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.MyAppNotificationPlanList
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class MyAppNotificationPlanFragment : Fragment() {
    lateinit var binding:FragmentMyAppNotificationPlanBinding
    lateinit var myAppNotificationPlanAdapter: MyAppNotificationPlanAdapter
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    var paymentPayload: PaymentPayload? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding=FragmentMyAppNotificationPlanBinding.inflate(inflater, container, false)
        preferenceManager = PreferenceManager(requireContext())
        // The base URL comes from preferences and is force-unwrapped, so a missing URL throws here
        // before any view is returned.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        binding.ListAppNotificationPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.ListAppNotificationPlan.setHasFixedSize(true)

        CallMyAppNotificationPlan()
        return binding.root
    }

    /**
     * Hides the list and shows the spinner, then sends the "getMyAppNotificationPlan" action with
     * the registered user id and the parent provider id. The spinner is hidden only by a callback
     * that runs while the fragment is visible.
     */
    fun CallMyAppNotificationPlan(){
        binding.ListAppNotificationPlan.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val mobile = preferenceManager.registeredUserId

        // Force-unwrapped: if no parent provider id is stored, this throws before any request is
        // made.
        val parentId = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

        val Responce = restCall.getMyAppNotificationPlan("getMyAppNotificationPlan",mobile,parentId)

        // The safe calls mean nothing is sent when the service returns null, and the spinner then
        // stays visible.
        Responce
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                }

                // Any network or stream failure swaps the spinner for the no-data panel. The list
                // is already hidden by CallMyAppNotificationPlan.
                override fun onError(e: Throwable) {
                    if (isVisible()) {
                        activity!!.runOnUiThread(
                            Runnable {
                                binding.progressBar.visibility = View.GONE
                                binding.linLayNoData.visibility = View.VISIBLE
                            })
                    }
                }
                // The body arrives as an encoded string. GzipUtils.decrypt turns it into JSON,
                // which Gson maps onto MyAppNotificationPlanList, all on the UI thread.
                override fun onNext(s: String) {
                    if (isVisible()) {
                        activity!!.runOnUiThread(
                            Runnable {

                                val payloadToDecrypt = s
                                val plannameres : MyAppNotificationPlanList = Gson().fromJson(GzipUtils.decrypt(payloadToDecrypt), MyAppNotificationPlanList::class.java)
                                // Only a status equal to VariableBag.SUCSESS_CODE shows the list;
                                // any other status shows the no-data panel instead.
                                if(plannameres.status.equals(VariableBag.SUCSESS_CODE)){
                                    binding.progressBar.visibility = View.GONE
                                    binding.linLayNoData.visibility = View.GONE
                                    binding.ListAppNotificationPlan.visibility = View.VISIBLE
                                    // A new adapter and click listener are built on every
                                    // successful load, replacing those from the previous call.
                                    myAppNotificationPlanAdapter = MyAppNotificationPlanAdapter(requireContext()
                                        , plannameres.appNotificationPlanList)
                                    binding.ListAppNotificationPlan.adapter = myAppNotificationPlanAdapter
                                    myAppNotificationPlanAdapter.setOnAdapterItemsClickListener(object :MyAppNotificationPlanAdapter.OnAdapterItemClick{
                                        override fun onViewMoreClick(position:Int,plan :MyAppNotificationPlanList.AppNotificationPlan) {
                                            // Opens the plan's invoice URL in an InvoiceFragment
                                            // dialog, using the host activity's fragment manager
                                            // under the tag "invoiceDialog".
                                            val dialog = InvoiceFragment(plan.invoiceUrl)
                                            dialog.show((requireContext() as AppCompatActivity).supportFragmentManager, "invoiceDialog")
                                        }
                                    })

                                }
                                else{
                                    binding.progressBar.visibility = View.GONE
                                    binding.linLayNoData.visibility = View.VISIBLE

                                }
                            }
                        )
                    }
                }
            })

    }


    override fun onResume() {
        super.onResume()
        CallMyAppNotificationPlan()
    }


}
