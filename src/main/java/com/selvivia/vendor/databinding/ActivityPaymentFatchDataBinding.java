/*
 * Gives typed, non-null handles on 35 child views of activity_payment_fatch_data and on its
 * LinearLayout root. A caller inflates through either inflate overload, which hands the new root
 * to bind. bind resolves every child ID in a fixed alphabetical order, then either builds the
 * binding in one constructor call or throws on the first absent ID. The binding holds no state
 * beyond these view references, and the fields, the lookups and the constructor parameters must
 * stay aligned one-to-one.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * Holds direct references to the views of R.layout.activity_payment_fatch_data. Instances come
 * only from bind, so every field is non-null.
 */
public final class ActivityPaymentFatchDataBinding implements ViewBinding {
  /**
   * This view is not looked up by ID; bind casts the view it was given, so this is the layout's
   * own top element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is typed EditText, callers can read or change its text without a cast, and
   * the view at this ID must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etUPIId;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout linCustomViewUpi;

  @NonNull
  public final LinearLayout lytNoUPIApp;

  /**
   * FincasysButton and the Fincasys text views below are types from com.selvivia.vendor.utils. The
   * layout must declare those classes, or subclasses of them, at these IDs; a plain Button or
   * TextView there does not satisfy the field type.
   */
  @NonNull
  public final FincasysButton paymentFetchDataActivityFBPay;

  /**
   * The field is typed FincasysTextView whatever its ID suggests, and so are the PhonePay and
   * RazorPay description fields and the Paytm remark field below.
   */
  @NonNull
  public final FincasysTextView paymentFetchDataActivityIVPaytmDescription;

  @NonNull
  public final ImageView paymentFetchDataActivityIVPaytmImage;

  @NonNull
  public final FincasysTextView paymentFetchDataActivityIVPaytmRemark;

  @NonNull
  public final FincasysTextView paymentFetchDataActivityIVPhonePayDescription;

  @NonNull
  public final ImageView paymentFetchDataActivityIVPhonePayImage;

  @NonNull
  public final FincasysTextView paymentFetchDataActivityIVRazorPayDescription;

  @NonNull
  public final ImageView paymentFetchDataActivityIVRazorPayImage;

  /**
   * Two separate loading layouts are bound. This class never shows or hides either one; their
   * visibility is up to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout paymentFetchDataActivityLLLoading;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLLoadingUPI;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLPaytm;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLPaytmFull;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLPhonePay;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLRazorPay;

  @NonNull
  public final LinearLayout paymentFetchDataActivityLLUPI;

  /**
   * NestedScrollView comes from androidx.core, so the layout must use that class at this ID rather
   * than the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView paymentFetchDataActivityNVData;

  /**
   * The four radio buttons are bound separately. Nothing here groups them, so whether selecting
   * one clears the others depends on the layout or on the calling code.
   */
  @NonNull
  public final RadioButton paymentFetchDataActivityRBPaytmPayType;

  @NonNull
  public final RadioButton paymentFetchDataActivityRBPhonePayPayType;

  @NonNull
  public final RadioButton paymentFetchDataActivityRBRazorPayPayType;

  @NonNull
  public final RadioButton paymentFetchDataActivityRBYourUPI;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and are
   * left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView paymentFetchDataActivityRVUPI;

  @NonNull
  public final TextView paymentFetchDataActivityTVPaymentAmount;

  @NonNull
  public final TextView paymentFetchDataActivityTVPaymentFor;

  @NonNull
  public final TextView paymentFetchDataActivityTVUPIRemark;

  @NonNull
  public final TextView paymentFetchDataActivityTVViewAmount;

  /**
   * The tvProcess fields are plain TextView, unlike the Fincasys-typed description fields above,
   * so any TextView at these IDs binds.
   */
  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvProcessUPICountDown;

  @NonNull
  public final TextView tvProcessUPICountDownTitle;

  @NonNull
  public final TextView tvProcessUPIOpen;

  @NonNull
  public final TextView tvVerifyUpi;

