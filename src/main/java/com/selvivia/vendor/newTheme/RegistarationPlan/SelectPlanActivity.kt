/*
 * Displays the plans passed in the launching intent and turns the chosen plan into either a free
 * registration request or a hand-off to PaymentFatchDataActivity. onCreate reads the plan list, a
 * PaymentPayload and the isRegistartion flag from the extras, then setData builds the adapter. The
 * tap handler copies the plan's fields into the shared paymentPayload before it branches.
 * addRegiterUser sends that payload through RestCall on an io thread and moves back to the UI
 * thread for the reply. It decrypts and parses the reply, and on success clears the task and opens
 * LoginActivity.
 */
package com.selvivia.vendor.newTheme.RegistarationPlan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.activity.LoginActivity
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.NewPlanListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.responses.RegistrationResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import java.util.ArrayList
import rx.Subscriber
import rx.schedulers.Schedulers

class SelectPlanActivity : AppCompatActivity() {
    /**
     * Stays empty when the intent has no extras. In that case setData never runs and no adapter is
     * attached.
     */
    var planList: List<NewPlanListResponse.Plan> = ArrayList()
    /**
     * Decides paymentForType. getBoolean returns false when the extra is absent, which selects the
     * renew type.
     */
    var isRegistartion : Boolean = false
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    lateinit var planAdapter : PlanAdapter
    var tools: Tools? = null
    /**
     * Shared mutable state: the tap handler overwrites its plan fields, addRegiterUser reads them,
     * and it is sent to the payment screen. Repeated taps reuse this one object, so the fields
     * from the last tap win.
     */
    var paymentPayload : PaymentPayload? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_plan)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)


        val bundle = intent.extras
        if (bundle != null) {
            // The keys "planlist", "paymentPayload" and "isRegistartion" must match the ones the
            // launching screen used.
            planList = bundle.getSerializable("planlist") as List<NewPlanListResponse.Plan>
            paymentPayload = (bundle.getSerializable("paymentPayload") as PaymentPayload?)!!

            isRegistartion = bundle.getBoolean("isRegistartion")
            setData(planList)
        }
        // Back only finishes this screen and returns no result.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

    fun setData(plan : List<NewPlanListResponse.Plan>){
        // An empty list shows a toast and attaches no adapter.
        if (plan.size > 0) {
            // Any exception during RecyclerView or adapter setup is caught and shown as a toast
            // with its message.
            try {
                findViewById<RecyclerView>(R.id.rvPlanList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rvPlanList).setHasFixedSize(true)
                planAdapter =
                    PlanAdapter(this@SelectPlanActivity, plan)

                findViewById<RecyclerView>(R.id.rvPlanList).adapter = planAdapter
                findViewById<RecyclerView>(R.id.rvPlanList).visibility = View.VISIBLE
                planAdapter.setOnAdapterItemsClickListener(object :
                    PlanAdapter.OnAdapterItemClick {
                    override fun onViewMoreClick(
                        position: Int,
                        plan2: NewPlanListResponse.Plan
                    ) {
                        // The id and amount are stored as strings via toString, and the payment
                        // screen and the registration call read them in that form.
                        paymentPayload?.local_service_providers_plan_id = plan2.localServiceProvidersPlanId.toString()
                        paymentPayload?.transaction_amount = plan2.planAmount.toString()
                        paymentPayload?.planName = plan2.planName
                        paymentPayload?.planDesc = plan2.planDesc
                        paymentPayload?.currencySymbol = plan2.currency_symbol
                        if(isRegistartion){
                            paymentPayload?.paymentForType = VariableBag.PAYMENT_FOR_TYPE_REGISTATION
                        }else{
                            paymentPayload?.paymentForType = VariableBag.PAYMENT_FOR_TYPE_RENEW

                        }

                        // Free plans register directly, paid plans go through payment
                        if(plan2.planAmount == "0.00" || plan2.planAmount =="0"){
                            // Runs only when planAmount is exactly "0.00" or "0", so for example
                            // "0.0" goes to the payment screen instead.
                            addRegiterUser()
                        }else{

                            // The whole payload, now holding the chosen plan and payment type,
                            // travels to PaymentFatchDataActivity as a Serializable extra.
                            val data = Bundle()
                            data.putSerializable("paymentPayload",paymentPayload)
                            val intent = Intent(
                                    this@SelectPlanActivity, PaymentFatchDataActivity::class.java
                                )
                                intent.putExtras(data)
                                this@SelectPlanActivity.startActivity(intent)

                        }

                    }
                })

            }catch (e : Exception){
                Toast.makeText(this@SelectPlanActivity,""+e.message, Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this@SelectPlanActivity,"Null", Toast.LENGTH_LONG).show()
        }
    }




    fun addRegiterUser() {
        // The service is built on every call from the stored base URL. The !! throws if no base
        // URL has been saved.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        if (tools != null) tools!!.showLoading()

        // The device token is read from preferences under "token" and may be null.
        val deviceToken = preferenceManager.getKeyValueString("token")
        // Arguments are positional and must stay in the order RestCall.registrationSp declares.
        // The company, contact, country code, mobile, email and category fields are dereferenced
        // with !!, while the plan id, GST number and amount are passed as nullable values.
        val registrationSp = restCall.registrationSp("registrationSp",
            paymentPayload!!.company_name,
            paymentPayload!!.contact_person_name,
            paymentPayload!!.country_code,
            paymentPayload!!.mobile,
            paymentPayload!!.email,
            paymentPayload!!.categoryName,
            "android",
            deviceToken,
            paymentPayload?.local_service_providers_plan_id,
            "3",
            paymentPayload?.gstNo,
            paymentPayload?.transaction_amount,
            "Free",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // When registrationSp returns null, nothing is subscribed and no request is sent.
        registrationSp?.let { it1 ->
            it1.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // Every failure is reported to the user as no internet connection, whatever the
                // actual cause.
                override fun onError(e: Throwable) {
                    // Results arrive on Schedulers.newThread(), so loading and toast changes are
                    // posted to the UI thread.
                    this@SelectPlanActivity.runOnUiThread {
                        if (tools != null) tools!!.stopLoading()
                        Tools.toast(
                            this@SelectPlanActivity,
                            "No Internet Connection",
                            VariableBag.ERROR
                        )
                    }
                }

                override fun onNext(encData: String?) {
                    this@SelectPlanActivity.runOnUiThread {
                        if (tools != null) tools!!.stopLoading()
                        // The raw reply goes through GzipUtils.decrypt before Gson maps it to
                        // RegistrationResponse.
                        val decryptedData = GzipUtils.decrypt(encData)
                        val response = Gson().fromJson(
                            decryptedData,
                            RegistrationResponse::class.java
                        )
                        // Success requires status to equal VariableBag.SUCSESS_CODE. message is
                        // forced non-null in both branches.
                        if (response.status.equals(VariableBag.SUCSESS_CODE)) {
                            Tools.toast(
                                this@SelectPlanActivity,
                                response.message!!,
                                VariableBag.SUCCESS
                            )
                           // finishAffinity removes this screen and the activities below it in the
                           // task, so Back from LoginActivity cannot return to plan selection.
                           finishAffinity()
                            startActivity(Intent(
                                this@SelectPlanActivity,
                                LoginActivity::class.java)
                            )

                        } else {
                            // On a non-success status the user stays on this screen and can choose
                            // a plan again.
                            Tools.toast(
                                this@SelectPlanActivity,
                                response.message!!,
                                VariableBag.ERROR
                            )
                        }
                    }
                }
            })
        }
    }

}
