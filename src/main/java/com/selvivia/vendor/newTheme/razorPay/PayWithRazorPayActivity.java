/*
 * Runs a Razorpay checkout for a payment described by a PaymentPayload and a gateway record, both
 * read from the starting intent's extras. A worker thread creates a Razorpay order with the
 * gateway's merchant id and key and builds the checkout options. It then asks the app server to
 * record a pending transaction for the payment type, and the checkout opens only when the server
 * replies with the success code; for the renew type only a toast is shown. The checkout reports
 * back through onPaymentSuccess or onPaymentError, and both go to transactionDetail, which posts
 * the final status and shows a PaymentInfoFragment. The fields orderId, options, checkout and
 * razorpay are filled in that order and shared between the worker thread, the Rx threads and the
 * UI thread, so the steps must run in this sequence.
 */
package com.selvivia.vendor.newTheme.razorPay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.JsonSyntaxException;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import java.io.File;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

//PAYMENT VIA RAZOR PAY

public class PayWithRazorPayActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Checkout form, created in startPayment before the worker thread starts, so it already exists
     * when a server reply in callInitiate calls open on it.
     */
    Checkout checkout;

    /**
     * Payment details from the intent; the flow writes the order id, the transaction amount and
     * the ids returned by the server into it, and later calls read them back, so it carries state
     * from the initiate call to the final status call.
     */
    private PaymentPayload paymentPayload;
    /**
     * Gateway record supplying merchant id, merchant key, salt key, currency, amount, logo and
     * name; every server call here repeats its id and keys.
     */
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    /**
     * Source of the base URL, the push token, the registered user id and the parent provider id
     * sent with the requests.
     */
    PreferenceManager preferenceManager;
    /**
     * Checkout options, built on the worker thread in startPayment and read on the UI thread once
     * the server confirms; jsonObjectOrder is the created order reparsed as JSON so its id can be
     * read.
     */
    JSONObject options, jsonObjectOrder;
    /**
     * Client built on the worker thread from the gateway id and key; onPaymentSuccess captures the
     * payment through it, so it stays null if order creation never ran.
     */
    RazorpayClient razorpay = null;
    /**
     * The order returned by orders.create, kept only long enough to turn it into JSON.
     */
    Order order = null;
    /**
     * Id of the created order; sent by every initiate call and every plan update call, and used as
     * the payment id shown when a payment fails.
     */
    String orderId;
    /**
     * REST service built in onCreate from the stored base URL; all server calls here go through
     * it.
     */
    RestCall call;
    /**
     * Payment mode label sent with every server call made from this screen.
     */
    String payment_mode = "RazorPay";
    @BindView(R.id.PayWithRazorPayActivityLLoading)
    LinearLayout PayWithRazorPayActivityLLoading;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Used for showLoading and stopLoading around the final status calls.
     */
    Tools tools;


    /**
     * Builds the REST service, preloads the checkout form and starts the payment only when both
     * serializable extras are present; any missing piece closes the activity with an error toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_razor_pay);

        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        String baseUrl = preferenceManager.getBaseUrl();
        // Throws a NullPointerException here when no base URL is stored, before any service is
        // created.
        Objects.requireNonNull(baseUrl);
        call = RestClient.createService(RestCall.class, baseUrl);


        // Preload the checkout form
        Checkout.preload(getApplicationContext());

        // The intent extras hold the payload and the gateway under the keys paymentPayload and
        // payCurrentGateway.
        Bundle p = getIntent().getExtras();
        if (p != null) {
            paymentPayload = (PaymentPayload) p.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) p.getSerializable("payCurrentGateway");

            // Both objects are required: startPayment reads the gateway keys and amount and writes
            // into the payload, so either one being null stops the flow here.
            if (paymentPayload != null && payCurrentGateway != null) {
                startPayment();
            } else {
                // finish only schedules the close, so the toast can still use this activity as its
                // context.
                finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            }

        } else {
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }

        // The back arrow closes the screen without posting any status to the server.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Sets up the checkout on the calling thread, then moves order creation to a new thread,
     * because the client's order request is a network call and Android does not allow those on the
     * main thread.
     */
    public void startPayment() {

        try {
            checkout = new Checkout();


            // The merchant id doubles as the checkout key id and, with the merchant key, as the
            // client credentials below.
            checkout.setKeyID(payCurrentGateway.getMerchantId());
            checkout.setImage(R.drawable.logo_transparent);

            // Everything from order creation to callInitiate runs on this one background thread.
            new Thread(() -> {
                try {
                    razorpay = new RazorpayClient(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey());

                    JSONObject orderRequest = new JSONObject();
                    // Amount in the smallest currency unit: the gateway amount string is parsed as
                    // a float, multiplied by 100 and truncated to int, so "250.5" becomes 25050
                    // and "250" becomes 25000. A null or non-numeric amount throws here and ends
                    // in the catch below.
                    int amount = (int) (Float.parseFloat(payCurrentGateway.getTransactionAmount()) * 100);
                    // The payload keeps the gateway's original amount string, and the initiate
                    // calls send that string.
                    paymentPayload.setTransaction_amount(payCurrentGateway.getTransactionAmount());
                    orderRequest.put("amount", amount); // amount in the smallest currency unit
                    // Receipt is "txn_" followed by four digits from getRandomNumber, for example
                    // "txn_4821".
                    orderRequest.put("receipt", "txn_" + getRandomNumber(1000, 9999));
                    orderRequest.put("currency", payCurrentGateway.getCurrency());
                    orderRequest.put("payment_capture", true);
                    // Network request that creates the order; the same amount and currency go into
                    // the checkout options below so the form matches the order.
                    order = razorpay.orders.create(orderRequest);

                    // The order is turned into its string form and reparsed with org.json to read
                    // its id field.
                    String str = String.valueOf(order);
                    jsonObjectOrder = new JSONObject(str);
                    orderId = jsonObjectOrder.getString("id");
                    // Stored in the payload as well, so later server calls and the info fragment
                    // see the same order.
                    paymentPayload.setOrderId(orderId);

                    options = new JSONObject();
                    options.put("name", paymentPayload.getContact_person_name());
                    options.put("description", paymentPayload.getPlanName());
                    options.put("currency", payCurrentGateway.getCurrency());
                    // Passing the order id ties the checkout to the order just created.
                    options.put("order_id", orderId);
                    options.put("payment_capture", true);
                    options.put("send_sms_hash", true);
                    options.put("amount", amount);

                    JSONObject merchant = new JSONObject();
                    JSONObject DASH_OPTIONS = new JSONObject();

                    // One theme object, colored from the colorPrimary string resource, is placed
                    // both at the top level of the options and inside DASH_OPTIONS.
                    merchant.put("color", getString(R.string.colorPrimary));

                    DASH_OPTIONS.put("theme", merchant);
                    options.put("theme", merchant);

                    options.put("DASH_OPTIONS", DASH_OPTIONS);

                    JSONObject preFill = new JSONObject();
                    // Emails of four characters or fewer are replaced with a fixed fallback
                    // address; a null email throws here and is caught below.
                    preFill.put("email", paymentPayload.getEmail().length() > 4 ? paymentPayload.getEmail() : "contact@app.com");
                    // Contact prefill joins the country code and mobile number with a single
                    // space.
                    preFill.put("contact", paymentPayload.getCountry_code() + " " + paymentPayload.getMobile());
                    JSONObject retry = new JSONObject();
                    retry.put("enabled", true);
                    retry.put("max_count", 0);

                    // The retry block is sent as enabled with a max_count of 0.
                    options.put("retry", retry);


                    options.put("prefill", preFill);

                    // callInitiate only starts an Rx request from this thread; the checkout opens
                    // later, from that request's reply handler on the UI thread.
                    callInitiate();
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        finish();
                        Tools.toast(this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
                    });
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            Tools.toast(this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
        }


    }

    /**
     * Records a pending transaction on the app server, chosen by payment type, before the customer
     * pays. Each request sends the literal status "0" with the order id and the gateway keys; on
     * the success code the returned ids are saved in the payload and the checkout opens, otherwise
     * the server message is shown and the activity closes. A type that matches no branch does
     * nothing.
     */
    private void callInitiate() {

        if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
            // Registration sends the contact, company, category and GST details from the payload
            // together with the push token stored under "token".
            this.call.registrationSp("registrationSp", paymentPayload.getCompany_name(), paymentPayload.getContact_person_name(),
                    paymentPayload.getCountry_code(), paymentPayload.getMobile(), paymentPayload.getEmail(), paymentPayload.getCategoryName(),
                    "android", preferenceManager.getKeyValueString("token"), paymentPayload.getLocal_service_providers_plan_id(), "0",
                    paymentPayload.getGstNo(), paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(),
                    payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override

                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }

                        // Replies arrive on a fresh thread from Schedulers.newThread, so toasts,
                        // finish and opening the checkout are posted to the main thread.
                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        // The reply body passes through GzipUtils.decrypt before
                                        // Gson maps it onto RegistrationResponse; an exception in
                                        // either step is only printed, and the activity stays open
                                        // with no checkout.
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // Only registration keeps a temporary provider id;
                                            // transactionDetail sends it back with the final
                                            // status.
                                            paymentPayload.setTemp_local_service_provider_id(response.getTemp_local_service_provider_id());
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            // Opening the form hands control to the checkout,
                                            // whose result comes back through onPaymentSuccess or
                                            // onPaymentError.
                                            checkout.open(PayWithRazorPayActivity.this, options);
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)) {
            // Renew payments end here with a toast: no server call is made and the checkout never
            // opens.
            Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)) {
            // Plan purchases are recorded against the registered user id and the parent provider
            // id from preferences, not the contact details registration sends.
            this.call.BuyBannerPlan("BuyBannerPlan", preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // This transaction id is what UpdateBuyBannerPlan
                                            // sends back with the final status.
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            checkout.open(PayWithRazorPayActivity.this, options);
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)) {
            // Same request shape as the banner branch, sent through BuyFestivalPopUpPlan.
            this.call.BuyFestivalPopUpPlan("BuyFestivalPopUpPlan", preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                            runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                            // Saved so UpdateFestivalPopUpPlan can reference the
                                            // same transaction.
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            checkout.open(PayWithRazorPayActivity.this, options);
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)) {
            // Same request shape as the banner branch, sent through BuyAppNotificationPlan.
            this.call.BuyAppNotificationPlan("BuyAppNotificationPlan", preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(), "0", paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                            runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // Saved so UpdateAppNotificationPlan can reference the
                                            // same transaction.
                                            paymentPayload.setLocal_service_provider_transaction_id(response.getLocal_service_provider_transaction_id());
                                            checkout.open(PayWithRazorPayActivity.this, options);
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }

    }

    /**
     * @param razorpayPaymentID -- > payment id shown in the payment info
     * @param status            --> success or failure of the payment: "1" or "2"
     */
    private void transactionDetail(String razorpayPaymentID, String status) {
        //status of payment SUCCESS when "1"
        final String paymentStatus = status == "1" ? "Success" : "Failed";
        // The status text is stored in the shared VariableBag.PAYMENT_STATUS and also passed to
        // the info fragment. Both callers pass string literals, so "1" from onPaymentSuccess gives
        // Success and "2" from onPaymentError gives Failed.
        VariableBag.PAYMENT_STATUS = paymentStatus;

        // Posts the final status for the same payment type chosen in callInitiate, reusing the ids
        // saved from that call; on the success code a PaymentInfoFragment opens, and its setUp
        // callback clears the task and starts the next screen.
        if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_REGISTATION)) {
            // Only this branch shows the loading view; every branch hides it when its reply or
            // error arrives.
            tools.showLoading();
            // Besides the status, registration sends the transaction id and temporary provider id
            // saved in callInitiate instead of the order id.
            call.registrationSpUpdate("registrationSp", paymentPayload.getCompany_name(), paymentPayload.getContact_person_name(),
                    paymentPayload.getCountry_code(), paymentPayload.getMobile(), paymentPayload.getEmail(), paymentPayload.getCategoryName(),
                    "android", preferenceManager.getKeyValueString("token"), paymentPayload.getLocal_service_providers_plan_id(), status,
                    paymentPayload.getGstNo(), paymentPayload.getTransaction_amount(), payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(),
                    payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), paymentPayload.getLocal_service_provider_transaction_id(),
                    paymentPayload.getTemp_local_service_provider_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hiding the loading view is the only reaction to a failed update; no
                            // fragment or toast follows.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tools.stopLoading();

                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tools.stopLoading();
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            // The fragment shows the gateway amount, the payment
                                            // id passed in, the gateway logo and name, and the
                                            // Success or Failed text.
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, payCurrentGateway.getTransactionAmount() + "",
                                                    razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            // finishAffinity closes this activity and any below it
                                            // in the task, so after registration LoginActivity
                                            // starts as the only screen.
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithRazorPayActivity.this, LoginActivity.class));
                                            });

                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_RENEW)) {
            // Renew again stops with a toast and sends nothing.
            Toast.makeText(this, "RENEW", Toast.LENGTH_SHORT).show();
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_BANNER_PLANS)) {
            // The plan update calls send the order id, the transaction id saved by callInitiate
            // and the parent provider id, with the real status in the slot that held "0" earlier.
            call.UpdateBuyBannerPlan("BuyBannerPlan", preferenceManager.getRegisteredUserId(), paymentPayload.getLocal_service_providers_plan_id(),
                    status, paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(),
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
                                public void run() {
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tools.stopLoading();
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, payCurrentGateway.getTransactionAmount() + "",
                                                    razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            // Plan purchases return to HomePageNewActivity instead
                                            // of the login screen.
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithRazorPayActivity.this, HomePageNewActivity.class));
                                            });
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_FESTIVAL_POP_UP)) {
            // Same pattern as the banner update, through UpdateFestivalPopUpPlan.
            call.UpdateFestivalPopUpPlan("BuyFestivalPopUpPlan", preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(),
                    status, paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(),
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
                                public void run() {
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tools.stopLoading();
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, payCurrentGateway.getTransactionAmount() + "",
                                                    razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithRazorPayActivity.this, HomePageNewActivity.class));
                                            });
                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentForType().equalsIgnoreCase(VariableBag.PAYMENT_FOR_TYPE_APP_NOTIFICATION)) {
            // Same pattern as the banner update, through UpdateAppNotificationPlan.
            call.UpdateAppNotificationPlan("BuyAppNotificationPlan", preferenceManager.getRegisteredUserId(),
                    paymentPayload.getLocal_service_providers_plan_id(),
                    status, paymentPayload.getTransaction_amount(),
                    payment_mode, "", "", payCurrentGateway.getSociety_payment_getway_id(), payCurrentGateway.getMerchantId(),
                    payCurrentGateway.getMerchantKey(), payCurrentGateway.getSaltKey(), orderId, paymentPayload.getLocal_service_provider_transaction_id(),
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
                                public void run() {
                                    tools.stopLoading();
                                }
                            });
                        }

                        @Override
                        public void onNext(final String encData) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tools.stopLoading();
                                    try {
                                        RegistrationResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), RegistrationResponse.class);
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, payCurrentGateway.getTransactionAmount() + "",
                                                    razorpayPaymentID, payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payCurrentGateway.getPaymentGetwayName());
                                            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                                            paymentInfoFragment.setUp(() -> {
                                                finishAffinity();
                                                startActivity(new Intent(PayWithRazorPayActivity.this, HomePageNewActivity.class));
                                            });

                                        } else {
                                            Toast.makeText(PayWithRazorPayActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }

    }

    /**
     * Wraps a file path as a multipart form part named partName, using the file's own name as the
     * upload name and multipart/form-data as the content type; OkHttp reads the file only when the
     * body is written, so a bad path shows up then.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Returns a value from min to max - 1: nextInt(max - min) gives 0 to max - min - 1, so (1000,
     * 9999) yields 1000 to 9998. max must be greater than min, because nextInt throws
     * IllegalArgumentException for a bound of zero or less.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt(max - min) + min;
    }

    /**
     * Only forwards to the superclass; checkout results arrive through the listener methods below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Called by the checkout with the payment id once the customer has paid.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {

        try {
            // The stored amount is normalised through Double, so "250" becomes "250.0", before
            // transactionDetail sends it.
            paymentPayload.setTransaction_amount(String.valueOf(Double.parseDouble(payCurrentGateway.getTransactionAmount())));
            // The final status is posted first; the reply arrives asynchronously, so the capture
            // below does not wait for it.
            transactionDetail(razorpayPaymentID, "1");
            JSONObject options = new JSONObject();
            // Capture uses a fresh local options object, separate from the checkout options field,
            // with the amount as the Double-formatted string and the currency fixed to INR.
            options.put("amount", String.valueOf(Double.parseDouble(payCurrentGateway.getTransactionAmount())));
            options.put("currency", "INR");
            // Uses the client built in startPayment; a RazorpayException from the capture is
            // caught with no action and does not affect the update already sent.
            razorpay.payments.capture(razorpayPaymentID, options).toJson();

        } catch (RazorpayException ex) {
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a failed or cancelled checkout by showing the error description from the response
     * JSON and then recording the failure with the server.
     */
    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        runOnUiThread(() -> {
            try {
                paymentPayload.setTransaction_amount(String.valueOf(Double.parseDouble(payCurrentGateway.getTransactionAmount())));
                // The response string is mapped onto RazorPayResponse by Gson; malformed JSON is
                // only printed, and the failure is still recorded below.
                RazorPayResponse razorPayResponse = new Gson().fromJson(response, RazorPayResponse.class);
                Tools.toast(this, "" + razorPayResponse.getError().getDescription(), VariableBag.ERROR);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // This callback receives no payment id, so the order id fills that slot in
            // transactionDetail and in the fragment; "2" marks the payment as Failed.
            transactionDetail(orderId, "2");

        });
    }

}
