// Stand-in for OtpView (com.github.mukeshsolanki android-otpview-pinview, not served by Maven
// Central): told when all the code's digits have been entered.
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
