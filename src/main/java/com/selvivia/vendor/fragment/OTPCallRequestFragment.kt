/*
 * Runs a full-screen dialog that takes a 6-digit OTP for a call request. The dialog can either
 * verify that code or ask the server to text one by SMS. Both buttons call callVerifyOTP, which
 * sends a single callRequestAction request whose sendSMS flag tells the two cases apart. Each
 * reply arrives on a background thread. It is posted to the UI thread, decoded with GzipUtils and
 * parsed by Gson into a CommonResponse, and only then are the controls of the path that started it
 * restored. onViewCreated must fill the lateinit fields before any button can send a request. A
 * successful verification closes the dialog and reports true through CallbackListener, and
 * onDestroyView cancels the stored subscription.
 */
package com.selvivia.vendor.fragment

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

import rx.Single
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * The call request id and action value are sent unchanged with every request. The listener is told
 * only about a successful verification.
 */
class OTPCallRequestFragment(
    private val callRequestId: String,
    private val actionOptionsValue: String,
    val callbackListener: CallbackListener
) : DialogFragment() {

    /**
     * restCall, preferenceManager and loginResponse are all set in onViewCreated; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var loginResponse: LoginResponse
    /**
     * Only the most recent request is held here, so starting a new request replaces the reference
     * to the previous one.
     */
    private var subscription: Subscription? = null

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    constructor() : this("", "", object : CallbackListener {
        override fun onOTPReceived(data: Boolean) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME together with the full_screen_dialog style makes the dialog take the full
        // screen without a frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means no view is created, so onViewCreated is skipped and no listeners or
        // fields are set up.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null
        return inflater.inflate(R.layout.fragment_o_t_p_callback_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager = PreferenceManager(requireContext())
        val baseUrl = preferenceManager.getBaseUrl()
        // The REST service is built from the stored base URL; if no URL is stored, `!!` throws.
        restCall = RestClient.createService(
            RestCall::class.java,
            baseUrl!!
        )
        // The login data is read from preferences under the class's simple name, and `!!` throws
        // if none was saved.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        )!!

        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {

            // Exactly six characters are required: "12345" or "1234567" shows the error toast and
            // sends nothing.
            if (requireView().findViewById<OtpView>(R.id.otpView).text.toString().length == 6) {
                // The submit button stays disabled until onNext or onError turns it back on, so a
                // second tap cannot send a duplicate verification.
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                    View.VISIBLE
                callVerifyOTP(false)
                Tools.hideSoftKeyboard(requireActivity())
            } else {
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true

                KToasty.error(
                    requireContext(),
                    "Please enter OTP",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }

        }
        // The SMS button is not disabled, so each tap starts another request, and its subscription
        // replaces the stored one.
        requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).setOnClickListener {
            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SENDING SMS"
            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                View.VISIBLE
            callVerifyOTP(true)
            Tools.hideSoftKeyboard(requireActivity())
        }
    }

    private fun callVerifyOTP(sendSMS: Boolean) {
        if (!sendSMS) {
            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                View.VISIBLE
        }

        // The current OTP text is sent even when only an SMS is requested, in which case it may be
        // empty. The two preference values must be present, or `!!` throws before any request is
        // made. Because the results are observed on a new thread, every callback below posts its
        // UI work to the activity.
        subscription = restCall?.callRequestAction(
            "callRequestAction",
            callRequestId,
            actionOptionsValue,
            loginResponse.serviceProviderName,
            requireView().findViewById<OtpView>(R.id.otpView).text.toString(),
            sendSMS,
            preferenceManager.registeredUserId!!,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                // onNext handles every reply, so completion needs no extra step.
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (activity != null) {
                        activity?.runOnUiThread {
                            // The view may be destroyed between the moment the work is posted and
                            // the moment it runs, and requireView() would then throw, so the work
                            // stops here instead.
                            if (view == null) return@runOnUiThread
                            // Only the controls of the path that failed are restored, so the other
                            // button's state is left untouched.
                            if (!sendSMS) {
                                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                    View.GONE
                                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled =
                                    true
                                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable =
                                    true
                            } else {
                                requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text =
                                    "SEND"
                                requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                                    View.GONE
                            }
                            KToasty.error(
                                requireContext(),
                                "Something went wrong, please try again",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                }

                // The payload is decoded with GzipUtils before Gson parses it, and both steps run
                // on the UI thread.
                override fun onNext(encData: String?) {

                    if (activity != null) {
                        activity?.runOnUiThread {
                            if (view == null) return@runOnUiThread
                            val response = Gson().fromJson(
                                GzipUtils.decrypt(encData),
                                CommonResponse::class.java
                            )
                            if (sendSMS) {
                                requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text =
                                    "SEND"
                                requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                                    View.GONE

                                // status is compared with the string form of VariableBag.SUCCESS.
                                // Either way, the server's message is shown, and `!!` throws if
                                // the message is null.
                                if (response.status == VariableBag.SUCCESS.toString()) {
                                    KToasty.success(
                                        requireContext(),
                                        response.message!!,
                                        Toast.LENGTH_SHORT,
                                        true
                                    ).show()

                                } else {
                                    KToasty.error(
                                        requireContext(),
                                        response.message!!,
                                        Toast.LENGTH_SHORT,
                                        true
                                    ).show()
                                }
                            } else {
                                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled =
                                    true
                                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable =
                                    true
                                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                    View.GONE

                                // On success the dialog is dismissed before the listener is called
                                // with true. On failure the dialog stays open with submit enabled,
                                // so the user can try again.
                                if (response.status == VariableBag.SUCCESS.toString()) {
                                    dismiss()
                                    callbackListener.onOTPReceived(true)


                                } else {
                                    KToasty.error(
                                        requireContext(),
                                        response.message!!,
                                        Toast.LENGTH_SHORT,
                                        true
                                    ).show()
                                }


                            }
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Cancelling in onDestroyView stops replies that have not yet arrived. Work already posted
        // to the UI thread is instead stopped by the view == null checks.
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * The only value passed in this code is true, after a successful verification.
     */
    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }

}
