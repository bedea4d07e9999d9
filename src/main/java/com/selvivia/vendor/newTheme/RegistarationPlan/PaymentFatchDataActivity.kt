/*
 * Lets a user pay for the plan described by the incoming PaymentPayload. It fetches the gateways
 * the server allows for the amount and shows a row for each recognised gateway. It then either
 * hands the payment to a gateway screen or runs a UPI payment itself, by opening an installed UPI
 * app through a deep link or by sending a collect request to a verified UPI ID. Status is polled
 * every ten seconds until a final answer arrives, and a collect request also ends when its
 * five-minute window runs out. The server is told twice: callInitiate records a pending order, and
 * transection sends the final status using ids the first call stored on paymentPayload.
 */
package com.selvivia.vendor.newTheme.RegistarationPlan

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.selvivia.vendor.R
import com.selvivia.vendor.activity.LoginActivity
import com.selvivia.vendor.databinding.ActivityPaymentFatchDataBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.PaymentInfoFragment
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity
import com.selvivia.vendor.newTheme.paytm.PayWithPaytmActivity
import com.selvivia.vendor.newTheme.paytm.Status_Res
import com.selvivia.vendor.newTheme.paytm.UPIAdapter
import com.selvivia.vendor.newTheme.paytm.UPIIntent_Res
import com.selvivia.vendor.newTheme.paytm.UPIPay_Res
import com.selvivia.vendor.newTheme.paytm.UPI_Res
import com.selvivia.vendor.newTheme.phonePe.PayWithPhonePeActivity
import com.selvivia.vendor.newTheme.razorPay.PayWithRazorPayActivity
import com.selvivia.vendor.responses.PaymentGatewayResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.responses.RegistrationResponse
import com.selvivia.vendor.utils.FincasysDialog
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.OnSingleClickListener
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.UPIApps
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.one97.paytm.nativesdk.PaytmSDK
import net.one97.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class PaymentFatchDataActivity : AppCompatActivity() {
    /**
     * View binding for the layout. Every view in this class is reached through it, and onCreate
     * sets it before any other member touches the UI.
     */
    lateinit var id: ActivityPaymentFatchDataBinding
    /**
     * Selected payment option, changed only by click handlers and by a successful verify: 0 is
     * none, 1 Razorpay, 2 full Paytm, 7 UPI ID collect and 10 PhonePe. The Pay button branches on
     * it, and the UPI text watcher reads it to decide whether to hide Pay.
     */
    var payWith = 0
    /**
     * True only after callVerifyUpi accepted the text now in the UPI field. Any edit resets it.
     * While it is true, a Verify tap sends the collect request instead of another verify request,
     * and exitDialog reports the order as failed on leaving.
     */
    var isUPIVerify = false
    /**
     * Read from the intent extras and then changed as the flow runs: orderId, upi and
     * transaction_amount are overwritten here, and the server ids returned by callInitiate are
     * stored on it so that transection can send them back.
     */
    lateinit var paymentPayload: PaymentPayload
    /**
     * Service on the app's own base URL from preferences. It carries the merchant lookup, the
     * pending-order calls and the final status updates.
     */
    private lateinit var restCall: RestCall
    /**
     * Separate service built against VariableBag.PAYTM_URL. It is used for the UPI verify,
     * deep-link token, collect and status-check calls.
     */
    private lateinit var paytmcall: RestCall
    lateinit var tools: Tools
    /**
     * Current order id. It is replaced by Tools.generateRandomHexToken(16) on every Pay click and
     * every time the UPI app grid is built, and each time the same value is copied into
     * paymentPayload.orderId, so the two stay equal.
     */
    var ord_id = ""
    /**
     * Token from a successful UPI verify, empty until then. The collect request in callGetUpiToken
     * sends it back together with the VPA typed in the field.
     */
    var txtToken = ""
    /**
     * Five-minute approval window for a collect request, null when no window is running.
     * apiCallCheckStatus stops polling a collect payment when it finds null, and onFinish sets it
     * back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Handler on the main looper that schedules the ten-second status re-polls. Keeping them all
     * on one handler lets onDestroy drop every pending poll with a single call.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Gateway the current payment uses. Its merchant id, key, salt and gateway id go into the
     * server calls, most of which read it with !!. setPaytmPay sets it during setup, and each row
     * click replaces it.
     */
    var payCurrentGateway: PaymentGatewayResponse.PaymentsGateway? = null

    //ActivityForResult
    var waitResultForRazorPay: ActivityResultLauncher<Intent>? = null
    var waitResultForPAyTM: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the UPI app's reply after callInitiate launches the deep link. The handler in
     * onCreate turns that reply into a status poll or into a failure report.
     */
    var waitResultForUPI: ActivityResultLauncher<Intent>? = null

    /**
     * Builds both REST services and fills the header with the plan name and the amount from the
     * payload, then starts the gateway lookup. The lookup runs only when extras are present, and
     * the three result launchers are registered on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityPaymentFatchDataBinding.inflate(layoutInflater)
        setContentView(id.root)
        preferenceManager = PreferenceManager(this@PaymentFatchDataActivity)
        // The stored base URL is read with !!, so a missing value throws here before any view is
        // filled.
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        paytmcall = RestClient.createServicePaytm(RestCall::class.java, VariableBag.PAYTM_URL)
        tools = Tools(this)
        val bundle = intent.extras
        if (bundle != null) {
            // The payload must have been put into the extras as a Serializable under
            // "paymentPayload". The cast throws if the key holds something else or nothing at all.
            paymentPayload = bundle.getSerializable("paymentPayload") as PaymentPayload
            id.paymentFetchDataActivityTVPaymentFor.text = paymentPayload.planName
            id.paymentFetchDataActivityTVViewAmount.text =
                paymentPayload.currencySymbol + " " + paymentPayload.transaction_amount
            id.paymentFetchDataActivityTVPaymentAmount.text =
                paymentPayload.currencySymbol + " " + paymentPayload.transaction_amount
            // The merchant lookup runs once per creation. Gateway rows and listeners are set up
            // only when its reply arrives.
            GetMerchantDetails()
        }
        id.imgBack.setOnClickListener { finish() }
        // All three launchers are registered here because the Activity Result API requires
        // registration before the activity reaches the started state. Registering later, for
        // example inside a click handler, throws.
        waitResultForRazorPay =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->

            }
        waitResultForPAyTM =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->

            }
        // Handles the UPI app's return. RESULT_OK with a non-empty "response" extra becomes an
        // intent-mode status poll, so the success path can read the reference from that text.
        // RESULT_OK with no data or an empty extra goes straight to the failure path. Any other
        // result code reports the order as failed.
        waitResultForUPI =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode== RESULT_OK){
                    if (result.data!=null){
                        val resultIntent = result.data
                        val response = resultIntent!!.getStringExtra("response")
                        if (response != null && response.isNotEmpty()) {
                            val arrayListResp: ArrayList<String> = ArrayList()
                            arrayListResp.add(response)
                            // isIntent true makes apiCallCheckStatus skip its countdown check,
                            // because app payments never start the timer.
                            apiCallCheckStatus(response, true)
                        } else {
                            val arrayListResp: ArrayList<String> = ArrayList()
                            arrayListResp.add("nothing")
                            // Example: "nothing" contains no "=", so upiPaymentDataOperation finds
                            // no reference. It reports failure with an empty transaction id and
                            // opens the failure dialog.
                            upiPaymentDataOperation(arrayListResp, false)
                        }
                    }else{
                        val arrayListResp: ArrayList<String> = ArrayList()
                        arrayListResp.add("nothing")
                        upiPaymentDataOperation(arrayListResp, false)
                    }
                }else{
                    // transection maps every status except "success" to "2", so this value records
                    // a failure.
                    transection(paymentPayload.orderId,"Faild")
                }
            }
        // Every Pay click mints a new order id first. Each attempt, including a retry, therefore
        // reaches the gateway or the server under a fresh id.
        id.paymentFetchDataActivityFBPay.setOnClickListener {
            ord_id = Tools.generateRandomHexToken(16).toString()
            paymentPayload.orderId = ord_id
            // Razorpay (1), PhonePe (10) and full Paytm (2) pass the gateway and the payload to
            // their own screen and close this one at once. Only the UPI ID option (7) keeps the
            // payment on this screen.
            if (payWith == 1) {
                val bundle = Bundle()
                bundle.putSerializable("payCurrentGateway", payCurrentGateway)
                bundle.putSerializable("paymentPayload", paymentPayload)
                val intent = Intent(this, PayWithRazorPayActivity::class.java)
                intent.putExtras(bundle)
                waitResultForRazorPay?.launch(intent)
                finish()

            } else if (payWith == 10) {
                val bundle = Bundle()
                bundle.putSerializable("payCurrentGateway", payCurrentGateway)
                bundle.putSerializable("paymentPayload", paymentPayload)
                val intent = Intent(this, PayWithPhonePeActivity::class.java)
                intent.putExtras(bundle)
                waitResultForRazorPay?.launch(intent)
                finish()

            } else if (payWith == 2) {
                val bundle = Bundle()
                bundle.putSerializable("payCurrentGateway", payCurrentGateway)
                bundle.putSerializable("paymentPayload", paymentPayload)
                // Besides the payload, which already carries the new id, the Paytm screen also
                // gets the order id as a separate "ord_id" extra.
                bundle.putString("ord_id", ord_id)
                val intent = Intent(this, PayWithPaytmActivity::class.java)
                intent.putExtras(bundle)
                waitResultForPAyTM!!.launch(intent)
                finish()
            } else if (payWith == 7) {
                // A collect request needs a verified VPA. Unverified input only gets a field error
                // and nothing is sent.
                if (isUPIVerify) {
                    // Create the pending transaction on the server before collecting the UPI payment
                    callInitiate()
                    try {
                        val stringOpenUPI =
                            preferenceManager.getJSONKeyStringObject("open_upi_app")
                        // The VPA is split at "@" so the progress text can name the app behind the
                        // handle. Input with no "@" makes upiData[1] throw. The catch then logs
                        // the trace and leaves the text unchanged.
                        val upi = id.etUPIId.text.toString().trim { it <= ' ' }
                        val upiData = upi.split("@".toRegex()).toTypedArray()
                        id.tvProcessUPIOpen.text = stringOpenUPI!!.replace(
                            "{UPI_APP}",
                            UPIApps.getStringAppName("@" + upiData[1])
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Clicking Verify while isUPIVerify is true makes its listener send the
                    // collect request through callGetUpiToken, so this line is what actually
                    // starts the payment. callInitiate above has only sent the pending-order call.
                    // Its reply comes back later on another thread and is not waited for here.
                    id.tvVerifyUpi.performClick()
                } else {
                    id.etUPIId.error = "Please enter and verify UPI Id."
                }
            }
        }
    }

    /**
     * Fetches the gateways allowed for this amount. The reply is an encrypted string that
     * GzipUtils.decrypt turns into JSON, which Gson then parses. On success the loading view gives
     * way to the data view and each gateway is set up in server order. A non-success status or a
     * network error shows a message and closes the screen.
     */
    fun GetMerchantDetails() {
        // The loading view stays up until a reply or an error arrives; the error path closes the
        // screen instead of hiding it.
        id.paymentFetchDataActivityLLLoading.visibility = View.VISIBLE
        // Work is subscribed on an io thread and observed on a new thread, so every callback below
        // wraps view work in runOnUiThread. The same pattern holds for every network call in this
        // class.
        restCall.getMerchantDetails(
            "getMerchantDetails", paymentPayload.transaction_amount,
            "android"
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object :
            Subscriber<String>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                runOnUiThread {
                    Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                    finish()
                }
            }

            override fun onNext(encData: String) {
                runOnUiThread {
                    // Decrypt and parse run on the UI thread inside runOnUiThread. A reply that
                    // fails to decrypt or parse throws there rather than reaching onError.
                    val paymentGatewayResponse = Gson().fromJson(
                        GzipUtils.decrypt(encData),
                        PaymentGatewayResponse::class.java
                    )
                    // The status is compared with VariableBag.SUCSESS_CODE exactly, with case
                    // counting. This call is the only status check in the class that does not
                    // ignore case.
                    if (paymentGatewayResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                        // The UPI app list is saved before the gateways are set up because
                        // setPaytmPay, through bottomDialogAsChooserCustom, reads it back from
                        // preferences within this same loop. An empty list writes nothing and
                        // leaves any earlier stored value in place.
                        if (paymentGatewayResponse.upiList.size > 0) {
                            preferenceManager.setArrayListModelAppPackName(
                                "upiList",
                                paymentGatewayResponse.upiList
                            )
                        }
                        id.paymentFetchDataActivityLLLoading.visibility = View.GONE
                        id.paymentFetchDataActivityNVData.visibility = View.VISIBLE
                        // A null gateway list still shows the data view, but with no gateway rows
                        // set up.
                        if (paymentGatewayResponse.paymentsGateways != null) {
                            for (i in 0 until paymentGatewayResponse.paymentsGateways.size) {
                                setUpViewPayment(paymentGatewayResponse, i)
                            }
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentFatchDataActivity,
                            paymentGatewayResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
                }
            }
        })
    }


    /**
     * Matches each gateway name exactly, with case counting, against three literals. A name that
     * matches none is skipped and shows no row. When two entries share a name, the later one runs
     * the setup again and its click listeners replace the earlier ones.
     */
    fun setUpViewPayment(
        response: PaymentGatewayResponse,
        pos: Int
    ) {
        if (response.paymentsGateways[pos].paymentGetwayName == "Razorpay") {
            setRazorPay(
                response.paymentsGateways[pos]
            )
        }
        if (response.paymentsGateways[pos].paymentGetwayName == "Paytm") {
            setPaytmPay(
                response,
                response.paymentsGateways[pos]
            )
        }
        if (response.paymentsGateways[pos].paymentGetwayName == "PhonePe") {
            setPhonePe(
                response.paymentsGateways[pos]
            )
        }
    }

    /**
     * Shows the Razorpay row and makes both the row and its radio button toggle the selection. A
     * click while payWith is 1 clears every radio and hides Pay. Any other click selects Razorpay,
     * unchecks the other radios and shows Pay labelled "Pay Now". Both listeners set
     * payCurrentGateway first, even when they deselect.
     */
    fun setRazorPay(razorPay: PaymentGatewayResponse.PaymentsGateway) {
        id.paymentFetchDataActivityLLRazorPay.visibility = View.VISIBLE
        id.paymentFetchDataActivityRBRazorPayPayType.text =
            "Pay With " + razorPay.paymentGetwayName
        // Tools.displayImage loads the gateway logo into the row image.
        Tools.displayImage(
            this,
            id.paymentFetchDataActivityIVRazorPayImage,
            razorPay.paymentGetwayLogo
        )
        id.paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(razorPay.remark)
        id.paymentFetchDataActivityLLRazorPay.setOnClickListener {
            payCurrentGateway = razorPay
            // A second click on the selected option turns it off: payWith returns to 0 and Pay is
            // hidden, so nothing can be paid until some option is chosen again.
            if (payWith == 1) {
                payWith = 0
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
            } else {
                id.paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(razorPay.remark)
                payWith = 1
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(true)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay Now"
            }
        }
        // Same toggle as the row listener above. On selecting, this one also hides the UPI ID
        // panel.
        id.paymentFetchDataActivityRBRazorPayPayType.setOnClickListener {
            payCurrentGateway = razorPay
            if (payWith == 1) {
                payWith = 0
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
            } else {
                id.paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(razorPay.remark)
                payWith = 1
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(true)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay Now"
                id.linCustomViewUpi.visibility = View.GONE
            }
        }
    }

    /**
     * Same toggle pattern as setRazorPay, for the PhonePe row and radio, with payWith 10. Its
     * parameter receives the gateway entry whose name matched "PhonePe".
     */
    fun setPhonePe(razorPay: PaymentGatewayResponse.PaymentsGateway) {
        id.paymentFetchDataActivityLLPhonePay.visibility = View.VISIBLE
        id.paymentFetchDataActivityRBPhonePayPayType.text =
            "Pay With " + razorPay.paymentGetwayName
        Tools.displayImage(
            this,
            id.paymentFetchDataActivityIVPhonePayImage,
            razorPay.paymentGetwayLogo
        )
        id.paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(razorPay.remark)
        id.paymentFetchDataActivityLLPhonePay.setOnClickListener {
            payCurrentGateway = razorPay
            if (payWith == 10) {
                payWith = 0
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
            } else {
                id.paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(razorPay.remark)
                payWith = 10
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(true)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay Now"
            }
        }
        // The radio listener also hides the UPI ID panel when it selects, as in setRazorPay.
        id.paymentFetchDataActivityRBPhonePayPayType.setOnClickListener {
            payCurrentGateway = razorPay
            if (payWith == 10) {
                payWith = 0
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
            } else {
                id.paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(razorPay.remark)
                payWith = 10
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(true)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay Now"
                id.linCustomViewUpi.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the Paytm section, which offers three ways to pay: the full Paytm screen, an
     * installed UPI app, and a UPI ID collect. It makes this gateway current at once, picks the
     * visible parts from integrationType and builds the UPI app grid. It then wires the UPI ID
     * radio, the Verify button, the UPI text watcher and the full-Paytm row.
     */
    fun setPaytmPay(
        response: PaymentGatewayResponse,
        paymentsGateway: PaymentGatewayResponse.PaymentsGateway
    ) {
        // Setting the gateway here, before any click, is what lets a UPI app tap in
        // bottomDialogAsChooserCustom pass its null check on payCurrentGateway.
        payCurrentGateway = paymentsGateway
        id.paymentFetchDataActivityLLPaytm.visibility = View.VISIBLE
        id.paymentFetchDataActivityRBYourUPI.visibility = View.VISIBLE
        // integrationType chooses the layout. "0" shows both the full Paytm row and the UPI
        // section, "1" shows only UPI, and "2" shows only full Paytm. Null or any other value
        // hides both.
        if (paymentsGateway.integrationType != null && paymentsGateway.integrationType == "0") {
            id.paymentFetchDataActivityLLPaytmFull.visibility = View.VISIBLE
            id.paymentFetchDataActivityLLUPI.visibility = View.VISIBLE
        } else if (paymentsGateway.integrationType != null && paymentsGateway.integrationType == "1") {
            id.paymentFetchDataActivityLLPaytmFull.visibility = View.GONE
            id.paymentFetchDataActivityLLUPI.visibility = View.VISIBLE
        } else if (paymentsGateway.integrationType == "2") {
            id.paymentFetchDataActivityLLPaytmFull.visibility = View.VISIBLE
            id.paymentFetchDataActivityLLUPI.visibility = View.GONE
        } else {
            id.paymentFetchDataActivityLLPaytmFull.visibility = View.GONE
            id.paymentFetchDataActivityLLUPI.visibility = View.GONE
        }
        id.linCustomViewUpi.visibility = View.GONE
        id.paymentFetchDataActivityRBPaytmPayType.text =
            "Pay With " + paymentsGateway.paymentGetwayName
        Tools.displayImage(
            this,
            id.paymentFetchDataActivityIVPaytmImage,
            paymentsGateway.paymentGetwayLogo
        )
        // Both the description row and the remark row show only when remark is non-empty. Under
        // that same test, the remark row displays the paymentRemark field.
        if (paymentsGateway.remark != null && paymentsGateway.remark.length > 0) {
            id.paymentFetchDataActivityIVPaytmDescription.visibility = View.VISIBLE
            id.paymentFetchDataActivityIVPaytmDescription.setTextWithMarquee(paymentsGateway.remark)
        } else {
            id.paymentFetchDataActivityIVPaytmDescription.visibility = View.GONE
        }
        if (paymentsGateway.remark != null && paymentsGateway.remark.length > 0) {
            id.paymentFetchDataActivityIVPaytmRemark.visibility = View.VISIBLE
            id.paymentFetchDataActivityIVPaytmRemark.setTextWithMarquee(paymentsGateway.paymentRemark)
        } else {
            id.paymentFetchDataActivityIVPaytmRemark.visibility = View.GONE
        }
        if (paymentsGateway.remark != null && paymentsGateway.remark.trim { it <= ' ' }.length > 0) {
            id.paymentFetchDataActivityTVUPIRemark.text = paymentsGateway.remark
            id.paymentFetchDataActivityTVUPIRemark.visibility = View.GONE
        } else {
            id.paymentFetchDataActivityTVUPIRemark.visibility = View.GONE
        }
        // Merchant id and key from this entry go to the app grid, whose tap handler passes them on
        // to callGetUpiToken.
        val mId = paymentsGateway.merchantId
        val mKey = paymentsGateway.merchantKey
        // Building the grid now also replaces ord_id and paymentPayload.orderId with a fresh
        // token.
        bottomDialogAsChooserCustom(mId, mKey, "0", response, paymentsGateway)

        // Toggles the UPI ID option (7). Turning it off clears the field and every verified flag,
        // so the VPA must be verified again. Turning it on shows the UPI ID panel and labels Pay
        // "Pay With UPI ID", but Pay still refuses until the VPA is verified.
        id.paymentFetchDataActivityRBYourUPI.setOnClickListener {

            if (payWith == 7) {
                payWith = 0
                id.linCustomViewUpi.visibility = View.GONE
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
                isUPIVerify = false
                // Clearing text that was non-empty also fires the text watcher below, which resets
                // the same verify fields a second time.
                id.etUPIId.text!!.clear()
                id.tvVerifyUpi.text = "Verify"
                id.linCustomViewUpi.visibility = View.GONE
                id.ivVerified.visibility = View.GONE
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
                id.tvVerifyUpi.visibility = View.VISIBLE
                id.tvVerifyUpi.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
            } else {
                payWith = 7
                payCurrentGateway = paymentsGateway
                id.linCustomViewUpi.visibility = View.VISIBLE
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBYourUPI.setChecked(true)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay With UPI ID"
            }
        }
        // Handles both verifying and paying. The first valid tap asks the server to verify the
        // VPA. Once it is verified, a tap, including the Pay button's performClick, sends the
        // collect request instead. Empty input, or input that Tools.checkUPI rejects, only sets a
        // field error.
        id.tvVerifyUpi.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val upi = id.etUPIId.text.toString().trim { it <= ' ' }
                if (upi.length > 0) {
                    val upi = id.etUPIId.text.toString().trim { it <= ' ' }
                    if (Tools.checkUPI(upi)) {
                        // Before either request, the payload amount is set from this gateway
                        // entry. callGetUpiToken later replaces it with the response-wide
                        // transaction_amount.
                        paymentPayload.transaction_amount = paymentsGateway.transactionAmount
                        payCurrentGateway = paymentsGateway
                        if (isUPIVerify) {
                            // The UpiOptionsModel built here only fills the parameter. With
                            // isIntent false, callGetUpiToken never reads it.
                            callGetUpiToken(
                                paymentPayload.orderId, UpiOptionsModel(
                                    null, "",
                                    null
                                ), response, paymentsGateway.merchantId, paymentsGateway.merchantKey, false
                            )
                        } else {
                            callVerifyUpi(
                                id.etUPIId.text.toString().trim { it <= ' ' },
                                paymentsGateway.merchantId,
                                paymentsGateway.merchantKey,
                                paymentPayload.orderId,
                                paymentsGateway.transactionAmount
                            )
                        }
                    } else {
                        id.etUPIId.error = "Invalid UPI ID!"
                    }
                } else {
                    id.etUPIId.error = "Invalid UPI ID!"
                }
            }
        })
        // Any edit to the VPA voids the verification, so the Pay branch for option 7 refuses until
        // the new text is verified. Pay is hidden only while the UPI ID option is the selected
        // one.
        id.etUPIId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isUPIVerify = false
                id.tvVerifyUpi.text = "Verify"
                id.ivVerified.visibility = View.GONE
                if (payWith == 7) {
                    id.paymentFetchDataActivityFBPay.visibility = View.GONE
                }
                id.ivVerified.visibility = View.GONE
                id.tvVerifyUpi.visibility = View.VISIBLE
                id.tvVerifyUpi.background = ContextCompat.getDrawable(this@PaymentFatchDataActivity, R.drawable.square_coner_primary)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Toggles full Paytm (payWith 2). The Pay button sends this choice to the Paytm screen
        // with the order id.
        id.paymentFetchDataActivityLLPaytmFull.setOnClickListener {
            payCurrentGateway = paymentsGateway
            if (payWith == 2) {
                payWith = 0
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.linCustomViewUpi.visibility = View.GONE
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.square_coner_primary)
                id.paymentFetchDataActivityFBPay.visibility = View.GONE
            } else {
                id.paymentFetchDataActivityIVPaytmDescription.setTextWithMarquee(paymentsGateway.remark)
                payWith = 2
                payCurrentGateway = paymentsGateway
                id.linCustomViewUpi.visibility = View.GONE
                id.paymentFetchDataActivityRBPaytmPayType.setChecked(true)
                id.paymentFetchDataActivityRBYourUPI.setChecked(false)
                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                id.paymentFetchDataActivityFBPay.background =
                    ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery)
                id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                id.paymentFetchDataActivityFBPay.text = "Pay Now"
            }
        }
    }

    /**
     * Asks the Paytm service whether upiVPA can receive a collect request for this order and
     * amount. Only status "200", resultCode "0000" and valid "1" together mark it verified: the
     * VPA and amount are stored on the payload, Pay is shown, and txtToken is kept for the collect
     * call. Other resultCode or valid values show the server message on the field. A non-"200"
     * status only toasts.
     */
    private fun callVerifyUpi(
        upiVPA: String,
        mId: String,
        mKey: String,
        ord_id: String,
        amount: String
    ) {
        // The loader stays up until onNext or onError stops it.
        tools.showLoading()
        paytmcall.generateTokenUPICall("", mId, mKey, ord_id, "https://dev.vendor-app.example/", "UPI", upiVPA, amount
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<UPI_Res?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                        e.printStackTrace()
                        Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                    }
                }

                override fun onNext(upi_res: UPI_Res?) {
                    runOnUiThread {
                        tools.stopLoading()
                        // Example: status "200", resultCode "0000" and valid "0" land in the inner
                        // else branch. The field shows the server message and isUPIVerify stays
                        // false.
                        if (upi_res?.status == "200") {
                            if (upi_res?.resultCode == "0000") {
                                if (upi_res?.valid == "1") {
                                    paymentPayload.upi = upiVPA
                                    paymentPayload.transaction_amount = amount
                                    id.etUPIId.error = null
                                    isUPIVerify = true
                                    // payWith is set to 7 so that the Pay button takes the UPI ID
                                    // branch.
                                    payWith = 7
                                    id.ivVerified.visibility = View.VISIBLE
                                    id.tvVerifyUpi.visibility = View.GONE
                                    id.paymentFetchDataActivityFBPay.background =
                                        ContextCompat.getDrawable(
                                            this@PaymentFatchDataActivity,
                                            R.drawable.capsule_shape_colorprimery
                                        )
                                    id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                                    id.paymentFetchDataActivityFBPay.text = "Pay With UPI ID"
                                    // Kept for generateRequestPayUPICall, which sends it back with
                                    // the VPA in the collect request.
                                    txtToken = upi_res!!.txtToken
                                } else {
                                    id.etUPIId.error = upi_res!!.message
                                    isUPIVerify = false
                                    id.ivVerified.visibility = View.GONE
                                    id.tvVerifyUpi.visibility = View.VISIBLE
                                    id.tvVerifyUpi.background = ContextCompat.getDrawable(
                                        this@PaymentFatchDataActivity,
                                        R.drawable.square_coner_primary
                                    )
                                    id.tvVerifyUpi.text = "Verify"
                                }
                            } else {
                                id.etUPIId.error = upi_res!!.message
                                isUPIVerify = false
                                id.ivVerified.visibility = View.GONE
                                id.tvVerifyUpi.visibility = View.VISIBLE
                                id.tvVerifyUpi.background = ContextCompat.getDrawable(
                                    this@PaymentFatchDataActivity,
                                    R.drawable.square_coner_primary
                                )
                                id.tvVerifyUpi.text = "Verify"
                            }
                        } else {
                            // A non-"200" status toasts the message but leaves the verify state as
                            // it was.
                            Tools.toast(
                                this@PaymentFatchDataActivity,
                                "" + upi_res?.message,
                                1
                            )
                        }
                    }
                }
            })
    }

    /**
     * Starts a UPI payment in one of two ways. With isIntent, it asks for a deep link for the
     * chosen app and passes it to callInitiate, which records the order and then opens that app.
     * Without it, it sends a collect request to the VPA in the field with txtToken, and on success
     * starts the five-minute timer and begins polling. Both ways first reset the payload amount.
     */
    private fun callGetUpiToken(
        ord_id: String,
        appInfo: UpiOptionsModel,
        response: PaymentGatewayResponse,
        mId: String,
        mKey: String,
        isIntent: Boolean
    ) {
        tools.showLoading()
        // The amount used from here on is the response-wide transaction_amount, not the one taken
        // from the gateway entry at verify time.
        paymentPayload.transaction_amount = response.transaction_amount
        if (isIntent) {
            paytmcall.generateTokenUPIINTENTCall("", mId, mKey, ord_id, "https://dev.association-app.example", "UPI_INTENT", response.transaction_amount
            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<UPIIntent_Res?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools.stopLoading()
                            e.printStackTrace()
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                        }
                    }

                    override fun onNext(upi_res: UPIIntent_Res?) {
                        runOnUiThread {
                            tools.stopLoading()
                            if (upi_res?.resultCode == "0000") {
                                // A "0000" reply with a null or empty deepLink ends quietly: the
                                // loader stops and no app opens.
                                if (upi_res!!.deepLink != null && upi_res.deepLink
                                        .length > 0
                                ) {
                                    callInitiate(
                                        upi_res.deepLink,
                                        appInfo.resolveInfo.activityInfo.packageName
                                    )
                                }
                            } else {
                                // Any resultCode other than "0000" toasts the server's resultMsg
                                // and opens nothing.
                                Tools.toast(this@PaymentFatchDataActivity, "" + upi_res?.resultMsg, 1)
                            }
                        }
                    }
                })
        } else {
            // The collect request sends the raw field text, not trimmed, together with the token
            // from the verify step.
            paytmcall.generateRequestPayUPICall("", mId, mKey, ord_id, "https://dev.vendor-app.example/", "UPI", id.etUPIId.text.toString(), txtToken, response.transaction_amount
            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<UPIPay_Res?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools.stopLoading()
                            e.printStackTrace()
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                        }
                    }

                    override fun onNext(upi_res: UPIPay_Res?) {
                        runOnUiThread {
                            tools.stopLoading()
                            try {
                                if (upi_res?.resultCode == "0000") {
                                    // The timer must start before the first poll, because
                                    // apiCallCheckStatus returns at once for a collect payment
                                    // while countDownTimer is null.
                                    startCountDownTimer()
                                    // An empty trxt is passed because a collect payment has no app
                                    // reply to parse. A later failure is therefore reported with
                                    // an empty reference.
                                    apiCallCheckStatus("", false)
                                } else {
                                    Tools.toast(this@PaymentFatchDataActivity, "" + upi_res?.resultMsg, 1)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Polls the order status with the current gateway's merchant id and key and
     * paymentPayload.orderId, showing the UPI waiting view in the meantime. "01" counts as
     * success. "400" and "402" count as pending and re-poll after 10000 ms. Anything else,
     * including a null body, counts as failure. A network error also re-polls after 10 s, so
     * polling goes on until a final answer arrives.
     */
    private fun apiCallCheckStatus(trxt: String, isIntent: Boolean) {
        // Polling ends with the screen, and a collect request's polling with its five-minute timer.
        if (isDestroyed || (!isIntent && countDownTimer == null)) return
        // While polling, the loading view, the data view and Pay are hidden, so no second payment
        // can be started from this screen.
        id.paymentFetchDataActivityLLLoading.visibility = View.GONE
        id.paymentFetchDataActivityLLLoadingUPI.visibility = View.VISIBLE
        id.paymentFetchDataActivityNVData.visibility = View.GONE
        id.paymentFetchDataActivityFBPay.visibility = View.GONE
        // payCurrentGateway is read with !!. Every caller sets it before polling starts: the
        // app-grid tap and the Verify button both assign it.
        paytmcall.getVerifyStatusUpiPatentCall(
            payCurrentGateway!!.merchantId,
            payCurrentGateway!!.merchantKey, paymentPayload.orderId
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<Status_Res?>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                        e.printStackTrace()
                        Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                        try {
                            // Errors schedule the same call again after 10 s with the same
                            // arguments. onDestroy removes these from pollHandler, and the
                            // isDestroyed check stops any that run later.
                            pollHandler
                                .postDelayed({ apiCallCheckStatus(trxt, isIntent) }, 10000)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onNext(status_res: Status_Res?) {
                    runOnUiThread {
                        tools.stopLoading()
                        if (status_res != null && status_res.body != null && status_res.body.resultInfo != null && status_res.body.resultInfo.resultCode != null && status_res.body.resultInfo.resultCode == "01") {
                            //SUCCESS
                            id.paymentFetchDataActivityLLLoadingUPI.visibility = View.VISIBLE
                            id.paymentFetchDataActivityLLLoading.visibility = View.GONE
                            id.paymentFetchDataActivityNVData.visibility = View.GONE
                            id.paymentFetchDataActivityFBPay.visibility = View.GONE
                            // An app payment parses the app's reply for its reference. A collect
                            // payment stops the timer and reports with ord_id.
                            if (isIntent) {
                                val arrayListResp: ArrayList<String> = ArrayList()
                                arrayListResp.add(trxt)
                                upiPaymentDataOperation(arrayListResp, true)
                            } else {
                                // Stopping the timer keeps onFinish from also reporting this order
                                // as failed.
                                countDownTimer?.cancel()
                                transection(ord_id, "success")
                            }
                        } else if (status_res != null && status_res.body != null && status_res.body.resultInfo != null && status_res.body.resultInfo.resultCode != null && (status_res.body.resultInfo.resultCode == "400" || status_res.body.resultInfo.resultCode == "402")) {
                            //PENDING
                            id.paymentFetchDataActivityLLLoadingUPI.visibility = View.VISIBLE
                            id.paymentFetchDataActivityLLLoading.visibility = View.GONE
                            id.paymentFetchDataActivityNVData.visibility = View.GONE
                            id.paymentFetchDataActivityFBPay.visibility = View.GONE
                            // Pending keeps the waiting view up and shows the server's message
                            // under the wait text.
                            id.tvProcess.text =
                                """
                                Please wait..
                                ${status_res.body.resultInfo.resultMsg}
                                """.trimIndent()
                            try {
                                pollHandler
                                    .postDelayed({ apiCallCheckStatus(trxt, isIntent) }, 10000)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            //FAIL
                            countDownTimer?.cancel()
                            // The payment options and Pay come back behind the failure dialog that
                            // upiPaymentDataOperation opens. That dialog's callback closes the
                            // screen.
                            id.paymentFetchDataActivityLLLoadingUPI.visibility = View.GONE
                            id.paymentFetchDataActivityLLLoading.visibility = View.GONE
                            id.paymentFetchDataActivityNVData.visibility = View.VISIBLE
                            id.paymentFetchDataActivityFBPay.visibility = View.VISIBLE
                            val arrayListResp: ArrayList<String> = ArrayList()
                            arrayListResp.add(trxt)
                            // Example: a collect payment passes trxt "". It splits into one empty
                            // part with no "=", so the failure is reported with an empty
                            // reference.
                            upiPaymentDataOperation(arrayListResp, false)
                            // The toast appears only when the server gave a resultMsg. A null body
                            // fails quietly apart from the dialog.
                            if (status_res != null && status_res.body != null && status_res.body.resultInfo != null && status_res.body.resultInfo.resultMsg != null) {
                                Tools.toast(
                                    this@PaymentFatchDataActivity,
                                    status_res.body.resultInfo.resultMsg,
                                    1
                                )
                            }
                        }
                    }
                }
            })
    }


    /**
     * Parses a UPI app reply made of key=value pairs joined by "&", then reports the result. Keys
     * are matched ignoring case. ApprovalRefNo or txnRef supplies the reference, and a later match
     * replaces an earlier one. b true reports success with a toast. b false reports failure and
     * opens the failure dialog, whose callback sets RESULT_OK and closes the screen.
     */
    private fun upiPaymentDataOperation(data: ArrayList<String>, b: Boolean) {
        var str = data[0]
        var paymentCancel = ""
        var approvalRefNo = ""
        // Example: "txnId=9&txnRef=AB12&Status=FAILURE" splits into three pairs, and txnRef gives
        // approvalRefNo "AB12". A part without "=" yields one piece and is skipped. "a=b=c" yields
        // three pieces, and the second one, "b", is used.
        val response = str.split("&".toRegex()).toTypedArray()
        for (i in response.indices) {
            val equalStr =
                response[i].split("=".toRegex()).toTypedArray()
            if (equalStr.size >= 2) {
                if (equalStr[0].equals("Status", ignoreCase = true)) {
                    paymentCancel = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].equals("ApprovalRefNo", ignoreCase = true) || equalStr[0].equals("txnRef", ignoreCase = true)) {
                    approvalRefNo = equalStr[1]
                }
            }
        }
        if (b) {
            Tools.toast(this, "Transaction successful.", 2)
            transection(approvalRefNo, "success")
        } else {
            transection(approvalRefNo, "failed")
            // The failure dialog shows the payload amount and order id with a fixed UPI logo, the
            // status "fail" and the mode "UPI".
            val f = PaymentInfoFragment(
                paymentPayload,
                paymentPayload.transaction_amount,
                paymentPayload.orderId,
                "https://www.vendor-app.example/img/upi.png",
                "fail", "UPI"
            )
            f.show(supportFragmentManager, "payInfo")
            // Closing through the dialog callback hands RESULT_OK with an empty intent to the
            // screen that started this one.
            f.setUp {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Starts the countdown that shows the time left to approve the collect request, as mm:ss: 5 ×
     * 60000 = 300000 ms, ticking every 1000 ms. When it runs out, the order is reported as failed.
     */
    private fun startCountDownTimer() {
        id.tvProcessUPICountDownTitle.text =
            preferenceManager.getJSONKeyStringObject("approve_payment_within")
        countDownTimer = object : CountDownTimer(5 * 60000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms left gives toMinutes 2 and toSeconds 125 % 60 = 5, shown as
                // "02:05". The first tick, at 300000 ms, shows "05:00".
                val f: String =
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                id.tvProcessUPICountDown.text = f
            }

            override fun onFinish() {
                id.tvProcessUPICountDown.text = "00:00"
                // Clearing the field first makes any later queued collect poll stop at the guard
                // in apiCallCheckStatus.
                countDownTimer = null
                // Reports ord_id as "failed", which transection maps to status "2".
                transection(ord_id, "failed")
            }
        }
        // The timer is created and started in one place. A second call replaces the field without
        // cancelling the earlier timer object.
        countDownTimer!!.start()
    }

    /**
     * Records a pending order on the server for an app payment and opens the UPI app only after
     * the server accepts it. Each payment type has its own call, sent with status "0" and mode
     * "UPI - " plus the package. On success the returned ids go onto the payload for transection,
     * and the deep link is launched through waitResultForUPI. A non-success reply toasts and
     * closes the screen.
     */
    private fun callInitiate(deepLink: String, p: String) {
        // Example: for the package "x.y", the mode sent is "UPI - x.y".
        val paymentMode = "UPI - $p"
        // Payment types are compared one after another. A type that matches none of the branches
        // sends nothing and opens no app.
        if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_REGISTATION) {
            restCall.registrationSp(
                "registrationSp",
                paymentPayload.company_name,
                paymentPayload.contact_person_name,
                paymentPayload.country_code,
                paymentPayload.mobile,
                paymentPayload.email,
                paymentPayload.categoryName,
                "android",
                preferenceManager.getKeyValueString("token"),

                paymentPayload.local_service_providers_plan_id,
                "0",
                paymentPayload.gstNo,
                paymentPayload.transaction_amount,
                paymentMode,
                "",
                paymentPayload.upi,

                payCurrentGateway!!.society_payment_getway_id,
                payCurrentGateway!!.merchantId,
                payCurrentGateway!!.merchantKey,
                payCurrentGateway!!.saltKey,
                paymentPayload.orderId
            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object :
                    Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {


                        }
                    }

                    override fun onNext(encData: String) {
                        runOnUiThread {

                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                RegistrationResponse::class.java
                            )

                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                // Registration also returns a temporary provider id. Both ids are
                                // read with !!, and transection sends them to
                                // registrationSpUpdate.
                                paymentPayload.temp_local_service_provider_id =response.temp_local_service_provider_id!!
                                paymentPayload.local_service_provider_transaction_id =response.local_service_provider_transaction_id!!
                                // setPackage limits the view intent to the chosen app, so only
                                // that app can handle the link.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                                intent.setPackage(p)
                                waitResultForUPI?.launch(intent)

                            } else {


                                // A refused pending order closes the screen without opening the
                                // app.
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()


                            }


                        }
                    }
                })
        } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_RENEW) {
            // Renew has no pending-order call here and opens no app.
            runOnUiThread {
                Toast.makeText(this@PaymentFatchDataActivity, "Renew", Toast.LENGTH_LONG)
                    .show()
            }
        } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS) {

            // Plan purchases identify the buyer by the stored user id and the parent provider id.
            // The parent id is read with !!, so it must be in preferences.
            restCall.BuyBannerPlan(
                "BuyBannerPlan",
                preferenceManager.getRegisteredUserId(),
                paymentPayload.local_service_providers_plan_id,
                "0",
                paymentPayload.transaction_amount,
                paymentMode,
                "",
                "",
                payCurrentGateway!!.society_payment_getway_id,
                payCurrentGateway!!.merchantId,
                payCurrentGateway!!.merchantKey,
                payCurrentGateway!!.saltKey,
                paymentPayload.orderId,
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                       runOnUiThread {

                       }
                    }

                    override fun onNext(s: String) {
                        runOnUiThread {
                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s),
                                RegistrationResponse::class.java
                            )


                            // Plan types store only the transaction id. The temporary provider id
                            // is set only by registration.
                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                paymentPayload.local_service_provider_transaction_id =
                                    response.local_service_provider_transaction_id!!

                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                                intent.setPackage(p)
                                waitResultForUPI?.launch(intent)
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }

                    }
                })
        } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP) {
            // Same request shape as the banner plan, through BuyFestivalPopUpPlan.
            restCall.BuyFestivalPopUpPlan(
                "BuyFestivalPopUpPlan",
                preferenceManager.getRegisteredUserId(),
                paymentPayload.local_service_providers_plan_id,
                "0",
                paymentPayload.transaction_amount,
                paymentMode,
                "",
                "",
                payCurrentGateway!!.society_payment_getway_id,
                payCurrentGateway!!.merchantId,
                payCurrentGateway!!.merchantKey,
                payCurrentGateway!!.saltKey,
                paymentPayload.orderId,
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                       runOnUiThread {

                       }
                    }

                    override fun onNext(s: String) {

                        runOnUiThread {


                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s),
                                RegistrationResponse::class.java
                            )


                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                paymentPayload.local_service_provider_transaction_id =
                                    response.local_service_provider_transaction_id!!

                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                                intent.setPackage(p)
                                waitResultForUPI?.launch(intent)
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }



                    }
                })
        } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION) {

            // Same request shape as the banner plan, through BuyAppNotificationPlan.
            restCall.BuyAppNotificationPlan(
                "BuyAppNotificationPlan",
                preferenceManager.getRegisteredUserId(),
                paymentPayload.local_service_providers_plan_id,
                "0",
                paymentPayload.transaction_amount,
                paymentMode,
                "",
                "",
                payCurrentGateway!!.society_payment_getway_id,
                payCurrentGateway!!.merchantId,
                payCurrentGateway!!.merchantKey,
                payCurrentGateway!!.saltKey,
                paymentPayload.orderId,
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                       runOnUiThread {

                       }
                    }

                    override fun onNext(s: String) {

                        runOnUiThread {


                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s),
                                RegistrationResponse::class.java
                            )


                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                paymentPayload.local_service_provider_transaction_id =
                                    response.local_service_provider_transaction_id!!

                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                                intent.setPackage(p)
                                waitResultForUPI?.launch(intent)
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }



                    }
                })
        }


    }

    /**
     * Collect-request version of the pending-order call. It sends the same per-type calls with
     * status "0", but with mode "UPI" and the verified VPA from the payload. On success it only
     * stores the returned ids and opens no app. A non-success reply toasts and closes the screen.
     */
    private fun callInitiate() {

        if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_REGISTATION) {
            restCall.registrationSp(
                "registrationSp",
                paymentPayload.company_name,
                paymentPayload.contact_person_name,
                paymentPayload.country_code,
                paymentPayload.mobile,
                paymentPayload.email,
                paymentPayload.categoryName,
                "android",
                preferenceManager.getKeyValueString("token"),

                paymentPayload.local_service_providers_plan_id,
                "0",
                paymentPayload.gstNo,
                paymentPayload.transaction_amount,
                "UPI",
                "",
                paymentPayload.upi,

                payCurrentGateway!!.society_payment_getway_id,
                payCurrentGateway!!.merchantId,
                payCurrentGateway!!.merchantKey,
                payCurrentGateway!!.saltKey,
                paymentPayload.orderId
            )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                ?.subscribe(object :
                    Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {


                        }
                    }

                    override fun onNext(encData: String) {
                        runOnUiThread {

                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                RegistrationResponse::class.java
                            )

                            // The stored ids are read later by transection. The Pay click does not
                            // wait for this reply, so they are set only if it arrives before the
                            // final status is reported.
                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                paymentPayload.temp_local_service_provider_id =response.temp_local_service_provider_id!!
                                paymentPayload.local_service_provider_transaction_id =response.local_service_provider_transaction_id!!



                            } else {


                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()


                            }


                        }
                    }
                })
        } else if (paymentPayload.paymentForType != VariableBag.PAYMENT_FOR_TYPE_RENEW) {
            if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS) {

                restCall.BuyBannerPlan(
                    "BuyBannerPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    "0",
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                    ?.subscribe(object : Subscriber<String>() {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                           runOnUiThread {

                           }
                        }

                        override fun onNext(s: String) {
                            runOnUiThread {
                                val response: RegistrationResponse = Gson().fromJson(
                                    GzipUtils.decrypt(s),
                                    RegistrationResponse::class.java
                                )


                                if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                    paymentPayload.local_service_provider_transaction_id =
                                        response.local_service_provider_transaction_id!!
                                } else {
                                    Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                            }

                        }
                    })
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP) {
                restCall.BuyFestivalPopUpPlan(
                    "BuyFestivalPopUpPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    "0",
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                           runOnUiThread {

                           }
                        }

                        override fun onNext(s: String) {

                            runOnUiThread {


                                val response: RegistrationResponse = Gson().fromJson(
                                    GzipUtils.decrypt(s),
                                    RegistrationResponse::class.java
                                )


                                if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                    paymentPayload.local_service_provider_transaction_id =
                                        response.local_service_provider_transaction_id!!
                                } else {
                                    Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                            }



                        }
                    })
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION) {


                restCall.BuyAppNotificationPlan(
                    "BuyAppNotificationPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    "0",
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                           runOnUiThread {

                           }
                        }

                        override fun onNext(s: String) {

                            runOnUiThread {


                                val response: RegistrationResponse = Gson().fromJson(
                                    GzipUtils.decrypt(s),
                                    RegistrationResponse::class.java
                                )


                                if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                    paymentPayload.local_service_provider_transaction_id =
                                        response.local_service_provider_transaction_id!!
                                } else {
                                    Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                            }



                        }
                    })
            }
        }


    }

    /**
     * Reports the final result to the server. On a success reply it shows the result dialog, whose
     * callback leaves the payment flow. An empty pStatus does nothing. The call used and the next
     * screen depend on paymentForType: registration ends at LoginActivity, the three plan types at
     * HomePageNewActivity, and renew only toasts. Network errors and non-success replies toast and
     * close the screen.
     */
    private fun transection(txnid: String, pStatus: String) {
        if (!pStatus.equals("", ignoreCase = true)) {


            val mobile = preferenceManager.getKeyValueString("mobile")
            val name = preferenceManager.getKeyValueString("firstName")
            val email = preferenceManager.getKeyValueString("email")
            // Example: "Faild", "failed" and "fail" all become "2", and "SUCCESS" becomes "1".
            val status: String = if (pStatus.equals("success", ignoreCase = true)) {
                "1"
            } else {
                "2"
            }
            // Only the registration branch shows the loader, and both of its callbacks stop it.
            if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_REGISTATION) {
                tools.showLoading()
                // Sends back the transaction id and temporary provider id that callInitiate stored
                // on the payload, with the status computed above.
                restCall.registrationSpUpdate("registrationSp",
                    paymentPayload.company_name,
                    paymentPayload.contact_person_name,
                    paymentPayload.country_code,
                    paymentPayload.mobile,
                    paymentPayload.email,
                    paymentPayload.categoryName,
                    "android",
                    preferenceManager.getKeyValueString("token"),

                    paymentPayload.local_service_providers_plan_id,
                    status,
                    paymentPayload.gstNo,
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.local_service_provider_transaction_id,
                    paymentPayload.temp_local_service_provider_id
                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools.stopLoading()
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                            finish()
                        }
                    }

                    override fun onNext(encData: String) {
                        runOnUiThread {
                            tools.stopLoading()
                            val response: RegistrationResponse =
                                Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse::class.java)

                            if (response.status.equals(
                                    VariableBag.SUCSESS_CODE,
                                    ignoreCase = true
                                )
                            )

                            {
                                // The result dialog shows the gateway's transactionAmount, logo
                                // and name, with the ord_id field as the order.
                                val f = PaymentInfoFragment(
                                    paymentPayload,
                                    "" + payCurrentGateway!!.transactionAmount,
                                    ord_id,
                                    payCurrentGateway!!.paymentGetwayLogo,
                                    pStatus,
                                    payCurrentGateway!!.paymentGetwayName
                                )
                                f.show(supportFragmentManager, "payInfo")
                                f.setUp {
                                    // finishAffinity closes this activity and the ones below it in
                                    // the task before login starts, so back does not return to the
                                    // payment flow.
                                    finishAffinity()
                                    startActivity(Intent(this@PaymentFatchDataActivity, LoginActivity::class.java))
                                }
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }

                        }
                    }
                })
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_RENEW) {


                // Renew reports nothing to the server and shows no result dialog.
                Toast.makeText(this@PaymentFatchDataActivity, "Renew", Toast.LENGTH_LONG)
                    .show()
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS) {
                // Plan updates send the transaction id from callInitiate as well as the order id.
                restCall.UpdateBuyBannerPlan(
                    "BuyBannerPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    status,
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    paymentPayload.local_service_provider_transaction_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                            finish()
                        }
                    }

                    override fun onNext(s: String?) {

                        runOnUiThread {


                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s!!),
                                RegistrationResponse::class.java
                            )


                            // The plan branches never showed the loader, so none is stopped here.
                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                val f = PaymentInfoFragment(
                                    paymentPayload,
                                    "" + payCurrentGateway!!.transactionAmount,
                                    ord_id,
                                    payCurrentGateway!!.paymentGetwayLogo,
                                    pStatus,
                                    payCurrentGateway!!.paymentGetwayName
                                )
                                f.show(supportFragmentManager, "payInfo")
                                f.setUp {
                                    // As in the registration branch, the task is cleared before
                                    // the home screen opens.
                                    finishAffinity()
                                    startActivity(
                                        Intent(
                                            this@PaymentFatchDataActivity,
                                            HomePageNewActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }

                    }
                })
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP) {
                // Same update shape as the banner plan, through UpdateFestivalPopUpPlan.
                restCall.UpdateFestivalPopUpPlan(
                    "BuyFestivalPopUpPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    status,
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    paymentPayload.local_service_provider_transaction_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                            finish()
                        }
                    }

                    override fun onNext(s: String?) {

                        runOnUiThread {


                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s!!),
                                RegistrationResponse::class.java
                            )


                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                val f = PaymentInfoFragment(
                                    paymentPayload,
                                    "" + payCurrentGateway!!.transactionAmount,
                                    ord_id,
                                    payCurrentGateway!!.paymentGetwayLogo,
                                    pStatus,
                                    payCurrentGateway!!.paymentGetwayName
                                )
                                f.show(supportFragmentManager, "payInfo")
                                f.setUp {
                                    finishAffinity()
                                    startActivity(
                                        Intent(
                                            this@PaymentFatchDataActivity,
                                            HomePageNewActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }

                    }
                })
            } else if (paymentPayload.paymentForType == VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION) {
                // Same update shape as the banner plan, through UpdateAppNotificationPlan.
                restCall.UpdateAppNotificationPlan(
                    "BuyAppNotificationPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.local_service_providers_plan_id,
                    status,
                    paymentPayload.transaction_amount,
                    "UPI",
                    "",
                    paymentPayload.upi,
                    payCurrentGateway!!.society_payment_getway_id,
                    payCurrentGateway!!.merchantId,
                    payCurrentGateway!!.merchantKey,
                    payCurrentGateway!!.saltKey,
                    paymentPayload.orderId,
                    paymentPayload.local_service_provider_transaction_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!

                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            Tools.toast(this@PaymentFatchDataActivity, e.localizedMessage, 1)
                            finish()
                        }
                    }

                    override fun onNext(s: String?) {

                        runOnUiThread {


                            val response: RegistrationResponse = Gson().fromJson(
                                GzipUtils.decrypt(s!!),
                                RegistrationResponse::class.java
                            )


                            if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                                val f = PaymentInfoFragment(
                                    paymentPayload,
                                    "" + payCurrentGateway!!.transactionAmount,
                                    ord_id,
                                    payCurrentGateway!!.paymentGetwayLogo,
                                    pStatus,
                                    payCurrentGateway!!.paymentGetwayName
                                )
                                f.show(supportFragmentManager, "payInfo")
                                f.setUp {
                                    finishAffinity()
                                    startActivity(
                                        Intent(
                                            this@PaymentFatchDataActivity,
                                            HomePageNewActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                Toast.makeText(this@PaymentFatchDataActivity, "" + response.message, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }

                    }
                })
            }
        }


    }

    /**
     * Builds the grid of installed UPI apps the merchant allows. The allowed packages come from
     * the upiList stored by GetMerchantDetails, or from a fixed six-package fallback when that
     * list is empty. Installed apps come from PaytmSDK and are kept only when their package is
     * allowed. Every path through the method replaces ord_id and paymentPayload.orderId with a new
     * token.
     */
    private fun bottomDialogAsChooserCustom(
        mId: String,
        mKey: String,
        walletUsedAmount: String,
        response: PaymentGatewayResponse,
        paymentsGateway: PaymentGatewayResponse.PaymentsGateway
    ) {
        try {
            // The !! throws when nothing was ever stored under "upiList". The catch at the end
            // turns that into a long toast and no grid.
            val upiList = preferenceManager.getArrayListModelAppPackName("upiList")!!
            val defauleUPI: MutableList<String> = ArrayList()
            if (upiList.isNotEmpty()) {
                for (upi in upiList) {
                    defauleUPI.add(upi!!.app_package_name)
                }
            } else {
                // Fallback used when the stored list is empty. These names are compared with the
                // package names of the installed apps.
                defauleUPI.add("net.one97.paytm") //PayTm
                defauleUPI.add("com.freecharge.android") //Freecharge
                defauleUPI.add("com.google.android.apps.nbu.paisa.user") // GooglePay
                defauleUPI.add("com.phonepe.app") //Phone-pe
                defauleUPI.add("in.org.npci.upiapp") //BHIM-UPI
                defauleUPI.add("in.amazon.mShop.android.shopping") //Amazon
            }
            // Installed apps are taken from the Paytm SDK's helper, and each entry's ResolveInfo
            // gives the package checked against the allowed list.
            val installApps: List<UpiOptionsModel> =
                PaytmSDK.getPaymentsHelper().getUpiAppsInstalled(this)
            val defaultApp: MutableList<UpiOptionsModel> = ArrayList()
            if (installApps.isNotEmpty()) {
                for (appInfo in installApps) {
                    if (defauleUPI.contains(appInfo.resolveInfo.activityInfo.packageName)) {
                        defaultApp.add(appInfo)
                    }
                }
                if (defaultApp.isNotEmpty()) {
                    // Comparator.comparing is a Java 8 API available from API 24 (N), so older
                    // devices keep the order the SDK returned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collections.sort(defaultApp, Comparator.comparing { obj: UpiOptionsModel -> obj.appName })
                    }

                    if (defaultApp.size > 0) {
                        id.paymentFetchDataActivityRVUPI.visibility = View.VISIBLE
                        id.lytNoUPIApp.visibility = View.GONE
                        // The tap handler reads the ord_id field when tapped, so it uses whichever
                        // id was minted last, including one from a later Pay click.
                        ord_id = Tools.generateRandomHexToken(16)!!
                        paymentPayload.orderId = ord_id
                        val adapter = UPIAdapter(defaultApp)
                        id.paymentFetchDataActivityRVUPI.layoutManager =
                            GridLayoutManager(this, 3)
                        id.paymentFetchDataActivityRVUPI.adapter = adapter
                        // A tap pays through the tapped app directly. Pay and the UPI ID panel are
                        // hidden, the Paytm, Razorpay and PhonePe radios are cleared, this Paytm
                        // entry becomes current, and callGetUpiToken asks for a deep link for that
                        // app.
                        adapter.setUp(UPIAdapter.setUp { upiData: UpiOptionsModel ->
                            if (payCurrentGateway != null) {
                                // This logo is written onto whichever gateway object
                                // payCurrentGateway refers to before the next lines replace it.
                                // transection later shows the current gateway's logo in its result
                                // dialog.
                                payCurrentGateway!!.paymentGetwayLogo = "https://www.vendor-app.example/img/upi.png"
                                payWith = 0
                                id.paymentFetchDataActivityRBPaytmPayType.setChecked(false)
                                id.paymentFetchDataActivityRBRazorPayPayType.setChecked(false)
                                id.paymentFetchDataActivityRBPhonePayPayType.setChecked(false)
                                id.paymentFetchDataActivityFBPay.visibility = View.GONE
                                id.linCustomViewUpi.visibility = View.GONE
                                payCurrentGateway = paymentsGateway
                                callGetUpiToken(
                                    ord_id,
                                    upiData,
                                    response,
                                    mId,
                                    mKey,
                                    true
                                )
                            } else {
                                Toast.makeText(
                                    this@PaymentFatchDataActivity,
                                    "payCurrentGateway is null",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    } else {
                        // Allowed apps exist on the list but none is installed: the grid is hidden
                        // and the no-app view is shown.
                        ord_id = Tools.generateRandomHexToken(16)!!
                        paymentPayload.orderId = ord_id
                        id.paymentFetchDataActivityRVUPI.visibility = View.GONE
                        id.lytNoUPIApp.visibility = View.VISIBLE
                    }
                } else {
                    ord_id = Tools.generateRandomHexToken(16)!!
                    paymentPayload.orderId = ord_id
                    id.paymentFetchDataActivityRVUPI.visibility = View.GONE
                    id.lytNoUPIApp.visibility = View.VISIBLE
                }
            } else {
                // No UPI apps are installed at all: same outcome as above, with a fresh order id.
                ord_id = Tools.generateRandomHexToken(16)!!
                paymentPayload.orderId = ord_id
                id.paymentFetchDataActivityRVUPI.visibility = View.GONE
                id.lytNoUPIApp.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any exception in the block ends here as a long toast with its message, and the views
            // stay as they were.
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Back always asks for confirmation instead of closing the screen.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    /**
     * Stops the countdown and drops queued polls, so no timer tick or scheduled poll runs for a
     * destroyed screen. The isDestroyed check in apiCallCheckStatus covers re-polls posted after
     * this point.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Confirmation dialog for leaving the payment. With a verified UPI ID, Yes reports the order
     * as failed through transection and then closes the screen. Otherwise Yes just closes it. No
     * only dismisses the dialog.
     */
    private fun exitDialog() {
        val builder = FincasysDialog(this, 5)
        builder.contentText = "Are you sure you want to exit payment?"
        builder.cancelText = "No"
        builder.confirmText = "Yes"
        builder.setCancelable(false)
        builder.setCancelClickListener { obj: FincasysDialog -> obj.dismiss() }
        builder.setConfirmClickListener { dialog: FincasysDialog ->
            if (isUPIVerify) {
                transection(ord_id, "failed")
            }
            dialog.dismiss()
            finish()
        }
        builder.show()
    }
}
