// The views of layout activity_o_t_p as Kotlin synthetic properties, the shape that the
// kotlin-android-extensions plugin generated (that plugin is not to be had for this compiler).
package kotlinx.android.synthetic.main.activity_o_t_p

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.mukeshsolanki.OtpView
import com.selvivia.vendor.R
import com.selvivia.vendor.utils.FincasysTextView

val Activity.btnResendOTP: FincasysTextView get() = findViewById<FincasysTextView>(R.id.btnResendOTP)
val Activity.btnSubmitNow: FincasysTextView get() = findViewById<FincasysTextView>(R.id.btnSubmitNow)
val Activity.imgCloseOTPDialog: ImageView get() = findViewById<ImageView>(R.id.imgCloseOTPDialog)
val Activity.layoutResendOTP: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutResendOTP)
val Activity.otpView: OtpView get() = findViewById<OtpView>(R.id.otpView)
val Activity.progressResendOTP: ProgressBar get() = findViewById<ProgressBar>(R.id.progressResendOTP)
val Activity.progressVerifyOTP: ProgressBar get() = findViewById<ProgressBar>(R.id.progressVerifyOTP)
val Activity.tvMobileNumber: FincasysTextView get() = findViewById<FincasysTextView>(R.id.tvMobileNumber)
val Activity.tvResendOTPTime: FincasysTextView get() = findViewById<FincasysTextView>(R.id.tvResendOTPTime)