  /**
   * Parameters come in the same order as bind's lookups and the field declarations. Adding a view
   * means adding a field, a lookup, a parameter and an assignment, all kept in that order.
   */
  private ActivityPaymentFatchDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etUPIId,
      @NonNull ImageView imgBack, @NonNull ImageView ivVerified,
      @NonNull LinearLayout linCustomViewUpi, @NonNull LinearLayout lytNoUPIApp,
      @NonNull FincasysButton paymentFetchDataActivityFBPay,
      @NonNull FincasysTextView paymentFetchDataActivityIVPaytmDescription,
      @NonNull ImageView paymentFetchDataActivityIVPaytmImage,
      @NonNull FincasysTextView paymentFetchDataActivityIVPaytmRemark,
      @NonNull FincasysTextView paymentFetchDataActivityIVPhonePayDescription,
      @NonNull ImageView paymentFetchDataActivityIVPhonePayImage,
      @NonNull FincasysTextView paymentFetchDataActivityIVRazorPayDescription,
      @NonNull ImageView paymentFetchDataActivityIVRazorPayImage,
      @NonNull LinearLayout paymentFetchDataActivityLLLoading,
      @NonNull LinearLayout paymentFetchDataActivityLLLoadingUPI,
      @NonNull LinearLayout paymentFetchDataActivityLLPaytm,
      @NonNull LinearLayout paymentFetchDataActivityLLPaytmFull,
      @NonNull LinearLayout paymentFetchDataActivityLLPhonePay,
      @NonNull LinearLayout paymentFetchDataActivityLLRazorPay,
      @NonNull LinearLayout paymentFetchDataActivityLLUPI,
      @NonNull NestedScrollView paymentFetchDataActivityNVData,
      @NonNull RadioButton paymentFetchDataActivityRBPaytmPayType,
      @NonNull RadioButton paymentFetchDataActivityRBPhonePayPayType,
      @NonNull RadioButton paymentFetchDataActivityRBRazorPayPayType,
      @NonNull RadioButton paymentFetchDataActivityRBYourUPI,
      @NonNull RecyclerView paymentFetchDataActivityRVUPI,
      @NonNull TextView paymentFetchDataActivityTVPaymentAmount,
      @NonNull TextView paymentFetchDataActivityTVPaymentFor,
      @NonNull TextView paymentFetchDataActivityTVUPIRemark,
      @NonNull TextView paymentFetchDataActivityTVViewAmount, @NonNull TextView tvProcess,
      @NonNull TextView tvProcessUPICountDown, @NonNull TextView tvProcessUPICountDownTitle,
      @NonNull TextView tvProcessUPIOpen, @NonNull TextView tvVerifyUpi) {
    // Each assignment only stores a reference and no view is changed, so building the binding has
    // no visible effect on the layout.
    this.rootView = rootView;
    this.etUPIId = etUPIId;
    this.imgBack = imgBack;
    this.ivVerified = ivVerified;
    this.linCustomViewUpi = linCustomViewUpi;
    this.lytNoUPIApp = lytNoUPIApp;
    this.paymentFetchDataActivityFBPay = paymentFetchDataActivityFBPay;
    this.paymentFetchDataActivityIVPaytmDescription = paymentFetchDataActivityIVPaytmDescription;
    this.paymentFetchDataActivityIVPaytmImage = paymentFetchDataActivityIVPaytmImage;
    this.paymentFetchDataActivityIVPaytmRemark = paymentFetchDataActivityIVPaytmRemark;
    this.paymentFetchDataActivityIVPhonePayDescription = paymentFetchDataActivityIVPhonePayDescription;
    this.paymentFetchDataActivityIVPhonePayImage = paymentFetchDataActivityIVPhonePayImage;
    this.paymentFetchDataActivityIVRazorPayDescription = paymentFetchDataActivityIVRazorPayDescription;
    this.paymentFetchDataActivityIVRazorPayImage = paymentFetchDataActivityIVRazorPayImage;
    this.paymentFetchDataActivityLLLoading = paymentFetchDataActivityLLLoading;
    this.paymentFetchDataActivityLLLoadingUPI = paymentFetchDataActivityLLLoadingUPI;
    this.paymentFetchDataActivityLLPaytm = paymentFetchDataActivityLLPaytm;
    this.paymentFetchDataActivityLLPaytmFull = paymentFetchDataActivityLLPaytmFull;
    this.paymentFetchDataActivityLLPhonePay = paymentFetchDataActivityLLPhonePay;
    this.paymentFetchDataActivityLLRazorPay = paymentFetchDataActivityLLRazorPay;
    this.paymentFetchDataActivityLLUPI = paymentFetchDataActivityLLUPI;
    this.paymentFetchDataActivityNVData = paymentFetchDataActivityNVData;
    this.paymentFetchDataActivityRBPaytmPayType = paymentFetchDataActivityRBPaytmPayType;
    this.paymentFetchDataActivityRBPhonePayPayType = paymentFetchDataActivityRBPhonePayPayType;
    this.paymentFetchDataActivityRBRazorPayPayType = paymentFetchDataActivityRBRazorPayPayType;
    this.paymentFetchDataActivityRBYourUPI = paymentFetchDataActivityRBYourUPI;
    this.paymentFetchDataActivityRVUPI = paymentFetchDataActivityRVUPI;
    this.paymentFetchDataActivityTVPaymentAmount = paymentFetchDataActivityTVPaymentAmount;
    this.paymentFetchDataActivityTVPaymentFor = paymentFetchDataActivityTVPaymentFor;
    this.paymentFetchDataActivityTVUPIRemark = paymentFetchDataActivityTVUPIRemark;
    this.paymentFetchDataActivityTVViewAmount = paymentFetchDataActivityTVViewAmount;
    this.tvProcess = tvProcess;
    this.tvProcessUPICountDown = tvProcessUPICountDown;
    this.tvProcessUPICountDownTitle = tvProcessUPICountDownTitle;
    this.tvProcessUPIOpen = tvProcessUPIOpen;
    this.tvVerifyUpi = tvVerifyUpi;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers get the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root receives no LayoutParams from inflation; its
    // own layout size attributes take effect only when a container later adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The binding is returned whether or not the root was attached; when attachToParent is false,
   * attaching is left to the caller.
   */
  @NonNull
  public static ActivityPaymentFatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_payment_fatch_data, parent, false);
    // Inflation above always passes attachToRoot false, because true would make inflate return
    // parent rather than the layout root, and bind would then search the wrong view. The parent is
    // still passed so the root gets matching LayoutParams, and attaching happens here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside parent if a missing
    // view throws, and it stays attached there.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFatchDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The labeled break leaves this block at the first null. Control reaches the return inside
    // only if every lookup succeeds, so the code after the block runs only when a view is missing.
    missingId: {
      // id is updated before each lookup rather than after, so on a break it names the view that
      // was not found. For example, a layout lacking only tvVerifyUpi passes 34 lookups and breaks
      // with id equal to R.id.tvVerifyUpi.
      id = R.id.etUPIId;
      // If a view has this ID but a different type, the assignment throws ClassCastException.
      EditText etUPIId = ViewBindings.findChildViewById(rootView, id);
      if (etUPIId == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.linCustomViewUpi;
      LinearLayout linCustomViewUpi = ViewBindings.findChildViewById(rootView, id);
      if (linCustomViewUpi == null) {
        break missingId;
      }

      id = R.id.lytNoUPIApp;
      LinearLayout lytNoUPIApp = ViewBindings.findChildViewById(rootView, id);
      if (lytNoUPIApp == null) {
        break missingId;
      }

      // From here the lookups cover the IDs with the paymentFetchDataActivity prefix, in the same
      // alphabetical order as their fields.
      id = R.id.paymentFetchDataActivityFBPay;
      FincasysButton paymentFetchDataActivityFBPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityFBPay == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVPaytmDescription;
      FincasysTextView paymentFetchDataActivityIVPaytmDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVPaytmDescription == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVPaytmImage;
      ImageView paymentFetchDataActivityIVPaytmImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVPaytmImage == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVPaytmRemark;
      FincasysTextView paymentFetchDataActivityIVPaytmRemark = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVPaytmRemark == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVPhonePayDescription;
      FincasysTextView paymentFetchDataActivityIVPhonePayDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVPhonePayDescription == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVPhonePayImage;
      ImageView paymentFetchDataActivityIVPhonePayImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVPhonePayImage == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVRazorPayDescription;
      FincasysTextView paymentFetchDataActivityIVRazorPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVRazorPayDescription == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityIVRazorPayImage;
      ImageView paymentFetchDataActivityIVRazorPayImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityIVRazorPayImage == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLLoading;
      LinearLayout paymentFetchDataActivityLLLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLLoading == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLLoadingUPI;
      LinearLayout paymentFetchDataActivityLLLoadingUPI = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLLoadingUPI == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLPaytm;
      LinearLayout paymentFetchDataActivityLLPaytm = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLPaytm == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLPaytmFull;
      LinearLayout paymentFetchDataActivityLLPaytmFull = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLPaytmFull == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLPhonePay;
      LinearLayout paymentFetchDataActivityLLPhonePay = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLPhonePay == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLRazorPay;
      LinearLayout paymentFetchDataActivityLLRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLRazorPay == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityLLUPI;
      LinearLayout paymentFetchDataActivityLLUPI = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityLLUPI == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this scroll view and every other ID
      // must sit inside the root, not be the root itself.
      id = R.id.paymentFetchDataActivityNVData;
      NestedScrollView paymentFetchDataActivityNVData = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityNVData == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityRBPaytmPayType;
      RadioButton paymentFetchDataActivityRBPaytmPayType = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityRBPaytmPayType == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityRBPhonePayPayType;
      RadioButton paymentFetchDataActivityRBPhonePayPayType = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityRBPhonePayPayType == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityRBRazorPayPayType;
      RadioButton paymentFetchDataActivityRBRazorPayPayType = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityRBRazorPayPayType == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityRBYourUPI;
      RadioButton paymentFetchDataActivityRBYourUPI = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityRBYourUPI == null) {
        break missingId;
      }

      // A RecyclerView with this ID anywhere under the root satisfies the lookup, including one
      // nested inside the scroll view found above.
      id = R.id.paymentFetchDataActivityRVUPI;
      RecyclerView paymentFetchDataActivityRVUPI = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityRVUPI == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityTVPaymentAmount;
      TextView paymentFetchDataActivityTVPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityTVPaymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityTVPaymentFor;
      TextView paymentFetchDataActivityTVPaymentFor = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityTVPaymentFor == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityTVUPIRemark;
      TextView paymentFetchDataActivityTVUPIRemark = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityTVUPIRemark == null) {
        break missingId;
      }

      id = R.id.paymentFetchDataActivityTVViewAmount;
      TextView paymentFetchDataActivityTVViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentFetchDataActivityTVViewAmount == null) {
        break missingId;
      }

      // The tvProcess group comes last in the order. With etUPIId and tvProcess both absent, the
      // error names etUPIId, since only the first failure is reported.
      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvProcessUPICountDown;
      TextView tvProcessUPICountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessUPICountDown == null) {
        break missingId;
      }

      id = R.id.tvProcessUPICountDownTitle;
      TextView tvProcessUPICountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessUPICountDownTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessUPIOpen;
      TextView tvProcessUPIOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessUPIOpen == null) {
        break missingId;
      }

      id = R.id.tvVerifyUpi;
      TextView tvVerifyUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyUpi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPaymentFatchDataBinding((LinearLayout) rootView, etUPIId, imgBack,
          ivVerified, linCustomViewUpi, lytNoUPIApp, paymentFetchDataActivityFBPay,
          paymentFetchDataActivityIVPaytmDescription, paymentFetchDataActivityIVPaytmImage,
          paymentFetchDataActivityIVPaytmRemark, paymentFetchDataActivityIVPhonePayDescription,
          paymentFetchDataActivityIVPhonePayImage, paymentFetchDataActivityIVRazorPayDescription,
          paymentFetchDataActivityIVRazorPayImage, paymentFetchDataActivityLLLoading,
          paymentFetchDataActivityLLLoadingUPI, paymentFetchDataActivityLLPaytm,
          paymentFetchDataActivityLLPaytmFull, paymentFetchDataActivityLLPhonePay,
          paymentFetchDataActivityLLRazorPay, paymentFetchDataActivityLLUPI,
          paymentFetchDataActivityNVData, paymentFetchDataActivityRBPaytmPayType,
          paymentFetchDataActivityRBPhonePayPayType, paymentFetchDataActivityRBRazorPayPayType,
          paymentFetchDataActivityRBYourUPI, paymentFetchDataActivityRVUPI,
          paymentFetchDataActivityTVPaymentAmount, paymentFetchDataActivityTVPaymentFor,
          paymentFetchDataActivityTVUPIRemark, paymentFetchDataActivityTVViewAmount, tvProcess,
          tvProcessUPICountDown, tvProcessUPICountDownTitle, tvProcessUPIOpen, tvVerifyUpi);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For a failed tvProcess lookup, the message ends with id/tvProcess. Throwing here instead of
    // returning null means a caller never receives a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
