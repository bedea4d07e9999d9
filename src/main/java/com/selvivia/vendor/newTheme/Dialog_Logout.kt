/*
 * Full-screen sign-out confirmation: Cancel only dismisses, while Logout sends a logout request.
 * When the server reports success, the dialog wipes stored preferences and restarts at
 * LoginActivity in a fresh task. onViewCreated must finish before either button acts, because it
 * creates the preference store, the service proxy bound to the stored base URL and the loading
 * helper that callLogout relies on. The reply arrives as an encoded string, which is decoded by
 * GzipUtils, parsed into CommonResponse and handled on the UI thread.
 */
package com.selvivia.vendor.newTheme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.selvivia.vendor.R
import com.selvivia.vendor.activity.LoginActivity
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
import rx.Subscriber
import rx.schedulers.Schedulers

class Dialog_Logout : DialogFragment() {
    private lateinit var preferenceManager: PreferenceManager

    private lateinit var restCall: RestCall
    var loginResponse : LoginResponse? = null
    private lateinit var tvLogout: FincasysTextView
    private lateinit var tvCancel: FincasysTextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog__logout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it creates the dialog
        // window, which happens later.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
    }

    var tools: Tools? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        tvCancel = view.findViewById(R.id.tvCancel)
        tvLogout = view.findViewById(R.id.tvLogout)
        // The listeners are attached before the fields below are set, but taps are delivered only
        // after onViewCreated returns on the main thread, so those fields are ready by then.
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvLogout.setOnClickListener {
            callLogout()
        }
        // This throws if the fragment is not attached to a context, and a base URL must already be
        // stored, or the !! below throws.
        preferenceManager = context?.let { PreferenceManager(it) }!!
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager.getBaseUrl()!!
        )
        tools = Tools(context)
        loginResponse = preferenceManager.getObject(
            "LoginResponse",
            LoginResponse::class.java
        )

    }

    /**
     * Shows the spinner, then sends the action name, the registered user id and the stored child
     * id, and each callback hides the spinner again.
     */
    private fun callLogout() {
        tools?.showLoading()
        val observable = restCall.logout(
            "logout",
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.CHILD_ID))
                // Network work runs on an IO thread and the callbacks on a new background thread,
                // so each callback hops to the UI thread through the activity before touching
                // views. If the fragment has lost its activity, the callback does nothing,
                // including hiding the spinner.
                observable?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.newThread())
                        ?.subscribe(object : Subscriber<String>() {
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable) {
                                activity?.runOnUiThread {
                                    tools?.stopLoading()
                                    context?.let {
                                        KToasty.error(
                                            it,
                                            e.localizedMessage ?: e.toString(),
                                            Toast.LENGTH_SHORT,
                                            true
                                        ).show()
                                    }
                                }
                            }

                            override fun onNext(encryptedData: String) {
                                activity?.runOnUiThread {
                                    tools?.stopLoading()
                                    // The raw body only becomes JSON text after GzipUtils.decrypt,
                                    // and Gson then maps that text onto CommonResponse.
                                    val jsonData = GzipUtils.decrypt(encryptedData)
                                    val res =
                                        Gson().fromJson(jsonData, CommonResponse::class.java)
                                    // Success is a string match against VariableBag.SUCCESS, and
                                    // in both branches the reply must carry a message, because the
                                    // !! on it throws on null.
                                    if (res.status == VariableBag.SUCCESS.toString()) {
                                        context?.let {
                                            KToasty.success(
                                                it,
                                                res.message!!,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }
                                        // Preferences are cleared before login opens, so the new
                                        // screen starts without the stored user id, child id or
                                        // base URL.
                                        preferenceManager.clearPreferences()
                                        val intent = Intent(context, LoginActivity::class.java)
                                        // CLEAR_TASK together with NEW_TASK removes every activity
                                        // in the current task, so Back cannot return to the
                                        // signed-in screens.
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                       dismiss()
                                    } else {
                                        context?.let {
                                            KToasty.error(
                                                it,
                                                res?.message!!,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }
                                    }
                                }
                            }
                        })

    }

}
