/*
 * Runs one PhonePe payment for a vendor purchase described by a PaymentPayload and a
 * PaymentsGateway taken from the launching intent's extras. onCreate converts the gateway amount
 * and calls callInitiate, which records the pending purchase on the backend with status "0". On a
 * success reply it stores the returned ids on the payload, and startPayment opens the PhonePe app
 * with a signed request. onActivityResult asks PhonePe's status endpoint for the outcome and hands
 * a status code to transactionDetail, which reports it to the backend and shows
 * PaymentInfoFragment. The payload, gateway, orderId and strAmount fields are set in onCreate and
 * read by every later step.
 */
package com.selvivia.vendor.newTheme.phonePe;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Hosts the whole payment round trip: the screen where the user actually pays is the PhonePe app
 * it launches, and the outcome is summarized in PaymentInfoFragment.
 */
public class PayWithPhonePeActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult. onActivityResult never compares against it,
     * so any result delivered to this activity starts a status query.
     */
    private static final int B2B_PG_REQUEST_CODE = 777;
    /**
     * Gateway configuration. Its merchant id, merchant key and salt key feed both checksums, and
     * its amount, logo and name feed the summary sheet.
     */
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    /**
     * Purchase details. Its payment-for-type picks the backend endpoints in both callInitiate and
     * transactionDetail, and callInitiate writes backend-issued ids into it for the later update
     * call.
     */
    private PaymentPayload paymentPayload;
    PreferenceManager preferenceManager;
    RestCall call;
    ImageView imgBack;
    /**
     * Amount sent to PhonePe, computed once in onCreate from the gateway's transaction amount.
     */
    long strAmount;
    /**
     * Sent as the payment mode argument in every backend call made here.
     */
    String payment_mode = "PhonePe";
    /**
     * Merchant transaction id copied from the payload. The same value goes into the PhonePe
     * request, the status URL, the status checksum and the plan backend calls, which is how the
     * status query finds this payment.
     */
    String orderId;
    /**
     * Shows and hides the progress indicator around the backend update in transactionDetail.
     */
    Tools tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_phone_pe);
        // Supplies the base URL, registered user id, push token and parent provider id used in the
        // requests below.
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);

        String baseUrl = preferenceManager.getBaseUrl();
        // Fails fast with a NullPointerException when no base URL is stored, before a REST service
        // is built on it.
        Objects.requireNonNull(baseUrl);
        call = RestClient.createService(RestCall.class, baseUrl);
        Bundle extras = getIntent().getExtras();
        imgBack = findViewById(R.id.image_back);

        if (extras != null) {
            // Both extras must be present and deserialize to non-null values; if either is
            // missing, the activity finishes and no backend or gateway call is made.
            paymentPayload = (PaymentPayload) extras.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) extras.getSerializable("payCurrentGateway");

            if (paymentPayload != null && payCurrentGateway != null) {
                orderId = paymentPayload.getOrderId();
                // amount in the smallest currency unit
                strAmount = (long) (Float.parseFloat(payCurrentGateway.getTransactionAmount()) * 100);
                // Starts the backend pre-record; the gateway is opened only after that call
                // succeeds.
                callInitiate();
            } else {
                // finish only requests teardown, so the toast below still runs and onCreate goes
                // on to wire the back button.
                finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }


        // Going back ends the activity without reporting any status to the backend.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ask the gateway for the transaction status and report it to the backend
        new Thread(new Runnable() {
            @Override
            public void run() {
                // OkHttp's execute blocks, so the query runs on a plain worker thread, and
                // anything that touches the UI is posted back with runOnUiThread.
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();

                // The checksum input is the status path with the merchant key appended directly
                // after the order id. Example: merchant id M1 and order id O9 give
                // "/pg/v1/status/M1/O9" immediately followed by the key.
                String s = "/pg/v1/status/" + payCurrentGateway.getMerchantId() + "/" + orderId + "" + payCurrentGateway.getMerchantKey();
                String hashed24 = sha256(s);
                // X-VERIFY value: the 64-character hex digest, then "###", then the salt key.
                // startPayment builds its checksum in the same shape.
                hashed24 = hashed24 + "###" + payCurrentGateway.getSaltKey();
                // The URL carries the same merchant id and order id that were hashed above, so the
                // checksum and the requested resource match.
                String url = VariableBag.PHONEPE_STATUS_URL + payCurrentGateway.getMerchantId() + "/" + orderId;
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("merchantId", payCurrentGateway.getMerchantId())
                        .addHeader("merchantTransactionId", orderId)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("X-VERIFY", hashed24)
                        .addHeader("X-MERCHANT-ID", payCurrentGateway.getMerchantId())
                        .build();
                try {
                    // Blocking call through Firebase Performance's OkHttp wrapper, which times the
                    // request. The body is read once and parsed here, off the UI thread.
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    if (response!=null){
                        JSONObject myObject = new JSONObject(response.body().string());
                        // Only reading the code and the follow-up backend call move to the UI
                        // thread, because transactionDetail shows loading, toasts and fragments.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String paymentStatus = null;
                                try {
                                    paymentStatus = myObject.getString("code");
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                                // The gateway code maps to a backend status, compared
                                // case-insensitively: PAYMENT_SUCCESS gives "1",
                                // INTERNAL_SERVER_ERROR gives "3", and any other text gives "2".
                                if (paymentStatus != null && paymentStatus.equalsIgnoreCase("PAYMENT_SUCCESS")) {
                                    // The payload's order id is passed on; in the summary sheet it
                                    // appears as the payment id.
                                    transactionDetail(paymentPayload.getOrderId(), "1");
                                } else if ((paymentStatus != null && paymentStatus.equalsIgnoreCase("INTERNAL_SERVER_ERROR"))) {
                                    transactionDetail(paymentPayload.getOrderId(), "3");
                                } else {
                                    transactionDetail(paymentPayload.getOrderId(), "2");
                                }
                            }
                        });

                    }else {
                        transactionDetail(paymentPayload.getOrderId(), "2");
                    }


                } catch (IOException e) {
                    // A network failure or an unparsable body is reported as status "2", the same
                    // as an unrecognized gateway code.
                    runOnUiThread(() -> transactionDetail(paymentPayload.getOrderId(), "2"));
                } catch (JSONException e) {
                    runOnUiThread(() -> transactionDetail(paymentPayload.getOrderId(), "2"));
                }
            }
        }).start();

    }


    /**
     * Builds the PhonePe pay-page request and launches the PhonePe app. It is called only from
     * callInitiate's success paths, after the payload already holds its backend ids.
     */
    private void startPayment() {


        // Initializes the SDK in the release environment with this gateway's merchant id, before
        // any intent is requested from it.
        PhonePe.init(this, PhonePeEnvironment.RELEASE, payCurrentGateway.getMerchantId(), "");

        JSONObject object = new JSONObject();
        try {
            // In the request body the order id doubles as the merchant transaction id,
            // merchantUserId is the logged-in user's id, and amount is strAmount in the smallest
            // unit.
            object.put("merchantTransactionId", orderId);

            object.put("merchantId", payCurrentGateway.getMerchantId());
            object.put("merchantUserId", preferenceManager.getRegisteredUserId());
            object.put("amount", strAmount);
            object.put("mobileNumber", paymentPayload.getMobile());
            object.put("callbackUrl", VariableBag.CALLBACK_URL);

            JSONObject paymentInstrument = new JSONObject();
            // The payment instrument is a nested object of its own, with type PAY_PAGE.
            paymentInstrument.put("type", "PAY_PAGE");
            object.put("paymentInstrument", paymentInstrument);

            // NO_WRAP keeps the Base64 text on one line. The exact string is both sent and hashed,
            // so an inserted line break would make the checksum disagree with the data.
            String encodedData = Base64.encodeToString(object.toString().getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
            // Checksum is sha256(base64 data + API endpoint + merchant key) + "###" + salt key.
            // The endpoint hashed here must be the same one passed to setUrl below.
            String checksum = sha256(encodedData + VariableBag.API_END_POINT + payCurrentGateway.getMerchantKey()) + "###" + payCurrentGateway.getSaltKey();

            B2BPGRequestBuilder b2bPGRequestBuilder = new B2BPGRequestBuilder()
                    .setData(encodedData)
                    .setChecksum(checksum)
                    .setUrl(VariableBag.API_END_POINT);


            try {
                // Implicit intent aimed at the package com.phonepe.app; its result returns through
                // onActivityResult.
                Intent intent = PhonePe.getImplicitIntent(
                        PayWithPhonePeActivity.this,
                        b2bPGRequestBuilder.build(), "com.phonepe.app"
                );
                startActivityForResult(intent, B2B_PG_REQUEST_CODE);
            } catch (PhonePeInitException e) {
            }
        } catch (JSONException e) {
            // If the request JSON cannot be built, nothing is launched and the activity stays
            // open.
            e.printStackTrace();
        }

    }

    /**
     * Reports the final status code to the backend update endpoint that matches the
     * payment-for-type, and on a success reply shows PaymentInfoFragment. It must run on the UI
     * thread, since it touches loading, toasts and fragments directly. The first parameter
     * receives the payload's order id, which the summary shows as the payment id.
     */
    private void transactionDetail(final String razorpayPaymentID, String statusCode) {
        // Label used in the summary and stored in the shared VariableBag.PAYMENT_STATUS. It is
        // "Success" for code "1" and "Failed" for "2" and "3".
        String paymentStatus = statusCode == "1" ? "Success" : "Failed";
        VariableBag.PAYMENT_STATUS = paymentStatus;
        // The registration update sends the same details as the initiate call, plus the temp
        // provider id and transaction id that callInitiate stored on the payload.
        if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
            tools.showLoading();
            // Copied into an effectively final local so the anonymous subscriber can capture it.
            String finalPaymentStatus = paymentStatus;
            call.registrationSpUpdate("registrationSp", paymentPayload.getCompany_name(), paymentPayload.getContact_person_name(), paymentPayload.getCountry_code(), paymentPayload.getMobile(), paymentPayload.getEmail(), paymentPayload.getCategoryName(), "android", preferenceManager.getKeyValueString("token"), paymentPayload.getLocal_service_providers_plan_id(), statusCode, paymentPayload.getGstNo(), paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), paymentPayload.getLocal_service_provider_transaction_id(), paymentPayload.getTemp_local_service_provider_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Because of observeOn(Schedulers.newThread()), callbacks arrive on a
                            // fresh background thread, so the progress indicator is stopped
                            // through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                    try {
                                        Gson gson = new Gson();
                                        // The reply is decrypted by GzipUtils before Gson maps it.
                                        // Any exception in decoding or in the handling below is
                                        // caught and only printed, which leaves the screen open.
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);

                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // The summary gets the gateway's amount string as
                                            // given, not the converted strAmount.
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), finalPaymentStatus, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            // When the summary completes, the whole task is
                                            // cleared and LoginActivity opens; the plan branches
                                            // below open HomePageNewActivity instead.
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithPhonePeActivity.this, LoginActivity.class));
                                            });

                                        } else {
                                            // A non-success reply shows the server message and
                                            // closes the activity without a summary.
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)) {
            // For renew no backend update is made; only a toast is shown.
            Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)) {
            String finalPaymentStatus1 = paymentStatus;
            // The banner plan update identifies the vendor by registered user id and parent
            // provider id and passes orderId, plus the transaction id stored by callInitiate.
            // There is no temp provider id here.
            call.UpdateBuyBannerPlan("BuyBannerPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), statusCode, paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(), preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                    try {
                                        Gson gson = new Gson();
                                        // The reply handling matches the registration branch; only
                                        // the screen opened after the summary differs.
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);

                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), finalPaymentStatus1, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                // The task is cleared and the home screen opens
                                                // after the summary sheet completes.
                                                startActivity(new Intent(PayWithPhonePeActivity.this, HomePageNewActivity.class));
                                            });

                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)) {

            String finalPaymentStatus2 = paymentStatus;
            // The festival pop-up plan update has the same argument order and reply handling as
            // the banner branch, but its own endpoint.
            call.UpdateFestivalPopUpPlan("BuyFestivalPopUpPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), statusCode, paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(), preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                    try {
                                        Gson gson = new Gson();
                                        // The reply is decoded the same way as in the other
                                        // branches: decrypt, map to RegistrationResponse, then
                                        // check the status.
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);

                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), finalPaymentStatus2, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithPhonePeActivity.this, HomePageNewActivity.class));
                                            });

                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)) {

            String finalPaymentStatus3 = paymentStatus;
            // The app notification plan update follows the same shape as the banner and festival
            // branches.
            call.UpdateAppNotificationPlan("BuyAppNotificationPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), statusCode, paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(), preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(String encData) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // DISABLE PROGRESS BAR
                                    tools.stopLoading();
                                    try {
                                        Gson gson = new Gson();
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);

                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, "" + payCurrentGateway.getTransactionAmount(), razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), finalPaymentStatus3, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithPhonePeActivity.this, HomePageNewActivity.class));
                                            });

                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            // A rejected update closes the activity, so the status
                                            // reported to the backend is not shown in a summary.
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
     * Returns the hex SHA-256 of the payload's UTF-8 bytes. Each of the 32 digest bytes becomes
     * two lowercase hex characters, because %02x on a Byte adds 256 to negative values (a byte of
     * -85 prints "ab", not "ffffffab"), so the result is 64 characters long.
     */
    private String sha256(String payload) {
        byte[] sha256Bytes = payload.getBytes(StandardCharsets.UTF_8);

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(sha256Bytes);

            StringBuilder sha256 = new StringBuilder();
            for (byte b : digest) {
                sha256.append(String.format("%02x", b));
            }

            return sha256.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when SHA-256 is unavailable, and every Java platform is required to provide
        // that algorithm.
        return "";
    }

    /**
     * Creates the pending purchase on the backend before any payment starts, sending status "0"
     * and the order id. On a success reply it saves the returned ids on the payload and calls
     * startPayment. The branch is chosen by the payload's payment-for-type, compared
     * case-insensitively. A type that matches none of the branches sends no request and leaves the
     * activity open.
     */
    private void callInitiate() {
        if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
            // The registration pre-record sends the full company and contact details, the stored
            // push token and the gateway credentials, with status "0".
            call.registrationSp("registrationSp", paymentPayload.getCompany_name(), paymentPayload.getContact_person_name(), paymentPayload.getCountry_code(), paymentPayload.getMobile(), paymentPayload.getEmail(), paymentPayload.getCategoryName(), "android", preferenceManager.getKeyValueString("token"), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getGstNo(), paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a transport error nothing is shown and the activity stays open
                            // with no payment started.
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
                                        Gson gson = new Gson();
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // transactionDetail's registration update sends both
                                            // ids back, so they must be stored before startPayment
                                            // runs.
                                            paymentPayload.setTemp_local_service_provider_id(response.getTemp_local_service_provider_id());
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            startPayment();
                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)) {
            // Renew only shows a toast. No backend record or payment is started, so
            // onActivityResult is not reached for this type.
            Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)) {
            // The banner plan pre-record returns only a transaction id, which the banner update in
            // transactionDetail sends back.
            call.BuyBannerPlan("BuyBannerPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                        Gson gson = new Gson();
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                            // Stored on the shared payload so the later update
                                            // call can send it after the activity returns from
                                            // PhonePe.
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            startPayment();
                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)) {
            // The festival pop-up pre-record uses the same arguments as the banner branch, with
            // its own endpoint.
            call.BuyFestivalPopUpPlan("BuyFestivalPopUpPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                        Gson gson = new Gson();
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // The returned transaction id must be saved before
                                            // startPayment, because onActivityResult ends in an
                                            // update call that sends it back.
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            startPayment();
                                        } else {
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)) {
            // The app notification pre-record follows the same pattern: on success the id is saved
            // and startPayment opens PhonePe.
            call.BuyAppNotificationPlan("BuyAppNotificationPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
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
                                        Gson gson = new Gson();
                                        RegistrationResponse response = gson.fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            startPayment();
                                        } else {
                                            // A non-success reply shows the server message and
                                            // closes the activity before any gateway is opened.
                                            Toast.makeText(PayWithPhonePeActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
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
