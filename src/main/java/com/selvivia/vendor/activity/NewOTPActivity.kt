/*
 * Verifies a phone number with a one-time code during login. onCreate reads the number, country
 * code, token and language from the launching intent, builds the REST service from the stored base
 * URL, registers an SMS receiver and starts the SMS Retriever so that a received code can fill
 * otpView through onOtpReceived. Submitting six digits, by button or by completing the view, sends
 * the code to the server; on success the login response and profile fields are saved through
 * PreferenceManager and the home screen opens. A 60-second countdown gates the resend panel, and
 * each successful resend restarts it, while onDestroy cancels the countdown and unregisters the
 * receiver.
 */
package com.selvivia.vendor.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.OtpReceivedInterface
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.SmsBroadcastReceiver
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_o_t_p.*
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Implements OtpReceivedInterface so the SmsBroadcastReceiver registered in onCreate can call back
 * into this activity.
 */
class NewOTPActivity : AppCompatActivity(), OtpReceivedInterface {

    private lateinit var mobileNumber: String
    private lateinit var countryCode: String
    private lateinit var fcmToken: String
    private lateinit var languageCode: String
    /**
     * Chooses the isMobileChanged value sent with verification and whether a successful reply
     * stores the session and opens home or simply closes the screen.
     */
    private var isFromLogin = true
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    var tools: Tools? = null
    /**
     * Kept as the text "true" or "false" because it is passed as a string argument; it is
     * reassigned before every verify call.
     */
    var isMobileChanged: String = "false"
    var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    var lngcode: String = "en"
    /**
     * Held so onDestroy can cancel it; each reverseTimer call replaces the reference.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_t_p)
        intent = intent
        val extras = getIntent().extras
        tools = Tools(this)
        preferenceManager = PreferenceManager(this@NewOTPActivity)
        // The !! throws if no base URL has been stored, so one must be saved before this screen
        // opens.
        val addressURL = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, addressURL)
        if (extras != null) {
            // Concatenating with an empty string turns a missing extra into the text "null"
            // instead of null, so these lateinit fields get a value whenever extras exist.
            languageCode = "" + extras.getString("langaugecode")
            mobileNumber = "" + extras.getString("mobileNumber")
            countryCode = "" + extras.getString("countryCode")
            fcmToken = "" + extras.getString("fcmToken")
        }
        // The listener is attached before registration so a broadcast arriving right after
        // registering can already reach onOtpReceived.
        mSmsBroadcastReceiver = SmsBroadcastReceiver()
        mSmsBroadcastReceiver!!.setOnOtpListeners(this)

        // add intent filters
        val intentFilter =
            IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

        // register the receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Requiring SmsRetriever.SEND_PERMISSION limits which senders can deliver these
            // broadcasts; the overload that takes a flags argument is only available from Android
            // O, hence the version check.
            registerReceiver(
                mSmsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                mSmsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // start listening for OTP SMS
        startSMSListener()
        // An OTP_TYPE of "2" shows the number alone; any other stored value shows the country
        // code, a space, then the number.
        if (preferenceManager.getKeyValueString(VariableBag.OTP_TYPE).equals("2")){
            tvMobileNumber.text=mobileNumber
        }else{
            tvMobileNumber.text = "$countryCode $mobileNumber"
        }


        lngcode = languageCode

        imgCloseOTPDialog.setOnClickListener {
            finish()
        }
        // The resend panel becomes visible only when this first 60-second countdown finishes.
        reverseTimer(60, tvResendOTPTime)
        btnResendOTP.setOnClickListener {
            callResendOTPLogin()
        }
        btnSubmitNow.setOnClickListener {
            // Exactly six characters are required; any other length shows a toast and leaves the
            // button usable.
            if (otpView.text.toString().length == 6) {
                // Disabled while the request is in flight; both onNext and onError of the verify
                // call re-enable it.
                btnSubmitNow.isEnabled = false
                btnSubmitNow.isClickable = false
                callVerifyOTPLogin()
                Tools.hideSoftKeyboard(this)
            } else {
                btnSubmitNow.isEnabled = true
                btnSubmitNow.isClickable = true
                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_LONG).show()
            }
        }
        // This path calls verification without the six-character check used by the button.
        otpView.setOtpCompletionListener {
            try {
                btnSubmitNow.isEnabled = false
                btnSubmitNow.isClickable = false
                callVerifyOTPLogin()
                Tools.hideSoftKeyboard(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        countDownTimer?.cancel()
        // unregisterReceiver throws if the receiver is not registered; catching it lets
        // super.onDestroy still run.
        try {
            mSmsBroadcastReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * startSmsRetriever asks Play services to watch for a matching SMS for a limited time; a match
     * arrives as an SMS_RETRIEVED broadcast at the receiver registered in onCreate.
     */
    fun startSMSListener() {
        val mClient: SmsRetrieverClient = SmsRetriever.getClient(this)
        val mTask: Task<Void> = mClient.startSmsRetriever()
        mTask.addOnSuccessListener(OnSuccessListener<Void> {
            /* SMS Listening success .... Looking for your OTP now */
        })
        // Failure only shows a toast; typing the code by hand still works.
        mTask.addOnFailureListener(OnFailureListener {
            /* Failed to start SMS retriever mechanism ... Please input OTP to proceed */
            Toast.makeText(
                this@NewOTPActivity,
                "Error to detect auto fill OTP",
                Toast.LENGTH_LONG
            ).show()
        })
    }

