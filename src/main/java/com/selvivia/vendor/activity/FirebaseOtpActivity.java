/*
 * Confirms a phone number with a Firebase SMS one-time code, then logs the vendor in on the app
 * server. onCreate reads the country code, mobile number, FCM token and language from extras,
 * starts a 60-second resend countdown and asks Firebase to send the code. onCodeSent stores the
 * verification id and resend token that later submits and resends rely on. A submit, from the
 * button or a completed OTP entry, builds a credential from that id and the typed code and signs
 * in with FirebaseAuth. When Firebase verifies without an SMS, the credential signs in directly. A
 * successful sign-in calls goLogin, which posts to the server and, on a success status, stores the
 * login data and opens the home page.
 */
package com.selvivia.vendor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.mukeshsolanki.OtpView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirebaseOtpActivity extends AppCompatActivity {

    /**
     * These fields are package-private because FirebaseOtpActivity_ViewBinding assigns them
     * directly when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tvMobileNumber)
    FincasysTextView tvMobileNumber;
    @BindView(R.id.otpView)
    OtpView otpView;
    @BindView(R.id.tvResendOTPTime)
    FincasysTextView tvResendOTPTime;
    @BindView(R.id.layoutResendOTP)
    LinearLayout layoutResendOTP;
    @BindView(R.id.btnResendOTP)
    FincasysTextView btnResendOTP;
    @BindView(R.id.progressResendOTP)
    ProgressBar progressResendOTP;
    @BindView(R.id.btnSubmitNow)
    FincasysTextView btnSubmitNow;
    @BindView(R.id.progressVerifyOTP)
    ProgressBar progressVerifyOTP;
    @BindView(R.id.imgCloseOTPDialog)
    ImageView imgCloseOTPDialog;
    RestCall restCall;
    /**
     * All three, and mobileNumber, stay null when the activity starts without extras.
     */
    String fcmToken, languageCode, countryCode;
    Bundle bundle;
    PreferenceManager preferenceManager;
    /**
     * Saved from onCodeSent and passed back in resendVerificationCode, so Firebase treats that
     * request as a resend.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;
    /**
     * This is null until the first onCodeSent. A submit before then reaches getCredential without
     * an id, and anything that call throws is caught in verifyVerificationCode.
     */
    private String mVerificationId;
    String mobileNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_otp);

        // Must run after setContentView, since the views are looked up in the window's decor view.
        ButterKnife.bind(FirebaseOtpActivity.this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        bundle = getIntent().getExtras();

        if (bundle != null) {
            languageCode = bundle.getString("langaugecode");
            mobileNumber = bundle.getString("mobileNumber");
            countryCode = bundle.getString("countryCode");
            fcmToken = bundle.getString("fcmToken");
        }

        // Shown with a space between the two parts, while Firebase gets them joined with none.
        tvMobileNumber.setText(countryCode + " " + mobileNumber);

        mAuth = FirebaseAuth.getInstance();


        // The countdown starts before the send, so the resend option stays hidden for the first 60
        // seconds.
        countDownTimer();
        sendVerificationCode();


        btnResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countDownTimer hides the resend layout again until its new 60 seconds run out.
                countDownTimer();
                resendVerificationCode();
            }
        });

        btnSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled so a second submit cannot start while one is pending. Each failure path
                // below re-enables it.
                btnSubmitNow.setEnabled(false);
                btnSubmitNow.setClickable(false);
                verifyVerificationCode();
                Tools.hideSoftKeyboard(FirebaseOtpActivity.this);
            }
        });


        otpView.setOtpCompletionListener(otp -> {
            // performClick runs the same submit handler, so a full code submits without a tap.
            btnSubmitNow.performClick();
        });

        imgCloseOTPDialog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

    }

    public void resendVerificationCode() {
        // Clears the earlier entry before a new code arrives.
        otpView.setText("");
        progressResendOTP.setVisibility(View.VISIBLE);
        // The number is countryCode followed directly by mobileNumber; for example "+91" and
        // "9876543210" give "+919876543210".
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions
                        .newBuilder(mAuth)
                        .setPhoneNumber(countryCode + mobileNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(FirebaseOtpActivity.this)
                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            @Override
                            public void onVerificationCompleted(PhoneAuthCredential credential) {
                                // The SMS code is null when Firebase verifies without an SMS. In
                                // that case the credential signs in directly.
                                String code = credential.getSmsCode();
                                if (code != null) {
                                    otpView.setText(code);
                                } else {
                                    signInWithoutSmsCode(credential);
                                }
                            }

                            @Override
                            public void onVerificationFailed(FirebaseException e) {
                                // The countdown keeps running, so the resend option reappears only
                                // when it ends.
                                progressResendOTP.setVisibility(View.GONE);
                                Toast.makeText(FirebaseOtpActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                super.onCodeSent(verificationId, forceResendingToken);
                                progressResendOTP.setVisibility(View.GONE);
                                // Later submits check the typed code against this newest id.
                                mVerificationId = verificationId;
                                mResendToken = forceResendingToken;
                            }
                        })
                        .setForceResendingToken(mResendToken)
                        .build()
        );
    }

    //the method is sending verification code
    //the country id is concatenated
    private void sendVerificationCode() {
        // Same callbacks as resendVerificationCode, except this first request shows no resend
        // progress bar and passes no resend token.
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions
                        .newBuilder(mAuth)
                        .setPhoneNumber(countryCode + mobileNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(FirebaseOtpActivity.this)
                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            @Override
                            public void onVerificationCompleted(PhoneAuthCredential credential) {
                                String code = credential.getSmsCode();
                                if (code != null) {
                                    otpView.setText(code);
                                } else {
                                    signInWithoutSmsCode(credential);
                                }
                            }

                            @Override
                            public void onVerificationFailed(FirebaseException e) {
                                // No progress bar was shown for the first send, so only the
                                // message appears.
                                Toast.makeText(FirebaseOtpActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                super.onCodeSent(s, forceResendingToken);
                                mVerificationId = s;
                                mResendToken = forceResendingToken;
                            }
                        })
                        .build()
        );
    }

    public void verifyVerificationCode() {
        progressVerifyOTP.setVisibility(View.VISIBLE);
        try {
            PhoneAuthCredential credential =
                    PhoneAuthProvider.getCredential(mVerificationId, otpView.getText().toString().trim());
            signInWithPhoneAuthCredential(credential);
        } catch (Exception e) {
            e.printStackTrace();
            // Restores the button and hides progress, as the sign-in failure paths do.
            progressVerifyOTP.setVisibility(View.GONE);
            btnSubmitNow.setEnabled(true);
            btnSubmitNow.setClickable(true);
            Toast.makeText(FirebaseOtpActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Firebase verified the number without an SMS code, so the credential signs in as a submit
    // would.
    private void signInWithoutSmsCode(PhoneAuthCredential credential) {
        // Locks the button and shows progress as a tap on submit would, so no manual submit can
        // start while this sign-in runs.
        btnSubmitNow.setEnabled(false);
        btnSubmitNow.setClickable(false);
        progressVerifyOTP.setVisibility(View.VISIBLE);
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Listeners tied to this activity are removed when it stops, so results that arrive after
        // that are not handled here.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                            // On failure both listeners run: this one re-enables the button and
                            // shows a message, and the failure listener hides progress. On success
                            // progress stays visible until goLogin gets its reply.
                            progressVerifyOTP.setVisibility(View.VISIBLE);
                            if (task.isSuccessful()) {
                                goLogin();
                            } else {
                                btnSubmitNow.setEnabled(true);
                                btnSubmitNow.setClickable(true);
                                String message = "Something is wrong, we will fix it soon...";
                                // An invalid credential, such as a wrong code, gets its own
                                // message. Every other error gets the generic one.
                                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                    message = "Invalid code entered...";
                                }
                                Tools.toast(FirebaseOtpActivity.this, message, Toast.LENGTH_LONG);
                            }
                        }
                ).addOnFailureListener(this, e -> {
                    progressVerifyOTP.setVisibility(View.GONE);
                });
    }

    private void countDownTimer() {
        layoutResendOTP.setVisibility(View.GONE);
        // Runs for 60000 ms in total, with a tick every 1000 ms.
        new CountDownTimer(60000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
                // Shows the time left as mm:ss, truncated; for example 9500 ms left gives 0
                // minutes and 9 seconds, "00:09".
                String timer = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                tvResendOTPTime.setText(timer);
            }

            public void onFinish() {
                layoutResendOTP.setVisibility(View.VISIBLE);
                // Sets the label to 00:00, since the last tick may have shown a second or more
                // left.
                tvResendOTPTime.setText("00:00");
            }
        }.start();
    }

    private void goLogin() {
        // Sends whatever otpView holds at this moment; after a sign-in with no SMS code it may be
        // empty. The device string is the manufacturer and model joined by " - ", followed by the
        // Android release. The request runs on an IO thread and its result comes back on the main
        // thread.
        restCall.doSPVerify("sp_verify_new",
                countryCode,
                otpView.getText().toString(),
                mobileNumber, fcmToken,
                "false",
                true,
                "android",
                "18",
                Build.MANUFACTURER + " - " + Build.MODEL,
                Build.VERSION.RELEASE
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Both the error and the reply hand the button back and hide progress before
                // anything else.
                btnSubmitNow.setEnabled(true);
                btnSubmitNow.setClickable(true);
                progressVerifyOTP.setVisibility(View.GONE);
                Toast.makeText(FirebaseOtpActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(String s) {
                btnSubmitNow.setEnabled(true);
                btnSubmitNow.setClickable(true);
                progressVerifyOTP.setVisibility(View.GONE);
                try {
                    // The reply is decoded by GzipUtils before it is parsed as JSON. Parse errors
                    // or a null status are printed and reported to the user.
                    LoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(s), LoginResponse.class);
                    // The status is compared, ignoring case, with VariableBag.SUCCESS turned into
                    // text.
                    if (loginResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS + "")) {

                        preferenceManager.setObject("LoginResponse", loginResponse);
                        preferenceManager.setKeyValueBoolean(VariableBag.IS_LOGGED_IN, true);
                        preferenceManager.setCurrentLanguage(languageCode);
                        preferenceManager.setKeyValueString(VariableBag.City_Id, loginResponse.getCityId());
                        preferenceManager.setKeyValueString("username", loginResponse.getServiceProviderName());
                        preferenceManager.setKeyValueString(VariableBag.State_Id, loginResponse.getStateId());
                        preferenceManager.setKeyValueString(VariableBag.Country_id, loginResponse.getCountryId());
                        preferenceManager.setKeyValueString("profile", loginResponse.getContactPersonProfile());
                        preferenceManager.setKeyValueString("visiting_card", loginResponse.getVisiting_card());
                        preferenceManager.setRegisteredUserId(loginResponse.getServiceProviderUsersId());
                        // The language id is set to "1" whatever languageCode held.
                        preferenceManager.setLanguageId("1");

                        Toast.makeText(FirebaseOtpActivity.this, "" + loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(FirebaseOtpActivity.this, HomePageNewActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from the home
                        // page does not return here.
                        finish();
                    } else {
                        // A non-success status leaves the user on this screen, with the button
                        // enabled to try again.
                        Toast.makeText(FirebaseOtpActivity.this, "" + loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also reached when decoding or parsing fails or when reading a response field
                    // throws.
                    Toast.makeText(FirebaseOtpActivity.this, "Something is wrong, we will fix it soon...", Toast.LENGTH_LONG).show();
                }
            }

        });
    }


}
