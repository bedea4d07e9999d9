/*
 * Shows a full-screen dialog that asks for a six-digit one-time code sent to the given country
 * code and mobile number, sends it for verification, and lets the user ask for a new code once a
 * countdown ends. The creator passes the number, an FCM token, a language, an isFromLogin flag and
 * a CallbackListener. onViewCreated builds the RestCall from the stored base URL, wires the close,
 * resend and submit buttons, and starts a 60-second timer. Both network calls subscribe on an io
 * thread, deliver on a new thread and then switch to the UI thread, where each reply is passed
 * through GzipUtils.decrypt and parsed with Gson. On success the login flow saves the user's data
 * and opens HomePageNewActivity, while any other flow reports the result to the listener.
 */
package com.selvivia.vendor.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import com.mukeshsolanki.OtpView
import rx.Subscriber
import rx.schedulers.Schedulers

class OTPFragment : DialogFragment {

    /**
     * Set to "true" or "false" from isFromLogin each time a verification is sent.
     */
    var isMobileChanged: String = "0"
    /**
     * Copied from languageCode in onViewCreated.
     */
    var lngcode: String = "en"
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private val mobileNumber: String
    private val countryCode: String
    private var fcmToken: String
    private var languageCode: String
    /**
     * Chooses what a successful verification does: save the session and open the home screen, or
     * only notify callbackListener.
     */
    private val isFromLogin: Boolean

