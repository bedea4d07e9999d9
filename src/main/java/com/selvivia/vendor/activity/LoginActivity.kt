/*
 * Login screen that collects either an email or a mobile number, depending on a stored OTP type,
 * and checks it together with a policy checkbox. If both pass, it sends a login request and, when
 * the reply reports success, opens one of two OTP screens. onCreate sets up the input field,
 * requests the Firebase messaging token into fcmToken and the preferences, and wires the buttons.
 * callLogin chooses the base URL, builds the RestCall service and, on success, calls
 * showOTPDialog, which forwards the language code, number, country code and token. callLogin shows
 * the progress bar and makes the login button unclickable; both onError and onNext undo this.
 */
package com.selvivia.vendor.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selvivia.vendor.R
import com.selvivia.vendor.contryCodePicker.CountryCodePicker
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.activity.RegistrationActivity
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysEditText
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class LoginActivity : AppCompatActivity() {
    private lateinit var countryCode: CountryCodePicker
    private lateinit var ivEmail: ImageView
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Filled from the "langaugecode" extra in onCreate and passed on unchanged by showOTPDialog; a
     * missing extra becomes the four-letter text "null" because toString() is called on the
     * nullable value.
     */
    private lateinit var languageCode: String
    /**
     * Set asynchronously by the Firebase token task, so it stays null until that task succeeds;
     * showOTPDialog forwards whatever it holds at that moment.
     */
    var fcmToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        preferenceManager = PreferenceManager(this@LoginActivity)

        intent = getIntent()

        countryCode=findViewById(R.id.countryCode)

        ivEmail = findViewById(R.id.ivEmail)

        // A stored OTP type of "2" switches the shared edtMobileNo field into email mode; any
        // other stored value keeps the mobile number layout with the country picker visible.
        if (preferenceManager!!.getKeyValueString(VariableBag.OTP_TYPE).equals("2"))
        {
            ivEmail.visibility = View.VISIBLE
            countryCode.visibility = View.GONE
            findViewById<FincasysEditText>(R.id.edtMobileNo).hint = "Enter Your Email"
            // Combining the text class with the email address variation asks the soft keyboard for
            // its email layout.
            findViewById<FincasysEditText>(R.id.edtMobileNo).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        else
        {
            ivEmail.visibility = View.GONE
            countryCode.visibility = View.VISIBLE
            findViewById<FincasysEditText>(R.id.edtMobileNo).hint="Mobile number"
            // Number class only, so the keyboard offers digits; the length check on the login
            // click is the only other constraint.
            findViewById<FincasysEditText>(R.id.edtMobileNo).inputType= InputType.TYPE_CLASS_NUMBER
        }


        if (intent != null)
        {
            languageCode = (intent.getStringExtra("langaugecode") as String?).toString()
        }
        // When the token task succeeds, both the success listener and the complete listener run
        // and store the same token. A failed or cancelled task leaves fcmToken null and the stored
        // "token" untouched.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(object :
            OnSuccessListener<String> {
            override fun onSuccess(token: String) {
                if (!TextUtils.isEmpty(token)) {
                    fcmToken = token
                    preferenceManager!!.setKeyValueString("token", fcmToken)
                }
            }
        }).addOnFailureListener { }.addOnCanceledListener { }
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fcmToken = task.result
                    preferenceManager!!.setKeyValueString("token", task.result)
                    Log.v("TAG", "FCM token received")
                }
            }

        // The three policy labels set here are replaced right after by the clickable spannable
        // versions built in termsAndPrivacyPolicyTextView.
        findViewById<FincasysTextView>(R.id.loginActivityByCont).text = "Please confirm that you agree to our"
        findViewById<FincasysTextView>(R.id.loginActivityTvTerms1).text = "Terms & Conditions"
        findViewById<FincasysTextView>(R.id.loginActivityTvPrivacyPolicy).text = "Privacy Policy"
        findViewById<FincasysTextView>(R.id.loginActivityTvCancellation).text = "Cancellation & Refund Policy"

        // Only the terms view is passed in; the function finds the privacy and cancellation views
        // itself.
        termsAndPrivacyPolicyTextView(findViewById(R.id.loginActivityTvTerms1))

        findViewById<FincasysTextView>(R.id.btnLogin).setOnClickListener {

            // The OTP type is read again on every click, so validation follows the current
            // preference even though the hint and input type were fixed in onCreate.
            if (preferenceManager!!.getKeyValueString(VariableBag.OTP_TYPE).equals("2"))
            {
                // In email mode the checkbox is checked only after the address passes
                // Tools.isValidEmail; an invalid address sets an error on the field and never
                // reaches callLogin.
                if (Tools.isValidEmail(findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString()))
                {
                    if (findViewById<CheckBox>(R.id.ch_policy).isChecked) {
                        callLogin()

                    } else {
                        Tools.toast(this, "Please accept terms & conditions.", 1)
                        findViewById<CheckBox>(R.id.ch_policy).requestFocus()
                    }
                }
                else
                {
                    findViewById<FincasysEditText>(R.id.edtMobileNo).error="Please enter valid email"
                    findViewById<FincasysEditText>(R.id.edtMobileNo).requestFocus()
                }
            }
            else
            {
                // The trimmed length must fall in 8..15, so "12345678" passes and "1234567" is
                // rejected with a field error before the checkbox is even looked at.
                if (findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim().length !in 8..15) {

                    findViewById<FincasysEditText>(R.id.edtMobileNo).error="Please enter valid mobile number"
                    findViewById<FincasysEditText>(R.id.edtMobileNo).requestFocus()
                } else {
                    if (findViewById<CheckBox>(R.id.ch_policy).isChecked) {
                        callLogin()

                    } else {
                        Tools.toast(this, "Please accept terms & conditions.", 1)
                        findViewById<CheckBox>(R.id.ch_policy).requestFocus()
                    }
                }
            }

        }

        findViewById<LinearLayout>(R.id.llRegister).setOnClickListener {
            // The current activity is not finished, so pressing back in registration returns to
            // this screen.
            startActivity(Intent(this, RegistrationActivity::class.java))
        }
    }

    /**
     * Turns each of the three policy labels into a single clickable span that opens
     * TermAndConditions with a "load_url" and "page_title" extra. Each span starts at
     * builder.length minus the text's length, so it covers the whole appended text.
     */
    private fun termsAndPrivacyPolicyTextView(loginActivityTvTerms1: TextView?)
    {
        if (loginActivityTvTerms1 != null){

            val builder = SpannableStringBuilder()
            builder.append("Terms & Conditions")
            // "Terms & Conditions" is 18 characters, so the span runs from 18 - 18 = 0 to 18, the
            // entire label.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val i = Intent(this@LoginActivity, TermAndConditions::class.java)
                    val b = Bundle()
                    b.putString("load_url", VariableBag.TERMS_CON_URL)
                    b.putString("page_title", "Terms & Conditions")
                    i.putExtras(b)
                    startActivity(i)

                }

                // Overriding updateDrawState replaces the default link look with the primary
                // colour, an underline and fake bold.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = resources.getColor(R.color.colorPrimary)
                    textPaint.isUnderlineText = true
                    textPaint.isFakeBoldText = true

                }
            }, builder.length - 18, builder.length, 0)

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so
            // onClick would never fire.
            loginActivityTvTerms1.setMovementMethod(LinkMovementMethod.getInstance())
            loginActivityTvTerms1.setText(builder, TextView.BufferType.SPANNABLE)


        }

        // The two views below are looked up by id rather than passed in, and each is skipped if
        // the layout lacks it.
        if (findViewById<FincasysTextView>(R.id.loginActivityTvPrivacyPolicy) != null){

            val builder = SpannableStringBuilder()
            builder.append("Privacy Policy")
            // "Privacy Policy" is 14 characters, so the span covers 0 to 14.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val i = Intent(this@LoginActivity, TermAndConditions::class.java)
                    val b = Bundle()
                    b.putString("load_url", VariableBag.PRIVACY_POLICY_URL)
                    b.putString("page_title", "Privacy Policy")
                    i.putExtras(b)
                    startActivity(i)

                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = resources.getColor(R.color.colorPrimary)
                    textPaint.isUnderlineText = true
                    textPaint.isFakeBoldText = true

                }
            }, builder.length - 14, builder.length, 0)

            findViewById<FincasysTextView>(R.id.loginActivityTvPrivacyPolicy).setMovementMethod(LinkMovementMethod.getInstance())
            findViewById<FincasysTextView>(R.id.loginActivityTvPrivacyPolicy).setText(builder, TextView.BufferType.SPANNABLE)


        }

        if (findViewById<FincasysTextView>(R.id.loginActivityTvCancellation) != null){

            val builder = SpannableStringBuilder()
            builder.append("Cancellation & Refund Policy")
            // "Cancellation & Refund Policy" is 28 characters, so the span covers 0 to 28.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val i = Intent(this@LoginActivity, TermAndConditions::class.java)
                    val b = Bundle()
                    b.putString("load_url", VariableBag.CANCELLATION_POLICY_URL)
                    b.putString("page_title", "Cancellation & Refund Policy")
                    i.putExtras(b)
                    startActivity(i)

                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = resources.getColor(R.color.colorPrimary)
                    textPaint.isUnderlineText = true
                    textPaint.isFakeBoldText = true

                }
            }, builder.length - 28, builder.length, 0)

            findViewById<FincasysTextView>(R.id.loginActivityTvCancellation).setMovementMethod(LinkMovementMethod.getInstance())
            findViewById<FincasysTextView>(R.id.loginActivityTvCancellation).setText(builder, TextView.BufferType.SPANNABLE)


        }
    }

    /**
     * The stored IS_FIREBASE_SMS flag chooses FirebaseOtpActivity when true and NewOTPActivity
     * when false. Both get the same bundle, and the !! throws if the preference yields null.
     */
    private fun showOTPDialog() {

        if (preferenceManager.getKeyValueBoolean(VariableBag.IS_FIREBASE_SMS)!!) {

            val intent = Intent(this@LoginActivity, FirebaseOtpActivity::class.java)
            val bundle = Bundle()
            bundle.putString("langaugecode", languageCode)
            // Re-read and trimmed from the field at this moment; in email mode this is the email
            // address, still sent under the "mobileNumber" key.
            bundle.putString("mobileNumber", findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim())
            bundle.putString("countryCode", countryCode!!.selectedCountryCodeWithPlus)
            bundle.putString("fcmToken", fcmToken)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        else {

            val intent = Intent(this@LoginActivity, NewOTPActivity::class.java)
            val bundle = Bundle()
            bundle.putString("langaugecode", languageCode)
            bundle.putString("mobileNumber", findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim())
            bundle.putString("countryCode", countryCode!!.selectedCountryCodeWithPlus)
            bundle.putString("fcmToken", fcmToken)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Runs only after the click handler's checks pass. It locks the button, picks the server,
     * builds a fresh RestCall each time and handles the encrypted reply.
     */
    @SuppressLint("CheckResult")
    private fun callLogin() {
        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.VISIBLE
        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = false

        // Exact match after trimming, so " 9000000000 " counts as the demo number but
        // "09000000000" does not.
        val demoToCheck = findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim().equals("9000000000")

        // The demo number is served by the alternate server without Firebase SMS
        if (demoToCheck) {
            preferenceManager?.setBaseUrl(VariableBag.COMMON_URL_CONDITION)
            // This false value is saved in preferences, not just used for this request, so
            // showOTPDialog will also read it and open NewOTPActivity.
            preferenceManager!!.setKeyValueBoolean(VariableBag.IS_FIREBASE_SMS, false)
        } else
            preferenceManager?.setBaseUrl(VariableBag.COMMON_URL)

        // The base URL is read back right after being set, so the service targets the URL chosen
        // just above; the !! throws if the preference returns null.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager!!.getBaseUrl()!!)

        // The request sends the untrimmed field text, while the demo check and showOTPDialog use
        // the trimmed text. The final argument is the stored Firebase SMS flag read at call time.
        restCall.doLogin(
            "loginSp",
            findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString(),
            countryCode.selectedCountryCodeWithPlus,"yes",
            preferenceManager!!.getKeyValueBoolean(VariableBag.IS_FIREBASE_SMS)!!
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // Callbacks arrive on a new background thread, which is why each one switches to
                // the UI thread before touching views. This path restores the button and hides the
                // progress bar.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true
                        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.GONE
                        Tools.toast(this@LoginActivity, "Login failed, please try again.", 1)
                        findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = true
                        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true

                    }
                }


                // The payload is passed through GzipUtils.decrypt and then parsed by Gson into
                // CommonResponse. A status equal to the string form of VariableBag.SUCCESS opens
                // the OTP screen; any other status shows the server message, and the !! throws if
                // that message is null.
                override fun onNext(encData: String?) {
                    runOnUiThread {
                        findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = true
                        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true
                        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.GONE
                        val gson = Gson()
                        val loginResponse : CommonResponse = gson.fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)

                        val status = loginResponse.status
                        if (status == VariableBag.SUCCESS.toString())
                        {
                            showOTPDialog()

                        }
                        else
                        {
                            val message = loginResponse.message
                            KToasty.error(this@LoginActivity, message!!, Toast.LENGTH_SHORT, true).show()

                        }
                    }
                }
            })

    }

    /**
     * Only delegates to the default behaviour, which finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
