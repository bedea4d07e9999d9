/*
 * Shows a dialog that, for one call request, either asks the server to send a verification code by
 * SMS or checks a six-digit code the user typed. Both actions go through the same
 * callRequestAction call, and the sendSMS flag picks the mode. onViewCreated builds the RestCall
 * from the stored base URL and loads the stored LoginResponse; these lateinit fields must be set
 * before callVerifyOTP runs. Replies arrive as encoded strings, which are decoded with GzipUtils,
 * parsed into CommonResponse and applied on the UI thread. A successful check closes the dialog
 * and reports true to callbackListener.
 */
package com.selvivia.vendor.newTheme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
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

/**
 * callRequestId and actionOptionsValue are passed unchanged into every request this dialog sends.
 */
class OTPCallRequestFragmentNew(
    private val callRequestId: String, private val actionOptionsValue: String,
    val callbackListener: CallbackListener

) : DialogFragment() {

    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var loginResponse: LoginResponse

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    constructor() : this("", "", object : CallbackListener {
        override fun onOTPReceived(data: Boolean) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NO_FRAME
        val theme = R.style.full_screen_dialog
        setStyle(style, theme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null creates no view, so onViewCreated does not run and the lateinit fields
        // and click listeners are never set up.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null
        return inflater.inflate(R.layout.fragment_o_t_p_callback_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager = PreferenceManager(requireContext())
        // The stored base URL is force-unwrapped, so if none is saved this throws
        // NullPointerException and the dialog cannot open.
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager.getBaseUrl()!!
        )
        // The saved LoginResponse is also force-unwrapped; its serviceProviderName is sent with
        // each request.
        loginResponse =
            preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java)!!
                    as LoginResponse

        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow)
            .setOnClickListener {
                // Only a code of exactly six characters is submitted. For example, five digits
                // shows the "Please enter OTP" toast and keeps the button enabled.
                if (requireView().findViewById<OtpView>(R.id.otpView).text.toString().length == 6) {
                    // The button is disabled until onNext or onError turns it back on, which stops
                    // a second verify request while one is pending.
                    requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                    requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                    requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE
                    callVerifyOTP(sendSMS = false)
                    Tools.hideSoftKeyboard(requireActivity())
                } else {
                    requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                    requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                    KToasty.error(requireContext(), "Please enter OTP", Toast.LENGTH_SHORT, true)
                        .show()
                }
            }

        // This button is not disabled, so each tap starts another SMS request. Its label reads
        // "SENDING SMS" until a response or error sets it back to "SEND".
        requireView().findViewById<FincasysTextView>(R.id.btnSendSMS)
            .setOnClickListener {
                requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SENDING SMS"
                requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.VISIBLE
                callVerifyOTP(sendSMS = true)
                Tools.hideSoftKeyboard(requireActivity())
            }
    }

    // sendSMS = true asks the server to send the code by SMS; false verifies the entered code
    private fun callVerifyOTP(sendSMS: Boolean) {
        // The spinner is chosen by mode: progressVerifyOTP when checking a code, progressSendSMS
        // when asking for one.
        if (!sendSMS)
            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE
        else requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.VISIBLE

        // smsCode is read from the OTP field in both modes, so in SMS mode whatever is typed is
        // still sent. The user id and parent provider id are force-unwrapped and throw if they are
        // not stored.
        restCall.callRequestAction(
            callType = "callRequestAction",
            callRequestId = callRequestId,
            actionOptionsValue = actionOptionsValue,
            serviceProviderName = loginResponse.serviceProviderName,
            smsCode = requireView().findViewById<OtpView>(R.id.otpView).text.toString(),
            sendSms = sendSMS,
            userId = preferenceManager.getRegisteredUserId()!!,
            parentServiceProviderId = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object :
                Subscriber<String>() {
                override fun onCompleted() {
                }

                // On a failed request the controls for the current mode are reset and no message
                // is shown to the user.
                override fun onError(e: Throwable) {
                    // Results are observed on a new background thread, so view changes are posted
                    // to the UI thread. If the fragment is already detached, activity is null and
                    // nothing runs.
                    activity?.runOnUiThread {
                        if (!sendSMS) {
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                        } else {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SEND"
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.GONE
                        }
                    }
                }

                // encData is decoded by GzipUtils before Gson parses it into CommonResponse; a
                // string that fails to decode or parse throws on the UI thread.
                override fun onNext(encData: String) {
                    activity?.runOnUiThread {
                        val data: CommonResponse =
                            Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                CommonResponse::class.java
                            )

                        if (sendSMS) {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SEND"
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.GONE
                            // status is compared with the string form of VariableBag.SUCCESS, and
                            // message is force-unwrapped for the toast.
                            if (data.status == VariableBag.SUCCESS.toString()) {
                                KToasty.success(context!!, data.message!!, Toast.LENGTH_SHORT, true).show()
                            } else
                                KToasty.error(context!!, data.message!!, Toast.LENGTH_SHORT, true).show()
                        } else {
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE

                            // The dialog is dismissed before the listener is told, and the
                            // listener is only ever called with true. On failure it shows the
                            // server message and stays open so the user can try again.
                            if (data.status == VariableBag.SUCCESS.toString()) {
                                dismiss()
                                callbackListener.onOTPReceived(true)
                            } else {
                                KToasty.error(context!!, data.message!!, Toast.LENGTH_SHORT, true)
                                    .show()
                            }
                        }
                    }
                }
            })
    }

    /**
     * The caller implements this interface to learn that verification succeeded.
     */
    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }


}