    private val callbackListener: CallbackListener
    /**
     * Holds the one running countdown. Every new countdown cancels the previous one, so two timers
     * never write to the same label.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(
        isFromLogin: Boolean,
        callbackListener: CallbackListener,
        mobileNumber: String,
        countryCode: String,
        fcmToken: String,
        languageCode: String
    ) {
        this.isFromLogin = isFromLogin
        this.callbackListener = callbackListener
        this.mobileNumber = mobileNumber
        this.countryCode = countryCode
        this.fcmToken = fcmToken
        this.languageCode = languageCode
    }

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    constructor() : this(false, object : CallbackListener {
        override fun onOTPReceived(data: Boolean) {}
    }, "", "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless full-screen style is applied before the dialog is built, so the layout fills
        // the screen.
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means no view is created, so onViewCreated and all the wiring below it do
        // not run for a recreated instance.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null
        return inflater.inflate(R.layout.fragment_o_t_p, container, false)
    }

    override fun onDestroyView() {
        // Stops further onTick and onFinish calls, which would otherwise touch views that no
        // longer exist.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FincasysTextView>(R.id.tvMobileNumber)
            .setText("$countryCode $mobileNumber")

        /** init shared preference**/
        preferenceManager = PreferenceManager(requireContext())
        // The !! throws if no base URL has been stored, so one must be saved before this dialog
        // opens.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.getBaseUrl()!!)
        lngcode = languageCode

        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            dismiss();
        }

        val tvTimer = requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime)
        // The first countdown starts as soon as the view exists. Its onFinish reveals
        // layoutResendOTP.
        reverseTimer(60,tvTimer)

        requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).setOnClickListener {
            callResendOTPLogin()
        }


        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {
            // Only an entry of exactly six characters is sent. While the request runs, the button
            // is disabled so a double tap cannot send it twice.
            if (requireView().findViewById<OtpView>(R.id.otpView).text.toString().length == 6) {
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setEnabled(false)
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setClickable(false)
                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).setVisibility(View.VISIBLE);

                callVerifyOTPLogin();
                Tools.hideSoftKeyboard(requireActivity())
            } else {
                // For a short or empty entry the button stays usable and a toast asks for the
                // code.
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setEnabled(true)
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setClickable(true)
                KToasty.error(requireContext(), "Please enter OTP", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    private fun callVerifyOTPLogin() {
        requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).setVisibility(View.VISIBLE);
        isMobileChanged = "true"
        if(isFromLogin){
            isMobileChanged = "false"
        }

        // Sends the action name, registered user id, mobile number, country code, entered code,
        // FCM token and false. The resend call passes country code before mobile number, so each
        // call's order must match its own RestCall method.
        restCall.doSPVerifyChangeMobile(
            "sp_verify_change_mobile",
            preferenceManager.registeredUserId,
            mobileNumber,
            countryCode,
            requireView().findViewById<OtpView>(R.id.otpView).text.toString(),
           fcmToken,
            false
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                // The activity check skips the UI work when the fragment has already been
                // detached. Otherwise the spinner is hidden and the submit button is re-enabled so
                // the user can retry.
                override fun onError(e: Throwable) {
                    if (activity == null) {
                        return
                    }

                    requireActivity().runOnUiThread {
                        requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP)
                            .setVisibility(View.GONE);
                        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow)
                            .setEnabled(true)
                        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow)
                            .setClickable(true)
                        KToasty.error(requireContext(), "Unable to verify OTP, please try again", Toast.LENGTH_SHORT, true).show()
                    }
                }

                // Because of observeOn(Schedulers.newThread()), this runs off the main thread, so
                // all view and toast work is posted with runOnUiThread.
                override fun onNext(encData:String?) {
                    if (activity == null) {
                        return
                    }

                    requireActivity().runOnUiThread {
                        val gson = Gson()
                        val response =  gson.fromJson(GzipUtils.decrypt(encData), LoginResponse::class.java)
                        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setEnabled(true)
                        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setClickable(true)
                        requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP)
                            .setVisibility(View.GONE);

                        // Success means the status equals VariableBag.SUCCESS as a string. Any
                        // other status counts as a failure.
                        if (response.status.equals(VariableBag.SUCCESS.toString())) {
                            dismiss();
                            if(isFromLogin){
                                // The whole LoginResponse is stored under its class name, along
                                // with the logged-in flag, language, location ids, name, profile
                                // and user id. HomePageNewActivity is then started and the host
                                // activity is finished.
                                preferenceManager.setObject(LoginResponse::class.simpleName, response)
                                preferenceManager.setKeyValueBoolean(VariableBag.IS_LOGGED_IN, true)
                                preferenceManager.setCurrentLanguage(languageCode)
                                preferenceManager.setKeyValueString(VariableBag.City_Id, response.cityId)
                                preferenceManager.setKeyValueString("username", response.serviceProviderName)
                                preferenceManager.setKeyValueString(VariableBag.State_Id, response.stateId)
                                preferenceManager.setKeyValueString(VariableBag.Country_id, response.countryId)
                                preferenceManager.setKeyValueString("profile", response.contactPersonProfile)
                                preferenceManager.setRegisteredUserId(response.serviceProviderUsersId)

                                KToasty.success(activity!!, response.message!!, Toast.LENGTH_SHORT, true).show()
                                startActivity(Intent(context, HomePageNewActivity::class.java))
                                activity?.finish()
                            }else{
                                dismiss();
                                callbackListener.onOTPReceived(true)
                            }
                        } else {
                            // On a failed code the listener gets false and the dialog stays open,
                            // so the user can correct the entry and submit again.
                            callbackListener.onOTPReceived(false)
                            KToasty.error(context!!, response.message!!, Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }

    /**
     * Asks the server to send a new code. On success the countdown restarts at 60 seconds. On an
     * error or a failed status the resend layout stays visible so the user can try again.
     */
    private fun callResendOTPLogin(){
        requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).setText("Resending OTP")
        requireView().findViewById<ProgressBar>(R.id.progressResendOTP).setVisibility(View.VISIBLE);

        restCall.resendOtpChangeMobile(
            "resendOtpChangeMobile",
            preferenceManager.registeredUserId,
            countryCode,
            mobileNumber,
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                // A network error hides the spinner and the timer and shows the resend layout
                // again. No toast is shown here.
                override fun onError(e: Throwable) {
                    if (activity == null) {
                        return
                    }

                    requireActivity().runOnUiThread {
                        requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).setVisibility(View.VISIBLE)
                        requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).setVisibility(View.GONE)
                        requireView().findViewById<ProgressBar>(R.id.progressResendOTP).setVisibility(View.GONE)
                    }
                }

                override fun onNext(encData:String?) {
                    if (activity == null) {
                        return
                    }

                    requireActivity().runOnUiThread {
                        val gson = Gson()
                        val response = gson.fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)
                        requireView().findViewById<ProgressBar>(R.id.progressResendOTP).setVisibility(View.GONE)
                        requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).setText("Resend OTP")

                        // A successful resend swaps the resend layout for the timer label and
                        // restarts the countdown, which cancels any earlier timer.
                        if (response.status.equals(VariableBag.SUCCESS.toString())) {
                            requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).setVisibility(View.GONE)
                            requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).setVisibility(View.VISIBLE)

                            val tvTimer = requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime)
                            reverseTimer(60,tvTimer)

                        } else {
                            requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).setVisibility(View.VISIBLE)
                            requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).setVisibility(View.GONE)

                            // The server's message is shown as given. The !! throws if the message
                            // is null.
                            KToasty.error(context!!, response.message!!, Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }

    /**
     * Counts down from Seconds in one-second ticks and writes the remaining time as MM:SS into
     * tvCount. onFinish then shows the resend layout.
     */
    private fun reverseTimer(Seconds: Int, tvCount: TextView) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((Seconds * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder. For example, 59400 ms gives 59 seconds,
                // then 0 hours and 0 minutes, so the label reads "00:59". An exact 60000 ms gives
                // 1 minute and 0 seconds, which reads "01:00".
                var seconds: Int = (millisUntilFinished / 1000).toInt()
                val hours = seconds / 3600
                val minutes = (seconds - hours * 60 * 60) / 60
                seconds = seconds - hours * 60 * 60 - minutes * 60
                tvCount.text = "Resend OTP in " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            }

            override fun onFinish() {
                // requireView throws IllegalStateException if the view is gone. The catch keeps a
                // late finish from crashing the app.
                try {
                    tvCount.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).setVisibility(View.VISIBLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Implemented by whoever opens this dialog. The non-login path passes true after a successful
     * verification, and both paths pass false when the server rejects the code.
     */
    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }
}
