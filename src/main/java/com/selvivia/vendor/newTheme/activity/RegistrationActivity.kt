/*
 * Runs vendor sign-up. On create it fetches the plan list and, if app notifications are off, asks
 * for them through a runtime permission or a snackbar that links to app settings. A successful
 * plan list fills planListResponse and openPaymentgateway and only then attaches the click
 * listeners. The register button validates the form field by field. It then either sends a
 * PaymentPayload and the plans to SelectPlanActivity or posts the registration itself. Both
 * network calls take a string response, pass it through GzipUtils.decrypt, parse it with Gson and
 * switch to the UI thread before touching views.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.selvivia.vendor.AppLevel
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.databinding.ActivityRegistrationBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.RegistarationPlan.SelectPlanActivity
import com.selvivia.vendor.responses.NewPlanListResponse
import com.selvivia.vendor.responses.PaymentPayload
import com.selvivia.vendor.responses.RegistrationResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import java.io.Serializable
import rx.Subscriber
import rx.schedulers.Schedulers

class RegistrationActivity : AppCompatActivity() {
    /**
     * View binding for the registration layout; every view in this screen is reached through it.
     */
    lateinit var id: ActivityRegistrationBinding
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Copied from the plan list response; while true, register goes to plan selection instead of
     * calling the server. It stays false until getCity succeeds.
     */
    var openPaymentgateway = false
    /**
     * Last successful plan list, set in getCity before clickListner runs. Both register branches
     * read it, so it is non-null whenever the register button can fire.
     */
    var planListResponse: NewPlanListResponse? = null
    var paymentPayload: PaymentPayload? = null
    var tools: Tools? = null
    /**
     * getCity only starts an asynchronous request, so the notification check below runs right away
     * without waiting for the plan list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(id.root)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        restCall = RestClient.createService(RestCall::class.java)
        getCity()
        try {
            // Prompts only when notifications are disabled at app level; if they are already
            // enabled, nothing is shown.
            val isNotificationOn = getNotificationPermission()
            if (!isNotificationOn) {

                // On API 33 and up, POST_NOTIFICATIONS is a runtime permission and is requested
                // through Permissions.checkAsk. Every lower level, O or not, falls to the same
                // snackbar, which points to settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Permissions.checkAsk(
                        this,
                        arrayOf<String>("android.permission.POST_NOTIFICATIONS"),
                        getString(R.string.notification_per),
                        null,
                        object : PermissionHandler() {
                            // Only the granted callback is overridden here, and it just shows a
                            // short toast.
                            override fun onGranted() {
                                Toast.makeText(
                                    this@RegistrationActivity,
                                    "Granted",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    showNotificationPermissionDialog()
                } else {
                    showNotificationPermissionDialog()
                }

            }
        } catch (e: Exception) {
            // Any exception from the permission flow is printed and swallowed, so the screen still
            // opens.
            e.printStackTrace()
        }

    }

    /**
     * Uses the application instance rather than this activity; the !! throws if AppLevel.instance
     * is null.
     */
    fun getNotificationPermission(): Boolean {
        return NotificationManagerCompat.from(AppLevel.instance!!).areNotificationsEnabled()
    }

    /**
     * Builds an indefinite snackbar on the content root and fills it with a custom two-button
     * view. All text comes from PreferenceManager JSON keys, and the snackbar stays until one of
     * the buttons dismisses it.
     */
    private fun showNotificationPermissionDialog() {
        Toast.makeText(this, "Open Notification", Toast.LENGTH_SHORT).show()
        // Layout params for the custom view
        val newLayout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val originalView = findViewById<View>(android.R.id.content)


        // LENGTH_INDEFINITE means no timeout. The !! throws if the "notification_request" key
        // returns null.
        val snackbar: Snackbar = Snackbar.make(
            originalView, preferenceManager.getJSONKeyStringObject("notification_request")!!,
            Snackbar.LENGTH_INDEFINITE
        )
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Adjust margins to account for nav bar
        val navBarHeight = getNavBarHeight(this)
        val layoutParams: FrameLayout.LayoutParams =
            snackbarLayout.layoutParams as FrameLayout.LayoutParams
        // Bottom margin is 50 minus the nav bar height. For example, a 126 px nav bar gives -76,
        // which pushes the snackbar down into the nav bar area; with no nav bar dimen, the margin
        // is +50.
        layoutParams.setMargins(0, 0, 0, -navBarHeight + 50) // Adjust bottom margin
        snackbarLayout.layoutParams = layoutParams
        snackbarLayout.setPadding(0, 0, 0, 0); // Remove default snackbar padding

        snackbarLayout.setLayoutParams(layoutParams)

        // Inflate the custom layout
        val customView = layoutInflater.inflate(R.layout.notification_enable_view, null)

        // Set up button listeners
        val messageTextView = customView.findViewById<TextView>(R.id.message_text_view)
        messageTextView.text =
            preferenceManager.getJSONKeyStringObject("notification_request")
        // The first button, labelled from the "cancel" key, only dismisses the snackbar.
        val allowButton = customView.findViewById<TextView>(R.id.first_text_view)
        allowButton.text = preferenceManager.getJSONKeyStringObject("cancel")
        allowButton.setOnClickListener {
            Log.d("Allow", "showTwoButtonSnackbar() : allow clicked")
            snackbar.dismiss()
        }

        val denyButton = customView.findViewById<TextView>(R.id.second_text_view)
        denyButton.text = preferenceManager.getJSONKeyStringObject("open_settings")
        denyButton.setOnClickListener {
            Log.d("Deny", "showTwoButtonSnackbar() : deny clicked")
            snackbar.dismiss()
            // Opens the system details page for this package through a "package:" URI, where the
            // user can enable notifications by hand.
            var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            var uri = Uri.fromParts("package", packageName, null);
            intent.data = uri;
            startActivity(intent);
        }

        // Add custom view to the snackbar's view
        snackbarLayout.addView(customView, newLayout)

        snackbar.show()
    }

    /**
     * Looks up the platform dimen "navigation_bar_height" by name. getIdentifier returns 0 when it
     * is absent, so the result then stays 0.
     */
    fun getNavBarHeight(context: Context): Int {
        var result = 0
        val resourceId: Int =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Checks run in a fixed order and stop at the first failing field, which gets an error and
     * focus. Only after all pass does the flag choose the next step.
     */
    fun clickListner() {
        id.llRegister.setOnClickListener {
            // Rejects null, empty and whitespace-only text alike.
            if (id.etCategoryName.text == null || id.etCategoryName.text.isNullOrEmpty() || id.etCategoryName.text!!.isBlank()) {
                id.etCategoryName.setError("Please enter category name")
                id.etCategoryName.requestFocus()
                return@setOnClickListener
            }

            if (id.etCompanyName.text == null || id.etCompanyName.text.isNullOrEmpty() || id.etCompanyName.text!!.isBlank()) {
                id.etCompanyName.setError("Please enter company name")
                id.etCompanyName.requestFocus()
                return@setOnClickListener

            }

            if (id.etContactPersonName.text == null || id.etContactPersonName.text.isNullOrEmpty() || id.etContactPersonName.text!!.isBlank()) {
                id.etContactPersonName.setError("Please enter Person name")
                id.etContactPersonName.requestFocus()
                return@setOnClickListener
            }

            if (!id.etContactPersonName.text.isNullOrEmpty()) {
                val length: Int = id.etContactPersonName.text.toString().length
                // Length counts the untrimmed text and must be 2 to 200. For example, "A" (1)
                // fails, and a 200-character name passes.
                if (!(2 <= length && length < 201)) {
                    id.etContactPersonName.error =
                        "Please enter valid  contact person name"
                    id.etContactPersonName.requestFocus()
                    return@setOnClickListener
                }
            }

            if (id.etMobileNumber.text == null || id.etMobileNumber.text.isNullOrEmpty() || id.etMobileNumber.text!!.isBlank()) {
                id.etMobileNumber.setError("Please enter Mobile Number")
                id.etMobileNumber.requestFocus()
                return@setOnClickListener

            }

            if (!id.etMobileNumber.text.isNullOrEmpty()) {
                val length: Int = id.etMobileNumber.text.toString().length
                // Accepts 8 to 15 characters of any kind. A 10-digit number passes, while 7 or 16
                // characters fail.
                if (!(8 <= length && length < 16)) {
                    id.etMobileNumber.error = "Please enter valid mobile number"
                    id.etMobileNumber.requestFocus()
                    return@setOnClickListener
                }
            }

            // Blank input and input that Tools.isValidEmail rejects share one message.
            if (id.etEmailID.text == null || id.etEmailID.text.isNullOrEmpty() || id.etEmailID.text!!.isBlank() || !Tools.isValidEmail(id.etEmailID.text.toString())) {
                id.etEmailID.setError("Please enter Email Address")
                id.etEmailID.requestFocus()
                return@setOnClickListener

            }


            if (id.etContactPersonName.text == null || id.etContactPersonName.text.isNullOrEmpty() || id.etContactPersonName.text!!.isBlank()) {
                id.etContactPersonName.setError("Please enter Person name")
                id.etContactPersonName.requestFocus()
                return@setOnClickListener

            }
            // The gateway branch makes no network call. It packs the trimmed fields and country
            // code, in this positional order, for the plan screen; GST is sent as entered, without
            // validation.
            if (openPaymentgateway) {
                paymentPayload = PaymentPayload(
                    VariableBag.PAYMENT_FOR_TYPE_REGISTATION,
                    id.etCategoryName.text.toString().trim().toString(),
                    id.etMobileNumber.text.toString().trim().toString(),
                    id.countryCode.getSelectedCountryCodeWithPlus().toString().trim().toString(),
                    id.etCompanyName.text.toString().trim().toString(),
                    id.etContactPersonName.text.toString().trim().toString(),
                    id.etGSTNumber.text.toString().trim().toString(),
                    id.etEmailID.text.toString().trim().toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                val intent = Intent(this, SelectPlanActivity::class.java)
                val bundle = Bundle()
                // The extra keys "planlist", "paymentPayload" and "isRegistartion" are spelled as
                // the receiving screen must read them.
                bundle.putSerializable("planlist", planListResponse!!.planList as Serializable)
                bundle.putSerializable("paymentPayload", paymentPayload)
                bundle.putBoolean("isRegistartion", true)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                addRegiterUser()
            }


        }
        // The back button is wired here too, so it also does nothing until the plan list arrives.
        id.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Replaces restCall with a service built on the base URL stored in preferences, so later calls
     * through the field use that URL. It then posts the form together with the first plan's id and
     * amount.
     */
    fun addRegiterUser() {


        var tempUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, tempUrl)
        tools?.showLoading()
        // Values are trimmed; device type is "android" and the token comes from preferences. The
        // safe-call chain passes null for the plan fields if planListResponse or planList is null.
        val call = restCall.registrationSp(
            "registrationSp",
            id.etCompanyName.text.toString().trim().toString(),
            id.etContactPersonName.text.toString().trim().toString(),
            id.countryCode.getSelectedCountryCodeWithPlus(),
            id.etMobileNumber.text.toString().trim().toString(),
            id.etEmailID.text.toString().trim().toString(),
            id.etCategoryName.text.toString().trim().toString(),
            "android",
            preferenceManager.getKeyValueString("token"),
            planListResponse?.planList?.get(0)?.localServiceProvidersPlanId,
            "3",
            id.etGSTNumber.text.toString().trim().toString(),
            planListResponse?.planList?.get(0)?.planAmount,
            "Free",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        // Work runs on the io scheduler and results arrive on a new thread, which is why each
        // callback wraps its view work in runOnUiThread.
        call?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}
                // Any failure stops the loader and shows the same connection message; the form
                // stays open, so the user can press register again.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        Tools.toast(this@RegistrationActivity, "No Internet Connection", VariableBag.ERROR)
                    }
                }

                override fun onNext(strResponse: String?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val registrationResponse: RegistrationResponse = Gson().fromJson(
                            GzipUtils.decrypt(
                                strResponse
                            ), RegistrationResponse::class.java
                        )
                        // On the success code the server message is shown and the screen closes.
                        // Otherwise the message is shown and the form stays; the !! throws if
                        // message is null.
                        if (registrationResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                            Tools.toast(
                                this@RegistrationActivity,
                                registrationResponse.message!!,
                                VariableBag.SUCCESS
                            )
                            finish()
                        } else {
                            Tools.toast(
                                this@RegistrationActivity,
                                registrationResponse.message!!,
                                VariableBag.ERROR
                            )
                        }
                    }
                }
            })


    }


    // Loads the plan list; the click listeners are only set once it arrives
    fun getCity() {
        // Uses the service created in onCreate, not the preference-based one from addRegiterUser.
        val call = restCall.getPlanList("getPlanList")
        call?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // Any failure closes the screen, since registration cannot proceed without a plan
                // list.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        Tools.toast(this@RegistrationActivity, "No Internet Connection", VariableBag.ERROR)
                        finish()
                    }
                }

                override fun onNext(strResponse: String?) {
                    runOnUiThread {
                        val planListResponse: NewPlanListResponse = Gson().fromJson(
                            GzipUtils.decrypt(
                                strResponse
                            ), NewPlanListResponse::class.java
                        )
                        if (planListResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                            // The qualified this is needed because the local val shadows the field
                            // of the same name.
                            this@RegistrationActivity.planListResponse = planListResponse

                            openPaymentgateway = planListResponse.isOpenPaymentGateway
                            // Click listeners are attached only after a successful plan list
                            // response, so the register and back buttons do nothing until it
                            // arrives. If the request errors, onError closes the screen.
                            clickListner()
                        } else {
                            // A non-success status shows the server message and then closes the
                            // screen, so the listeners are never attached.
                            Toast.makeText(
                                this@RegistrationActivity,
                                planListResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                            finish()
                        }
                    }
                }
            })
    }


    /**
     * Only delegates to super; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
}
