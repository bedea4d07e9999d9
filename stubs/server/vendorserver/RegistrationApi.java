// Stand-in back end (stubs/server): sign-up, plans and payment set-up of
// serviceProviderRegistrationController.php, and the Paytm checksum scripts (paytm_checksum/).
package vendorserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registration (RegistrationActivity, SelectPlanActivity, PaymentFatchDataActivity and the
 * PayWith* screens). getPlanList offers a free and a paid plan. getMerchantDetails offers the
 * gateways that PaymentFatchDataActivity handles (Razorpay, PhonePe, and Paytm with its UPI
 * options) and the UPI apps to offer. registrationSp with
 * payment_status "3" (free plan) creates the vendor at once; with "0" it keeps a pending
 * registration and answers its temp_local_service_provider_id and
 * local_service_provider_transaction_id; the same action sent again with those two ids and
 * payment_status "1" (paid) creates the vendor, "2" (failed) records the failure and keeps it
 * unregistered. The vendor keeps the plan it registered with.
 */
final class RegistrationApi implements Api {
    static final String CONTROLLER = "serviceProviderRegistrationController.php";
    static final String FREE_PLAN_ID = "1";
    static final String PAID_PLAN_ID = "2";

    /** A sign-up waiting for its payment. */
    static final class Pending {
        final String tempId;
        final String transactionId;
        final Map<String, String> fields;
        String paymentStatus;

        Pending(String tempId, String transactionId, Map<String, String> fields) {
            this.tempId = tempId;
            this.transactionId = transactionId;
            this.fields = fields;
        }
    }

    private final Store store;
    /**
     * open_payment_gateway of getPlanList: true (unless a test closes it) sends sign-ups through
     * plan choice and payment; false also closes getMerchantDetails.
     */
    boolean openPaymentGateway = true;
    final Map<String, Pending> pending = new LinkedHashMap<>();
    private int nextTempId = 1;
    private int nextTransactionId = 5001;

    RegistrationApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "getPlanList", this::planList);
        d.on(CONTROLLER, "registrationSp", this::registration);
        d.on(CONTROLLER, "getMerchantDetails", this::merchantDetails);
        d.on("paytm_checksum/init_Transaction.php", null, this::paytmInit);
        d.on("paytm_checksum/validateVpa.php", null, this::paytmValidateVpa);
        d.on("paytm_checksum/checkOrderStatus.php", null, this::paytmOrderStatus);
    }

    private static Map<String, Object> plan(String id, String name, String desc, String amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("local_service_providers_plan_id", id);
        m.put("plan_name", name);
        m.put("plan_desc", desc);
        m.put("plan_amount", amount);
        m.put("currency_symbol", "\u20b9");
        return m;
    }

    static String amountOf(String planId) {
        if (FREE_PLAN_ID.equals(planId)) return "0.00";
        if (PAID_PLAN_ID.equals(planId)) return "499.00";
        return null;
    }

    /** The plans on offer: getPlanList's list, and the renewal choice of an expired vendor's profile. */
    static List<Object> plans() {
        List<Object> plans = new ArrayList<>();
        plans.add(plan(FREE_PLAN_ID, "Free Listing", "Your shop listed for one year at no cost.", amountOf(FREE_PLAN_ID)));
        plans.add(plan(PAID_PLAN_ID, "Premium Listing", "Top placement, offers and banners for one year.",
                amountOf(PAID_PLAN_ID)));
        return plans;
    }

    // fields: getPlanList
    private Reply planList(Request r) {
        return Reply.encoded(Reply.ok("Plan list", "open_payment_gateway", openPaymentGateway, "plan_list", plans()));
    }

    // fields: registrationSp, company_name, contact_person_name, country_code, mobile, email,
    //         category_name, device, fcm_token, local_service_providers_plan_id, payment_status,
    //         gst_no, transaction_amount, payment_mode, bank_name, upi_id, society_payment_getway_id,
    //         merchant_id, merchant_key, salt_key, payment_ref_no | (update) local_service_provider_transaction_id,
    //         temp_local_service_provider_id
    private Reply registration(Request r) {
        if (!r.get("temp_local_service_provider_id").isEmpty() || !r.get("local_service_provider_transaction_id").isEmpty()) {
            return paymentResult(r);
        }
        if (r.get("company_name").isEmpty() || r.get("contact_person_name").isEmpty()
                || r.get("category_name").isEmpty()) {
            return Reply.fail("Please fill in all the details.");
        }
        String mobile = Store.digits(r.get("mobile"));
        if (mobile.length() < 8 || mobile.length() > 15) return Reply.fail("Please enter valid mobile number");
        if (!r.get("email").contains("@")) return Reply.fail("Please enter valid email");
        if (store.byLogin(r.get("country_code"), mobile) != null) {
            return Reply.fail("This mobile number is already registered. Please log in.");
        }
        if (store.byLogin(null, r.get("email")) != null) {
            return Reply.fail("This e-mail is already registered. Please log in.");
        }
        String planId = r.get("local_service_providers_plan_id");
        String amount = amountOf(planId);
        if (amount == null) return Reply.fail("Please select a plan.");
        String status = r.get("payment_status");
        String tempId = "T" + (nextTempId++);
        String transactionId = String.valueOf(nextTransactionId++);
        if (status.equals("3")) {
            if (!FREE_PLAN_ID.equals(planId)) return Reply.fail("This plan needs a payment.");
            create(r.fields);
            return Reply.encoded(Reply.ok("Registration successful. You can log in now.",
                    "temp_local_service_provider_id", tempId, "local_service_provider_transaction_id", transactionId));
        }
        if (!status.equals("0")) return Reply.fail("Invalid payment status.");
        Pending p = new Pending(tempId, transactionId, new LinkedHashMap<>(r.fields));
        p.paymentStatus = "0";
        pending.put(tempId, p);
        return Reply.encoded(Reply.ok("Registration saved. Please complete the payment.",
                "temp_local_service_provider_id", tempId, "local_service_provider_transaction_id", transactionId));
    }

    private Reply paymentResult(Request r) {
        Pending p = pending.get(r.get("temp_local_service_provider_id"));
        if (p == null || !p.transactionId.equals(r.get("local_service_provider_transaction_id"))) {
            return Reply.fail("Registration not found. Please register again.");
        }
        if (!"0".equals(p.paymentStatus)) return Reply.fail("This payment has already been reported.");
        String status = r.get("payment_status");
        if (status.equals("1")) {
            if (store.byLogin(p.fields.get("country_code"), p.fields.get("mobile")) != null) {
                return Reply.fail("This mobile number is already registered. Please log in.");
            }
            p.paymentStatus = "1";
            create(p.fields);
            return Reply.encoded(Reply.ok("Payment received. Registration successful. You can log in now.",
                    "temp_local_service_provider_id", p.tempId, "local_service_provider_transaction_id", p.transactionId));
        }
        // A failed payment is recorded like a paid one ("200"); the app shows the payment's own status.
        p.paymentStatus = "2";
        return Reply.encoded(Reply.ok("Payment failed. Your registration is not complete.",
                "temp_local_service_provider_id", p.tempId, "local_service_provider_transaction_id", p.transactionId));
    }

    private Vendor create(Map<String, String> f) {
        Vendor v = store.addVendor(f.get("country_code"), f.get("mobile"), f.get("company_name").trim(),
                f.get("email").trim());
        v.contactPersonName = f.get("contact_person_name").trim();
        v.categories.add(f.get("category_name").trim());
        String gst = f.get("gst_no");
        v.gstNo = gst == null ? "" : gst.trim();
        v.fcmToken = f.getOrDefault("fcm_token", "");
        v.planId = f.get("local_service_providers_plan_id");
        v.planPaymentMode = f.getOrDefault("payment_mode", "");
        return v;
    }

    /** The UPI apps (Android package names) that the checkout offers, where installed. */
    private static final List<String> UPI_APPS = List.of("com.google.android.apps.nbu.paisa.user", "com.phonepe.app",
            "net.one97.paytm", "in.org.npci.upiapp", "in.amazon.mShop.android.shopping");

    private Map<String, Object> gateway(String id, String name, String merchantId, String merchantKey, String saltKey,
                                        String amount, String integrationType, String remark) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("society_payment_getway_id", id);
        m.put("payment_getway_name", name);
        m.put("payment_getway_logo", store.icon(name.toLowerCase()));
        m.put("merchant_id", merchantId);
        m.put("merchant_key", merchantKey);
        m.put("salt_key", saltKey);
        m.put("transaction_amount", amount);
        m.put("currency", "INR");
        m.put("integration_type", integrationType);
        m.put("remark", remark);
        m.put("payment_remark", "Pay with " + name);
        return m;
    }

    // fields: getMerchantDetails, transaction_amount, device
    private Reply merchantDetails(Request r) {
        if (!openPaymentGateway) return Reply.fail("Online payment is not available.");
        String amount = r.get("transaction_amount");
        // Paytm's integration_type "0" shows both its own checkout and the UPI options (UPI id, UPI apps).
        List<Object> gateways = List.of(
                gateway("1", "Razorpay", "rzp_test_local0001", "localrazorpaysecret", "", amount, "", "Cards, net banking and wallets"),
                gateway("2", "PhonePe", "LOCALPHONEPE01", "localphonepesaltkey", "1", amount, "", "Pay in the PhonePe app"),
                gateway("3", "Paytm", "LOCALMID0001", "localmerchantkey", "", amount, "0", ""));
        List<Object> upiList = new ArrayList<>();
        for (String app : UPI_APPS) upiList.add(Map.of("app_package_name", app));
        return Reply.encoded(Reply.ok("Payment gateways", "transaction_amount", amount,
                "upi_list", upiList, "payments_gateways", gateways));
    }

    // ---- Paytm checksum scripts (plain JSON, as Paytm's own answers) ----

    private static Map<String, Object> resultInfo(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        return m;
    }

    // fields: code, MID, M_KEY, ORDER_ID, CALLBACK_URL, paymentMode, [payerAccount, txnTokenMobile], AMOUNT
    private Reply paytmInit(Request r) {
        if (r.get("MID").isEmpty() || r.get("ORDER_ID").isEmpty() || r.get("AMOUNT").isEmpty()) {
            return Reply.plain(resultInfo("501", "Missing MID, ORDER_ID or AMOUNT"));
        }
        String token = "TXN" + Integer.toHexString(r.get("ORDER_ID").hashCode());
        if (r.has("payerAccount")) {
            return Reply.plain(resultInfo("0000", "Collect request sent to " + r.get("payerAccount")));
        }
        if (r.get("paymentMode").equals("UPI_INTENT")) {
            Map<String, Object> m = resultInfo("0000", "Success");
            m.put("deepLink", "upi://pay?pa=" + r.get("MID").toLowerCase() + "@paytm&am=" + r.get("AMOUNT")
                    + "&tr=" + r.get("ORDER_ID"));
            return Reply.plain(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultInfo", resultInfo("0000", "Success"));
        body.put("txnToken", token);
        return Reply.plain(Map.of("body", body));
    }

    // fields: code, MID, M_KEY, ORDER_ID, CALLBACK_URL, paymentMode, payerAccount, AMOUNT
    private Reply paytmValidateVpa(Request r) {
        boolean valid = r.get("payerAccount").matches("[A-Za-z0-9.\\-_]+@[A-Za-z]+");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", valid ? Reply.OK : Reply.FAIL);
        m.put("resultCode", valid ? "0000" : "1001");
        m.put("valid", valid ? "1" : "0");
        m.put("txtToken", valid ? "TXN" + Integer.toHexString(r.get("ORDER_ID").hashCode()) : "");
        m.put("message", valid ? "Valid UPI id" : "Invalid UPI id");
        return Reply.plain(m);
    }

    // fields: MID, M_KEY, ORDER_ID
    private Reply paytmOrderStatus(Request r) {
        // No payer stands behind this server, so an order is never paid through it.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultInfo", resultInfo("402", "Looks like the payment is not complete."));
        return Reply.plain(Map.of("body", body));
    }
}