    private fun callVerifyOTPLogin() {
        progressVerifyOTP.visibility = View.VISIBLE
        // Not coming from login marks the request as a mobile-number change.
        if (isFromLogin)isMobileChanged="false" else isMobileChanged="true"

        // Arguments are positional, so their order must match the parameter order RestCall
        // declares for doSPVerify.
        restCall.doSPVerify(
            "sp_verify_new",
            countryCode,
            otpView.text.toString(),
            mobileNumber,
            fcmToken,
            isMobileChanged,
            preferenceManager.getKeyValueBoolean(VariableBag.IS_FIREBASE_SMS),
            "android",
            "18",
            Build.MANUFACTURER + " - " + Build.MODEL,
            Build.VERSION.RELEASE
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                // All handling happens in onNext and onError; completion needs no action.
                override fun onCompleted() {}
                // observeOn(newThread) delivers callbacks off the main thread, so view changes go
                // through runOnUiThread; every error, whatever its cause, shows the no-connection
                // message.
                override fun onError(e: Throwable) {
                    runOnUiThread(Runnable {
                        progressVerifyOTP.visibility = View.GONE
                        btnSubmitNow.isEnabled = true
                        btnSubmitNow.isClickable = true

                        Toast.makeText(
                            this@NewOTPActivity,
                            getString(R.string.no_internet_connection_found_ncheck_your_connection_and_try_again),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    })
                }

                override fun onNext(encData: String) {
                    runOnUiThread(Runnable {
                        btnSubmitNow.isEnabled = true
                        btnSubmitNow.isClickable = true

                        progressVerifyOTP?.visibility = View.GONE
                        // The body arrives encoded; GzipUtils.decrypt yields the JSON text that
                        // Gson maps onto LoginResponse.
                        val json = GzipUtils.decrypt(encData)
                        val response = Gson().fromJson(json, LoginResponse::class.java)
                        // status is a string, so it is compared with the string form of
                        // VariableBag.SUCCESS.
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            if(isFromLogin) {
                                // The whole response is stored under the key "LoginResponse", the
                                // class's simple name.
                                preferenceManager.setObject(
                                    LoginResponse::class.java.simpleName,
                                    response
                                )
                                preferenceManager.setKeyValueBoolean(
                                    VariableBag.IS_LOGGED_IN,
                                    true
                                )
                                preferenceManager.currentLanguage = languageCode
                                preferenceManager.setKeyValueString(VariableBag.City_Id, response.cityId)
                                preferenceManager.setKeyValueString(
                                    "username",
                                    response.serviceProviderName
                                )
                                preferenceManager.setKeyValueString(VariableBag.State_Id, response.stateId)
                                preferenceManager.setKeyValueString(VariableBag.Country_id, response.countryId)
                                preferenceManager.setKeyValueString(
                                    "profile",
                                    response.contactPersonProfile
                                )
                                preferenceManager.setKeyValueString(
                                    "visiting_card",
                                    response.visiting_card
                                )
                                preferenceManager.setRegisteredUserId(response.serviceProviderUsersId)
                                // The language id is always stored as "1", independent of
                                // languageCode.
                                preferenceManager.languageId = "1"
                                // The !! throws if the success reply carries no message.
                                val msg = response.message!!
                                Toast.makeText(
                                    this@NewOTPActivity,
                                    msg,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                val intent1: Intent =
                                    Intent(this@NewOTPActivity, HomePageNewActivity::class.java)
                                startActivity(intent1)
                                // Finishing removes the OTP screen so Back from home does not
                                // return here.
                                finish()
                            }else{
                                finish()
                            }
                        } else {
                            // The button was already re-enabled above, so after a rejected code
                            // the user can edit and resubmit.
                            Toast.makeText(this@NewOTPActivity, response.message, Toast.LENGTH_LONG).show()
                        }
                    })
                }
            })
    }

