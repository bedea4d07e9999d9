/*
 * Shows a splash screen with a cached logo and background colour, then waits for network
 * connectivity before asking the server for version and configuration data. Each time
 * ConnectivityListner reports a connected state, checkAppVersion runs, caches the returned
 * settings in PreferenceManager, and then either calls nextActivity or shows a non-cancellable
 * update dialog. nextActivity can require device authentication first: a BiometricPrompt on API
 * 30+, or a keyguard credential screen launched through waitResultForLock on older versions. After
 * that, callNextActivity opens the login or home screen. The prompt objects and the result
 * launcher are created in onCreate, before any response can reach nextActivity.
 */
package com.selvivia.vendor.newTheme.activity

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.selvivia.vendor.R
import com.selvivia.vendor.activity.LoginActivity
import com.selvivia.vendor.network.InternetConnection
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.VersionResponse
import com.selvivia.vendor.utils.AppSignatureHelper
import com.selvivia.vendor.utils.ConnectivityListner
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor

import rx.Subscriber
import rx.schedulers.Schedulers

class SplashScreenNewActivity : AppCompatActivity() {
    /**
     * Delay in milliseconds before callNextActivity runs when no lock check is shown.
     */
    private val splashTimeOut : Long = 2000
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
   lateinit var imagview: ImageView
   lateinit var rel_root: RelativeLayout
   lateinit var linLogo: LinearLayout
   lateinit var ivSplassBg: ImageView
  /**
   * Receives the result of the keyguard confirmation screen used below API 30; RESULT_OK proceeds
   * and anything else shows a toast.
   */
  var waitResultForLock: ActivityResultLauncher<Intent>? = null
    /**
     * Built by BioMEtriX only when the system lock setting is on and API ≥ 30, the same conditions
     * under which nextActivity dereferences them with !!.
     */
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Read once in onCreate and used later by callNextActivity to choose between login and home.
     */
    private var isLoggedIn :Boolean = false
    var selectTime: String? = null
    var todayDate: String? = null
    /**
     * Calendar.MONTH is zero-based, so todayDate adds 1 to indexOfMonth.
     */
    var indexOfMonth = 0
    var indexOfYear = 0
    var indexOfDate = 0
    var currentDate: String? = null
    /**
     * Registered in onCreate for the connectivity-change action.
     */
    private val mybroadcast: BroadcastReceiver = InternetConnection()
    /**
     * Non-cancellable sheet shown while offline and cancelled once connectivity returns.
     */
    var dialog: BottomSheetDialog? = null
    /**
     * True only when no date was stored yet; the first connected callback clears it.
     */
    var isFirstTime = false
    /**
     * Shown as "V.18". checkAppVersion compares against the literal 18f and showForceUpdateDialog
     * displays "18", so a build number change must update all three places.
     */
    var versionCode = ""
    var appSignatures: ArrayList<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_new)
        preferenceManager = PreferenceManager(this)
        isLoggedIn= preferenceManager.getKeyValueBoolean(VariableBag.IS_LOGGED_IN)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_MAIN)

        Tools.setSystemBarColor(this, R.color.colorPrimary)
      // Built before the connectivity listener is attached, so stateChanged can show or cancel it.
      if (dialog == null) {
           dialog = BottomSheetDialog(this)
           dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
           dialog!!.setContentView(R.layout.my_customdialog_internet)
           dialog!!.setCancelable(false)
       }
       indexOfMonth = Calendar.getInstance().get(Calendar.MONTH)
       indexOfYear = Calendar.getInstance().get(Calendar.YEAR)
       indexOfDate = Calendar.getInstance().get(Calendar.DATE)
       // Produces day-month-year joined by hyphens, with the month made 1-based; for example, day
       // 5 and month index 2 give day 5, month 3, each passed through Tools.pad.
       todayDate = Tools.pad(indexOfDate) + "-" + Tools.pad(indexOfMonth + 1) + "-" + indexOfYear
       currentDate = preferenceManager.todayDate
       // An empty stored date marks the first run, so today's date is saved and isFirstTime is
       // set.
       if (currentDate == "") {
           preferenceManager.todayDate = todayDate
           isFirstTime = true
       }
       rel_root = findViewById(R.id.rel_root)
       imagview = findViewById(R.id.imagview)
       linLogo = findViewById(R.id.linLogo)
       ivSplassBg = findViewById(R.id.ivSplassBg)
       // Created here so showForceUpdateDialog and onDestroy can use the lateinit field before any
       // response arrives.
       appUpdateDialog = Dialog(this)
        // Logo and colour come from an earlier server response cached by checkAppVersion; an empty
        // value means nothing was cached.
        if (preferenceManager.getKeyValueString(VariableBag.SP_LOGO) != "") {
            Tools.displayImage(this@SplashScreenNewActivity, imagview, preferenceManager.getKeyValueString(VariableBag.SP_LOGO))
        }
        if (preferenceManager.getKeyValueString(VariableBag.SP_COLOUR) != "") {
            // The cached string must be in a form Color.parseColor accepts, such as "#RRGGBB".
            rel_root.setBackgroundColor((Color.parseColor(preferenceManager.getKeyValueString(VariableBag.SP_COLOUR))))
        }
        ConnectivityListner.getInstance().setListener(object : ConnectivityListner.OnCustomStateListener {
            override fun stateChanged() {
                try {
                    // Callbacks can arrive after this screen is finishing or destroyed; returning
                    // early avoids using dialogs that belong to a dead window.
                    if (this@SplashScreenNewActivity.isDestroyed) return
                    if (this@SplashScreenNewActivity.isFinishing) return
                    if (ConnectivityListner.getInstance().state) {
                        if (dialog != null) {
                            dialog!!.cancel()
                        }
                        // Every connected branch calls checkAppVersion, so a request goes out on
                        // each transition to connected; the first-time branch also clears
                        // isFirstTime.
                        if (isFirstTime) {
                            isFirstTime = false
                            checkAppVersion()
                        } else {
                            if (todayDate != preferenceManager.todayDate) {
                                checkAppVersion()
                            } else {
                                checkAppVersion()
                            }
                        }
                    } else {
                        if (dialog != null) {
                            dialog!!.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // On API 26+ the overload that takes an export flag is used; older versions use the
        // two-argument form.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                this@SplashScreenNewActivity.registerReceiver(
                    mybroadcast,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            }
            else -> {
                this@SplashScreenNewActivity.registerReceiver(
                    mybroadcast,
                    intentFilter
                )
            }
        }
        // Only the last value from AppSignatureHelper is kept, and it is sent with the version
        // request; if the helper throws, the field keeps its initial value.
        try {
            val s = AppSignatureHelper(this)

            for (sig in s.appSignatures) {
                signature = "" + sig
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("sig", "onCreate: " + e.localizedMessage)
        }
        versionCode = "18"
        findViewById<FincasysTextView>(R.id.tvversion).text = "V." + versionCode

        // Must be registered during onCreate, because registerForActivityResult throws if it is
        // called after the activity has started.
        waitResultForLock = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callNextActivity()
            }else{
                Tools.toast(this,"User unauthorized!",1)
            }
        }
        // Builds the prompt under the same conditions under which nextActivity's API 30+ branch
        // uses it.
        if (preferenceManager.systemLockSetting && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BioMEtriX()
        }

    }

    /**
     * Declared below onCreate but initialised when the object is constructed, so it is already set
     * when onCreate fills it.
     */
    var signature = ""
    lateinit var appUpdateDialog: Dialog
    /**
     * Subscribes on an io thread and observes on a new thread, then moves each result onto the UI
     * thread because toasts, dialogs and startActivity run there. The body is a string passed
     * through GzipUtils.decrypt and parsed by Gson into VersionResponse.
     */
    fun checkAppVersion() {
        val call = restCall.getVersion("getVersion", "3", "1", signature)
        if (call != null) {
            call.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object :
                Subscriber<String>() {
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        Log.d("asd", "onNext: onerror")
                        Tools.toast(
                            this@SplashScreenNewActivity,
                            "No Internet",
                            1
                        )
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        val decryptData = GzipUtils.decrypt(encData)
                        val response = Gson().fromJson(
                            decryptData,
                            VersionResponse::class.java
                        )
                        Log.d("asd", "onNext: sucesss$response")
                        // Only a success status updates the cached settings; otherwise the server
                        // message is toasted, no navigation happens, and the splash stays until
                        // connectivity changes again.
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            // A null or empty logo or colour clears the cache, so the next launch
                            // keeps the layout defaults.
                            if (response.splashImageLogo != null && response.splashImageLogo != ""
                            ) {
                                preferenceManager.setKeyValueString(
                                    VariableBag.SP_LOGO,
                                    response.splashImageLogo
                                )
                            } else {
                                preferenceManager.setKeyValueString(VariableBag.SP_LOGO, "")
                            }
                            // A missing login type is stored as "0".
                            if (response.login_type != null) {
                                response.login_type?.let {
                                    preferenceManager.setKeyValueString(VariableBag.OTP_TYPE, it)
                                }
                            } else {
                                preferenceManager.setKeyValueString(VariableBag.OTP_TYPE, "0")
                            }
                            // Only an explicit true stores true; null or false both store false.
                            if (response.isFirebaseSms ==true) {
                                response.isFirebaseSms?.let {
                                    preferenceManager.setKeyValueBoolean(
                                        VariableBag.IS_FIREBASE_SMS  , it)
                                }
                            } else {
                                preferenceManager.setKeyValueBoolean(VariableBag.IS_FIREBASE_SMS, false)
                            }
                            if (response.splashColour != null && response.splashColour != ""
                            ) {
                                preferenceManager.setKeyValueString(
                                    VariableBag.SP_COLOUR,
                                    response.splashColour
                                )
                            } else {
                                preferenceManager.setKeyValueString(VariableBag.SP_COLOUR, "")
                            }

                            // Share content is saved only when it is longer than 3 characters, and
                            // the image URL is saved with it. Otherwise the previously stored
                            // share values remain.
                            if (response.shareAppContent != null && response.shareAppContent!!.length > 3) {
                                preferenceManager.setKeyValueString(
                                    VariableBag.SHARE_APP_CONTENT,
                                    response.shareAppContent
                                )
                                preferenceManager.setKeyValueString(
                                    VariableBag.SHARE_IMAGE_URL,
                                    response.shareImageUrl
                                )
                            }
                            // The server version is parsed as a float: "18" or "17.5" proceed to
                            // nextActivity, while "19" opens the update dialog.
                            if (response.versionCode!!.toFloat() <= 18f) {
                                nextActivity()
                            } else {
                                showForceUpdateDialog(response.versionCode!!)
                            }
                            Log.e("**********",response.isSpPostLikeComment.toString())
                            try {
                                preferenceManager.setIsSpPostLikeComment(response.isSpPostLikeComment)
                            } catch (e: Exception) {
                                TODO("Not yet implemented")
                            }
                        } else {
                            Log.d("asd", "onNext: else $response")
                            Tools.toast(
                                this@SplashScreenNewActivity,
                                response.message!!,
                                VariableBag.ERROR
                            )
                        }
                    }
                }

                override fun onCompleted() {}
            })
        }
    }

    /**
     * With the lock setting on and a secure keyguard, API 30+ shows the BiometricPrompt and older
     * versions launch the confirm-credential screen; both paths reach callNextActivity only on
     * success. In every other case navigation waits splashTimeOut.
     */
    fun nextActivity() {
        if (preferenceManager.systemLockSetting) {
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardSecure) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    biometricPrompt!!.authenticate(promptInfo!!)
                    Log.e("biometric","Splass->>V>=R")
                } else {
                    // Reached only after isKeyguardSecure is true, which is the case in which this
                    // intent is available.
                    val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                        "Authentication required",
                        "password"
                    )
                    waitResultForLock!!.launch(intent)
                    Log.e("biometric","Splass->>V!=R")
                }
            } else {
                postDelayed()
            }
        } else {
            postDelayed()
        }
    }

    /**
     * Fills the shared appUpdateDialog with the server version and this build's number. The update
     * button opens the store page for this package and dismisses the dialog; because the dialog is
     * not cancellable, that button is the only way out.
     */
    fun showForceUpdateDialog(versionCode: String) {
        appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appUpdateDialog.setCancelable(false)
        appUpdateDialog.setContentView(R.layout.dialog_custom_version_update)
        appUpdateDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUpdate = appUpdateDialog.findViewById<TextView>(R.id.btnUpdate)
        val updateVersion = appUpdateDialog.findViewById<TextView>(R.id.updateVersion)
        val tvUpdateText = appUpdateDialog.findViewById<TextView>(R.id.tvUpdateText)
        val currentVersion = appUpdateDialog.findViewById<TextView>(R.id.currentVersion)
        updateVersion.text = versionCode
        currentVersion.text = "18"
        btnUpdate.setOnClickListener {
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
            appUpdateDialog.dismiss()
        }
        try {
            // Showing a dialog on a finishing activity's window can throw BadTokenException, so
            // both the check and the catch guard this call.
            if (!isFinishing) {
                appUpdateDialog.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (appUpdateDialog != null) {
            // Dismissing a dialog that is still showing when the activity is destroyed avoids
            // leaking its window.
            if (appUpdateDialog.isShowing) {
                appUpdateDialog.dismiss()
            }
        }
    }

    fun postDelayed(){
        // Handler() binds to the calling thread's looper; nextActivity reaches this from
        // runOnUiThread, so the delayed call runs on the main thread.
        Handler().postDelayed(Runnable { callNextActivity() }, splashTimeOut)
    }
    /**
     * Logged-out users go to LoginActivity; logged-in users reach HomePageNewActivity through
     * setLanguage, which applies the saved language first.
     */
    fun callNextActivity() {
        if (isLoggedIn){
            val key = preferenceManager.currentLanguage
            if (key != null)
            {
                setLanguage(key)
            }

        }else{
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                )
            )
            finish()
        }
    }

    /**
     * Sets the process default locale and updates the base context's resources before starting the
     * home screen, so that screen inflates in the chosen language; the key is also saved again.
     */
    private fun setLanguage(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config2 = Configuration()
        config2.locale = locale
        baseContext.resources
            .updateConfiguration(config2, baseContext.resources.displayMetrics)
        preferenceManager.setCurrentLanguage(lang)
        startActivity(
            Intent(this, HomePageNewActivity::class.java)
        )
        finish()
    }
    /**
     * Builds the prompt on the main executor, so its callbacks run on the UI thread. An error or a
     * failed attempt cancels authentication and shows a toast, while success calls
     * callNextActivity.
     */
    fun BioMEtriX() {
        val executor: Executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                biometricPrompt!!.cancelAuthentication()
                Tools.toast(this@SplashScreenNewActivity,"User unauthorized!",1)
                Log.e("biometric","Splass->>V>=R->"+errorCode)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.e("biometric","Splass->>V>=R->Succeeded")
                callNextActivity()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                biometricPrompt!!.cancelAuthentication()
                Tools.toast(this@SplashScreenNewActivity,"User unauthorized!",1)
            }
        })
        // Allows either device credential or strong biometric; no negative button is set, as the
        // library requires when DEVICE_CREDENTIAL is allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Authentication required")
            .setSubtitle("password")
            .setAllowedAuthenticators(DEVICE_CREDENTIAL or BIOMETRIC_STRONG)
            .build()

    }

}
