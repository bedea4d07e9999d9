/*
 * Runs a Paytm payment for a vendor purchase and then reports the outcome to the app's backend.
 * The flow is fixed: onCreate reads the order from the intent, startPayment asks the Paytm service
 * for a transaction token, callInitiate records a pending purchase on the backend, callPatemSdk
 * hands the order to the Paytm SDK, and transection sends the final status. The SDK result can
 * arrive through the SDK callback or through onActivityResult, and both routes end in transection.
 * Along the way the code fills in and reuses the shared fields ord_id, txtToken, paymentPayload
 * and payCurrentGateway. The purchase type held in paymentPayload picks the backend endpoints and
 * the screen shown at the end.
 */
package com.selvivia.vendor.newTheme.paytm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.PaymentInfoFragment;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.responses.PaymentGatewayResponse;
import com.selvivia.vendor.responses.PaymentPayload;
import com.selvivia.vendor.responses.RegistrationResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Every Rx subscription here observes on Schedulers.newThread(), so each callback hops back to the
 * main thread with runOnUiThread before it touches views, toasts, fragments or finish().
 */
public class PayWithPaytmActivity extends AppCompatActivity {
    /**
     * Comes from the launching intent and is changed during the flow: startPayment rewrites the
     * transaction amount, and callInitiate stores the backend's transaction id and, for
     * registration, the temp provider id. transection then reads these values.
     */
    private PaymentPayload paymentPayload;
    /**
     * Gateway settings from the intent: merchant id, key, salt, gateway id, amount, logo and name.
     * Every network call and the Paytm order read from it.
     */
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Backend service built from the base URL kept in preferences; used for both the pending
     * record and the final status update.
     */
    RestCall call;
    /**
     * Separate service bound to VariableBag.PAYTM_URL, used only to request the transaction token.
     */
    RestCall paytmcall;
    PreferenceManager preferenceManager;
    /**
     * Sent as the payment mode in every backend call this screen makes.
     */
    String payment_mode="Paytm";
    Tools tools;
    /**
     * Order id from the intent; reused as the Paytm order id, in the token request and as the
     * failure id in most SDK callbacks.
     */
    String ord_id;
    /**
     * Request code given to the SDK's startTransaction; onActivityResult compares against the same
     * value, 246, written as a literal.
     */
    public static final int PAY_WITH_PAYTM= 246;
    /**
     * Filled only when the token request returns result code "0000"; callPatemSdk builds the
     * PaytmOrder with it, so it must be set before that method runs.
     */
    String txtToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_paytm);
        // Binding has to come after setContentView so that imgBack resolves to a view in the
        // inflated layout.
        ButterKnife.bind(this);
        preferenceManager=new PreferenceManager(PayWithPaytmActivity.this);
        tools=new Tools(PayWithPaytmActivity.this);
        // The two services point at different hosts, so token requests never go through the
        // backend base URL.
        call= RestClient.createService(RestCall.class,preferenceManager.getBaseUrl());
        paytmcall= RestClient.createServicePaytm(RestCall.class, VariableBag.PAYTM_URL);
        // With no extras, or without both serializable objects, the screen closes right away with
        // an error toast and no network call is made.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ord_id=extras.getString("ord_id");
            paymentPayload= (PaymentPayload) extras.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) extras.getSerializable("payCurrentGateway");

            // Both objects are required because every later step reads from them; when one is
            // missing, payment never starts.
            if (paymentPayload!=null && payCurrentGateway!=null){
              startPayment();
            }else {
                // finish() only schedules the close, so the toast after it is still shown.
                finish();
                Tools.toast(PayWithPaytmActivity.this,"Payment data missing",VariableBag.ERROR);
            }
        }else {
            finish();
            Tools.toast(PayWithPaytmActivity.this,"Payment data missing",VariableBag.ERROR);
        }
        // The back button just closes the screen; it sends no failure status to the backend.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests a Paytm transaction token for ord_id and the gateway amount. On result code "0000"
     * it stores the token, normalizes the payload amount and moves on to callInitiate. Any other
     * code shows an error and closes the screen, and a network error closes it silently.
     */
    private void startPayment() {
                // Arguments are an empty first value, merchant id, merchant key, order id, a
                // callback URL, the fixed "FULL" value and the amount string.
                paytmcall
                        .generateTokenFUllCall("",payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), ord_id,"https://payments.example/","FULL",payCurrentGateway.getTransactionAmount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<FULL_Res>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // stopLoading is called here even though this method never started
                                // the loading indicator itself.
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    e.printStackTrace();
                                    finish();
                                });
                            }

                            @Override
                            public void onNext(FULL_Res response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the exact code "0000", in any letter case, lets the
                                        // flow continue. Any other code, such as "0001", takes the
                                        // error branch.
                                        if (response.getBody().getResultInfo().getResultCode().equalsIgnoreCase("0000")) {
                                            txtToken=response.getBody().getTxnToken();
                                            // Rewrites the amount as a Java double string, so
                                            // "100" becomes "100.0" and "99.5" stays "99.5". The
                                            // backend receives this form and not the raw gateway
                                            // value, and a non-numeric amount throws here.
                                            paymentPayload.setTransaction_amount(String.valueOf(Double.parseDouble(payCurrentGateway.getTransactionAmount())));
                                            // The pending backend record is created only after a
                                            // token exists, so a failed token request never leaves
                                            // a record behind.
                                            callInitiate();
                                        } else {
                                            Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                            finish();
                                        }
                                    }
                                });
                            }
                        });

    }

    /**
     * Builds a PaytmOrder from ord_id, merchant id, txtToken and amount, then starts the SDK
     * transaction. Outcomes come back through the callback below or through onActivityResult, and
     * each maps to a call to transection. If building or starting throws, the exception is printed
     * and the screen stays open with no status sent.
     */
    private void callPatemSdk() {
        try {
            // txtToken must already hold the token from startPayment; the order uses the same
            // ord_id and amount sent in that token request.
            PaytmOrder paytmOrder = new PaytmOrder(ord_id,payCurrentGateway.getMerchantId() , txtToken, payCurrentGateway.getTransactionAmount(), "https://payments.example/");
            // All the error and cancel callbacks report "failed" with ord_id. Only
            // onTransactionResponse reads the status the SDK returns.
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                @Override
                public void onTransactionResponse(Bundle bundle) {
                    // A null bundle counts as a failure reported under ord_id.
                    if (bundle != null) {
                        // STATUS is compared without regard to case, so "txn_success" also counts.
                        // For example, STATUS "TXN_SUCCESS" with TXNID "T1" calls
                        // transection("T1", "success"), and the backend gets payment status "1".
                        if (bundle.getString("STATUS") != null && bundle.getString("STATUS").length() > 0 && bundle.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                            transection(bundle.getString("TXNID"),"success");
                        } else if (bundle.getString("STATUS") != null && bundle.getString("STATUS").length() > 0 && bundle.getString("STATUS").equalsIgnoreCase("TXN_FAILURE")) {
                            transection(paymentPayload.getOrderId(),"failed");
                        } else {
                            // Any other non-empty or missing STATUS value sends nothing to the
                            // backend; the screen only shows an error and closes.
                            Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", Toast.LENGTH_SHORT);
                            finish();
                        }
                    }else {
                        // Unlike a TXN_FAILURE status, which reports the payload's order id, these
                        // failure paths report ord_id.
                        transection(ord_id,"failed");
                    }
                }

                @Override
                public void networkNotAvailable() {
                    transection(ord_id,"failed");
                }

                @Override
                public void onErrorProceed(String s) {

                    transection(ord_id,"failed");
                }

                @Override
                public void clientAuthenticationFailed(String s) {
                    transection(ord_id,"failed");

                }

                @Override
                public void someUIErrorOccurred(String s) {
                    transection(ord_id,"failed");

                }

                @Override
                public void onErrorLoadingWebPage(int i, String s, String s1) {
                    transection(ord_id,"failed");

                }

                @Override
                public void onBackPressedCancelTransaction() {
                    transection(ord_id,"failed");
                }

                @Override
                public void onTransactionCancel(String s, Bundle bundle) {
                    transection(ord_id,"failed");
                }
            });
            // The show-payment URL is set twice, and the second call, made later, is the last
            // value set before startTransaction.
            transactionManager.setShowPaymentUrl("https://payments.example/theia/api/v1/showPaymentPage");
            // App invocation is turned off for this transaction.
            transactionManager.setAppInvokeEnabled(false);
            transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
            transactionManager.setEnableAssist(true);
            // Passing PAY_WITH_PAYTM lets a result from the SDK's own screen come back to
            // onActivityResult with request code 246.
            transactionManager.startTransaction(this, PAY_WITH_PAYTM);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shared by the callbacks in transection, which each overwrite it with the latest parsed
     * response.
     */
    RegistrationResponse registrationResponse;
    /**
     * Maps pStatus to a backend payment status and posts it to the endpoint for the payload's
     * purchase type. On a success response it shows PaymentInfoFragment, and when that fragment's
     * callback runs it clears the task and opens the next screen. An empty pStatus only shows a
     * toast.
     */
    private void transection(String txnid, String pStatus) {
        // Shows the raw status word, such as "success" or "failed", before any network call is
        // made.
        Toast.makeText(PayWithPaytmActivity.this, ""+pStatus, Toast.LENGTH_SHORT).show();
        if (!pStatus.equalsIgnoreCase("")){
            // These three preference values are read here but not passed to any of the calls
            // below.
            String mobile=preferenceManager.getKeyValueString("mobile");
            String name=preferenceManager.getKeyValueString("firstName");
            String email=preferenceManager.getKeyValueString("email");
            // "1" marks a successful payment, "2" a failed one
            String payment_status ="2";
            // Case-insensitive mapping: "Success" gives "1" and "failed" gives "2". Any other
            // word, such as "pending", keeps the default "2".
            if (pStatus.equalsIgnoreCase("success")){
                payment_status="1";
            }else if (pStatus.equalsIgnoreCase("failed")){
                payment_status="2";
            }
            // The purchase type picks the branch. A type matching none of the four types leaves
            // the method after the toast, with no backend call.
            if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
                // Only this branch starts the loading indicator; its callbacks stop it again.
                tools.showLoading();
                // Sends the final payment status together with the temp provider id and
                // transaction id that callInitiate stored in the payload. Those ids are set only
                // if callInitiate has already run for a registration.
                call.registrationSpUpdate(
                                "registrationSp",
                                paymentPayload.getCompany_name(),
                                paymentPayload.getContact_person_name(),
                                paymentPayload.getCountry_code(),
                                paymentPayload.getMobile(),
                                paymentPayload.getEmail(),
                                paymentPayload.getCategoryName(),
                                "android",
                                preferenceManager.getKeyValueString("token"),
                                paymentPayload.getLocal_service_providers_plan_id(),
                                payment_status,
                                paymentPayload.getGstNo(),
                                paymentPayload.getTransaction_amount(),
                                payment_mode,
                                "",
                                "",
                                payCurrentGateway.getSociety_payment_getway_id(),
                                payCurrentGateway.getMerchantId(),
                                payCurrentGateway.getMerchantKey(),
                                payCurrentGateway.getSaltKey(),
                                paymentPayload.getLocal_service_provider_transaction_id(),
                                paymentPayload.getTemp_local_service_provider_id()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a network error the user sees a generic error and the screen
                                // closes; the payment status is not retried.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String encData) {

                                // The response string is run through GzipUtils.decrypt and then
                                // parsed with Gson. Any exception in decoding, parsing or reading
                                // a null status is printed, and the screen is left open.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        try {
                                            registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                            // Only a status equal to VariableBag.SUCSESS_CODE, in
                                            // any letter case, shows the summary. Any other status
                                            // shows the server message and closes.
                                            if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                                // The summary gets the raw gateway amount, not the
                                                // normalized payload amount, plus ord_id, the
                                                // gateway logo and name, and pStatus. Because of
                                                // that, a failed payment also reaches this summary
                                                // when the backend accepted the update.
                                                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), ord_id, payCurrentGateway.getPaymentGetwayLogo(),pStatus,payCurrentGateway.getPaymentGetwayName());
                                                paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                                // The callback is set after show(); it ends every
                                                // activity of this affinity and starts login,
                                                // because a registration ends at the login screen.
                                                paymentInfoFragment.setUp(() -> {
                                                    finishAffinity();
                                                    startActivity(new Intent(PayWithPaytmActivity.this, LoginActivity.class));
                                                });
                                            } else {
                                                // Shows the backend's message, with "" + turning a
                                                // null message into the text "null".
                                                Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                                finish();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            }
                        });

            }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)){
                // The renew type only shows a toast; it makes no backend update and does not close
                // the screen.
                Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
            }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)){

                // Banner plan update: it sends the registered user id, plan id, status, amount,
                // gateway details, ord_id, the transaction id stored by callInitiate and the
                // parent provider id from preferences.
                call.UpdateBuyBannerPlan(
                                "BuyBannerPlan",
                                preferenceManager.getRegisteredUserId(),
                                paymentPayload.getLocal_service_providers_plan_id(),
                                payment_status,
                                paymentPayload.getTransaction_amount(),
                                payment_mode,
                                "",
                                "",
                                payCurrentGateway.getSociety_payment_getway_id(),
                                payCurrentGateway.getMerchantId(),
                                payCurrentGateway.getMerchantKey(),
                                payCurrentGateway.getSaltKey(),
                                ord_id,
                                paymentPayload.getLocal_service_provider_transaction_id(),
                                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String encData) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        try {
                                            registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                            // The success handling matches the registration
                                            // branch, except that the final screen is the home
                                            // page instead of login.
                                            if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), ord_id, payCurrentGateway.getPaymentGetwayLogo(),pStatus,payCurrentGateway.getPaymentGetwayName());
                                                paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                                // finishAffinity removes this screen and the ones
                                                // before it in the task, so Back from the home page
                                                // does not return into the payment flow.
                                                paymentInfoFragment.setUp(() -> {
                                                    finishAffinity();
                                                    startActivity(new Intent(PayWithPaytmActivity.this, HomePageNewActivity.class));
                                                });
                                            } else {
                                                Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                                finish();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        });
            }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)){

                // Festival pop-up plan update, with the same argument order and result handling as
                // the banner plan branch.
                call.UpdateFestivalPopUpPlan("BuyFestivalPopUpPlan",
                                preferenceManager.getRegisteredUserId(),
                                paymentPayload.getLocal_service_providers_plan_id(),
                                payment_status,
                                paymentPayload.getTransaction_amount(),
                                payment_mode,
                                "",
                                "",
                                payCurrentGateway.getSociety_payment_getway_id(),
                                payCurrentGateway.getMerchantId(),
                                payCurrentGateway.getMerchantKey(),
                                payCurrentGateway.getSaltKey(),
                                ord_id,
                                paymentPayload.getLocal_service_provider_transaction_id(),
                                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String encData) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        try {
                                            registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                            if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), ord_id, payCurrentGateway.getPaymentGetwayLogo(),pStatus,payCurrentGateway.getPaymentGetwayName());
                                                paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                                paymentInfoFragment.setUp(() -> {
                                                    finishAffinity();
                                                    startActivity(new Intent(PayWithPaytmActivity.this, HomePageNewActivity.class));
                                                });
                                            } else {
                                                Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                                finish();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        });




            }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)){
                        // App notification plan update, again with the same argument order and
                        // result handling as the banner plan branch.
                        call.UpdateAppNotificationPlan("BuyAppNotificationPlan", preferenceManager.getRegisteredUserId(),
                        paymentPayload.getLocal_service_providers_plan_id(),
                        payment_status,
                        paymentPayload.getTransaction_amount(),
                        payment_mode,
                        "",
                        "",
                        payCurrentGateway.getSociety_payment_getway_id(),
                        payCurrentGateway.getMerchantId(),
                        payCurrentGateway.getMerchantKey(),
                        payCurrentGateway.getSaltKey(),
                        ord_id,
                        paymentPayload.getLocal_service_provider_transaction_id(),
                        preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String encData) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.stopLoading();
                                        try {
                                            registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                            if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), ord_id, payCurrentGateway.getPaymentGetwayLogo(),pStatus,payCurrentGateway.getPaymentGetwayName());
                                                paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                                paymentInfoFragment.setUp(() -> {
                                                    finishAffinity();
                                                    startActivity(new Intent(PayWithPaytmActivity.this, HomePageNewActivity.class));
                                                });
                                            } else {
                                                Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                                finish();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        });




            }
        }

    }

    /**
     * Creates the pending purchase on the backend before the SDK opens, sending the fixed status
     * "0" in place of a final one. On a success response it copies the backend ids into
     * paymentPayload and calls callPatemSdk. Otherwise it shows the server message and closes. The
     * renew type and any unmatched type never reach the SDK.
     */
    private void callInitiate() {
        // The type checks match those in transection, so each purchase type has a pending call
        // here and a matching update call there.
        if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
            // This registration call ends with ord_id. The later update in transection instead
            // ends with the two ids stored from this response.
            call.registrationSp(
                            "registrationSp",
                            paymentPayload.getCompany_name(),
                            paymentPayload.getContact_person_name(),
                            paymentPayload.getCountry_code(),
                            paymentPayload.getMobile(),
                            paymentPayload.getEmail(),
                            paymentPayload.getCategoryName(),
                            "android",
                            preferenceManager.getKeyValueString("token"),
                            paymentPayload.getLocal_service_providers_plan_id(),
                            "0",
                            paymentPayload.getGstNo(),
                            paymentPayload.getTransaction_amount(),
                            payment_mode,
                            "",
                            "",
                            payCurrentGateway.getSociety_payment_getway_id(),
                            payCurrentGateway.getMerchantId(),
                            payCurrentGateway.getMerchantKey(),
                            payCurrentGateway.getSaltKey(),
                            ord_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the registration branch reacts to a network error, by showing
                            // an error and closing; the plan branches below do nothing on error.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", VariableBag.ERROR);
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        // A local variable is used here, so this parse does not
                                        // touch the shared registrationResponse field.
                                        RegistrationResponse registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // Both ids must be stored before callPatemSdk, because
                                            // the SDK result leads to transection, which sends
                                            // them back in registrationSpUpdate.
                                            paymentPayload.setTemp_local_service_provider_id(registrationResponse.getTemp_local_service_provider_id());
                                            paymentPayload.setLocal_service_provider_transaction_id(registrationResponse.getLocal_service_provider_transaction_id());
                                            // The SDK starts only after the backend has accepted
                                            // the pending record.
                                            callPatemSdk();
                                        } else {
                                            Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    });

        }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)){
            // Renew only shows a toast; no token is used and the SDK never starts.
            Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
        }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)){
            // Banner plan pending call: the same fixed status "0" and ord_id, plus the parent
            // provider id from preferences.
            call.BuyBannerPlan("BuyBannerPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(),
                    payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(),
                    payCurrentGateway.getSaltKey(),
                    ord_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // This error handler runs an empty block, so the screen stays open
                            // with no message.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        RegistrationResponse registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                            // Only the transaction id is stored for plan
                                            // purchases; there is no temp provider id in this
                                            // response path.
                                            paymentPayload.setLocal_service_provider_transaction_id(registrationResponse.getLocal_service_provider_transaction_id());
                                            callPatemSdk();
                                        } else {
                                            Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    });
        }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)){
            // Festival pop-up pending call, with the same arguments and handling as the banner
            // plan branch.
            call.BuyFestivalPopUpPlan("BuyFestivalPopUpPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(), payment_mode, "", "",payCurrentGateway.getSociety_payment_getway_id(),
                    payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(),
                    payCurrentGateway.getSaltKey(),
                    ord_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        RegistrationResponse registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            paymentPayload.setLocal_service_provider_transaction_id(registrationResponse.getLocal_service_provider_transaction_id());

                                            callPatemSdk();
                                        } else {
                                            Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    });
        }else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)){
            // App notification pending call, with the same arguments and handling as the banner
            // plan branch.
            call.BuyAppNotificationPlan("BuyAppNotificationPlan",
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(),
                    "0",
                    paymentPayload.getTransaction_amount(),
                    payment_mode,
                    "",
                    "",
                    payCurrentGateway.getSociety_payment_getway_id(),
                    payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(),
                    payCurrentGateway.getSaltKey(),
                    ord_id,
                    preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        RegistrationResponse registrationResponse = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (registrationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            paymentPayload.setLocal_service_provider_transaction_id(registrationResponse.getLocal_service_provider_transaction_id());

                                            callPatemSdk();
                                        } else {
                                            Toast.makeText(PayWithPaytmActivity.this, "" + registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    });
        }
    }

    /**
     * Wraps a file on disk as a multipart form part named partName, using the file's own name as
     * the filename. For example, the path "/tmp/a.jpg" with part name "image" gives filename
     * "a.jpg".
     */
    private MultipartBody.Part prepareFilePart(String partName,String file_path) {
        File file = new File(file_path);

        // The body takes the generic type "multipart/form-data" and not the file's real content
        // type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Handles the SDK result that comes back as an activity result, parsing the "response" extra
     * as JSON and mapping STATUS the same way the SDK callback does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 246 is the same value as PAY_WITH_PAYTM. A result with this code but not RESULT_OK is
        // ignored, and no status is sent.
        if (requestCode==246){
           if ( Activity.RESULT_OK==resultCode){
               // This bundle is read here and then not used.
               Bundle e = data.getExtras();
               try {
                   // The response extra must be valid JSON. A JSONException is printed and nothing
                   // is sent to the backend.
                   JSONObject obj = new JSONObject(data.getStringExtra("response"));
                   // A TXN_SUCCESS status, in any case, reports the TXNID value as success. A
                   // missing STATUS key skips both branches and only shows the toast.
                   if (obj.has("STATUS") && obj.getString("STATUS") != null && obj.getString("STATUS").length() > 0 && obj.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                       transection(obj.getString("TXNID"),"success");
                   } else if (obj.has("STATUS") && obj.getString("STATUS") != null && obj.getString("STATUS").length() > 0 && obj.getString("STATUS").equalsIgnoreCase("TXN_FAILURE")) {
                       // A failure is reported with the payload's order id, matching the
                       // TXN_FAILURE branch of the SDK callback.
                       transection(paymentPayload.getOrderId(),"failed");
                   } else {
                       // onActivityResult already runs on the main thread, so this block runs at
                       // once; the screen stays open.
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", Toast.LENGTH_SHORT);

                           }
                       });
                   }

               } catch (JSONException od) {
                   od.printStackTrace();
               }
           }
        }else {
            // Any other request code delivered to this activity is reported as a failed payment
            // under the payload's order id.
            transection(paymentPayload.getOrderId(),"failed");
        }
    }

    /**
     * Adds nothing to the saved state, so after the activity is recreated onCreate reads the same
     * intent extras again and calls startPayment again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