    /**
     * Seconds is the total length; the timer ticks once per 1000 ms, and the returned timer is
     * started immediately and kept in countDownTimer.
     */
    private fun reverseTimer(Seconds: Int, tvResendOTPTime: TextView) {
        countDownTimer = object : CountDownTimer(Seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left becomes 59 seconds.
                val seconds = (millisUntilFinished / 1000).toInt()
                // seconds left within the current hour
                val secondsOfHour = seconds - seconds / 3600 * 60 * 60
                val minutes = secondsOfHour / 60
                val remainder = secondsOfHour - minutes * 60
                // %02d pads to two digits, so 5 seconds shows as "05".
                val strmintute = String.format("%02d", minutes)
                val strssecond = String.format("%02d", remainder)
                tvResendOTPTime.text = "Resend OTP in $strmintute:$strssecond"
            }

            // The try keeps a failure while switching views from crashing when the countdown ends.
            override fun onFinish() {
                try {
                    tvResendOTPTime.visibility = View.GONE
                    layoutResendOTP.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    private fun callResendOTPLogin() {
        // The label shows progress until onNext or onError restores "Resend OTP".
        btnResendOTP.text = "Resending OTP"
        progressResendOTP.visibility = View.VISIBLE
        restCall.resendOtp("resendOtp", countryCode, mobileNumber, "yes")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}
                // On any failure the resend panel stays available for another attempt, with no
                // message shown.
                override fun onError(e: Throwable) {
                    runOnUiThread(Runnable {
                        layoutResendOTP.visibility = View.VISIBLE
                        tvResendOTPTime.visibility = View.GONE
                        progressResendOTP.visibility = View.GONE
                        btnResendOTP.text = "Resend OTP"
                    })
                }

                override fun onNext(encData: String) {
                    runOnUiThread(Runnable {
                        progressResendOTP.visibility = View.GONE
                        btnResendOTP.text = "Resend OTP"
                        val json = GzipUtils.decrypt(encData)
                        // The resend reply only needs status and message, so it is mapped onto
                        // CommonResponse rather than LoginResponse.
                        val response = Gson().fromJson(json, CommonResponse::class.java)
                        // On success the resend panel is hidden and a fresh 60-second countdown
                        // starts; its timer replaces the one held in countDownTimer.
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            layoutResendOTP.visibility = View.GONE
                            tvResendOTPTime.visibility = View.VISIBLE
                            reverseTimer(60, tvResendOTPTime)
                        } else {
                            // On a rejected resend the panel stays visible and the server's
                            // message is shown.
                            layoutResendOTP.visibility = View.VISIBLE
                            tvResendOTPTime.visibility = View.GONE
                            Toast.makeText(
                                this@NewOTPActivity,
                                response.message,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    })
                }
            })
    }

    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the SMS receiver with the extracted code; filling otpView leaves submission to the
     * completion listener or the button.
     */
    override fun onOtpReceived(otp: String?) {
        otpView.setText(otp)
    }

    override fun onOtpTimeout() {
    }
}
