/*
 * Shows the logged-in vendor's registration and renewal plans in a list. onCreate builds the REST
 * service from the stored base URL and requests the plans with the stored user ID and parent
 * provider ID. It passes the reply through GzipUtils.decrypt and parses the JSON into a
 * RegistrationPlanresponse. On success with entries, setData wires the RecyclerView to a
 * MyPlanAdapter and opens an InvoiceFragment dialog when a plan's invoice button is tapped. The
 * loading indicator shown before the request is stopped on both the result path and the error
 * path.
 */
package com.selvivia.vendor.myPlan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.invoice.InvoiceFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.NewPlanListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.responses.RegistrationPlanresponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class MyPlanActivity : AppCompatActivity() {


	private lateinit var preferenceManager: PreferenceManager
	private lateinit var restCall: RestCall
	private lateinit var tools: Tools
	lateinit var planAdapter: MyPlanAdapter
	var isRegistartion = false
	var paymentPayload: PaymentPayload? = null
	var planListResponse: NewPlanListResponse? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_my_plan)

		preferenceManager = PreferenceManager(this)
		tools = Tools(this)

		val baseUrl = preferenceManager.baseUrl
		// A null base URL in preferences throws on the !! here, before the loading indicator
		// appears.
		restCall = RestClient.createService(RestCall::class.java, baseUrl!!)

		tools.showLoading()

		val registeredUserId = preferenceManager.registeredUserId
		val provider = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
		// The first argument is the action name sent with the request; a null parent provider ID
		// throws on the !! before the call is built.
		restCall.getMyRegistrationRenewPlan(
			"getMyRegistrationRenewPlan",
			registeredUserId,
			provider!!
		).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
			.subscribe(object : Subscriber<String>() {
				override fun onCompleted() {}
				// Every failure lands here, not only a lost connection, and shows the same toast.
				override fun onError(e: Throwable) {
					runOnUiThread {
						tools.stopLoading()
						Tools.toast(this@MyPlanActivity, "No Internet Connection ", 1)
					}
				}

				override fun onNext(encData: String) {
					// Results arrive on a new background thread because of observeOn, so the view
					// and toast work is posted back to the UI thread.
					runOnUiThread {
						tools.stopLoading()
						val decData = GzipUtils.decrypt(encData)
						val planresponse = Gson().fromJson(
							decData,
							RegistrationPlanresponse::class.java
						)
						if (planresponse.status == VariableBag.SUCSESS_CODE) {
							// A success with an empty list changes no visibility, so both views
							// stay as the layout declares them.
							if (planresponse.registrationPlanList.size > 0) {
								findViewById<LinearLayout>(R.id.layoutNoData).visibility =
									View.GONE
								findViewById<RecyclerView>(R.id.rvPlanList).visibility =
									View.VISIBLE
								setData(planresponse.registrationPlanList)
							}
						} else {
							findViewById<LinearLayout>(R.id.layoutNoData).visibility =
								View.VISIBLE
							findViewById<RecyclerView>(R.id.rvPlanList).visibility = View.GONE
							Tools.toast(this@MyPlanActivity, planresponse.message!!, 1)
						}
					}
				}
			})

		findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

	}

	/**
	 * Creates a fresh adapter on each call and sets it on the list. Each invoice-button tap opens
	 * an InvoiceFragment dialog built from that plan's invoice_url, tagged "invoiceDialog". An
	 * exception during setup shows as a long toast of its message instead of propagating.
	 */
	fun setData(plan: List<RegistrationPlanresponse.RegistrationPlan>) {
		if (plan.size > 0) {
			try {
				findViewById<RecyclerView>(R.id.rvPlanList).layoutManager =
					LinearLayoutManager(this)
				findViewById<RecyclerView>(R.id.rvPlanList).setHasFixedSize(true)
				planAdapter = MyPlanAdapter(this, plan)
				findViewById<RecyclerView>(R.id.rvPlanList).adapter = planAdapter
				findViewById<RecyclerView>(R.id.rvPlanList).visibility = View.VISIBLE
				// The adapter drops invoice taps while no listener is set, so this registration is
				// what makes the invoice button act.
				planAdapter.setOnAdapterItemsClickListener(object :
					MyPlanAdapter.OnAdapterItemClick {
					override fun onViewMoreClick(
						position: Int,
						plan2: RegistrationPlanresponse.RegistrationPlan
					) {
						val fragment = InvoiceFragment(plan2.invoice_url)
						fragment.show(supportFragmentManager, "invoiceDialog")

					}

				})

			} catch (e: Exception) {
				Toast.makeText(this, "" + e.message, Toast.LENGTH_LONG).show()
			}
		} else {
			Toast.makeText(this, "Null", Toast.LENGTH_LONG).show()
		}

	}

}
