/*
 * Binds the views of BusinessCardActivity's layout to its fields and routes clicks on five views
 * to its methods through ButterKnife's Unbinder contract. The two-argument constructor looks up
 * each view in source, casts it, stores it on the target and, for clickable views, also keeps the
 * View in a private field so unbind can detach the listener later. unbind is meant to run once,
 * after the constructor; it nulls the target's fields and the listeners so the views no longer
 * reach the activity.
 */
package com.selvivia.vendor.businessCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the bindings as released.
 */
public class BusinessCardActivity_ViewBinding implements Unbinder {
  private BusinessCardActivity target;

  /**
   * These five View fields keep the click targets browseCard, chooseLogo, lin_visit_card, ivBack
   * and btnShareInTimeline, in that order, so unbind can clear their listeners.
   */
  private View view2131363042;

  private View view2131362568;

  private View view2131364005;

  private View view2131361895;

  private View view2131361867;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Uses the window's decor view as source, so every id is searched in the whole activity
    // window; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, putting the quoted
    // description in the message, so a layout missing any of these ids fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.browseCard, "field 'browseCard' and method 'browseCard'");
    target.browseCard = Utils.castView(view, R.id.browseCard, "field 'browseCard'", LinearLayout.class);
    view2131363042 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // next runs its queue, using a flag shared by every such listener, so rapid taps on any of
    // these views run only one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseCard();
      }
    });
    target.linBForm = Utils.findRequiredViewAsType(source, R.id.lin_b_form, "field 'linBForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseLogo, "field 'chooseLogo' and method 'chooseLogo'");
    target.chooseLogo = Utils.castView(view, R.id.chooseLogo, "field 'chooseLogo'", Button.class);
    view2131362568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLogo();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'imgLogo'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rlLogo, "field 'rlLogo'", RelativeLayout.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.etJobTitle, "field 'etJobTitle'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.etCompanyWebsite, "field 'etCompanyWebsite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_visit_card, "field 'lin_visit_card' and method 'lin_visit_card'");
    target.lin_visit_card = Utils.castView(view, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
    view2131364005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_visit_card();
      }
    });
    target.activityBusinessCardBtnVisitCard = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBtnVisitCard, "field 'activityBusinessCardBtnVisitCard'", TextView.class);
    // ivBack and btnShareInTimeline are bound only for clicks; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view2131361895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareInTimeline, "method 'btnShareInTimeline'");
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareInTimeline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browseCard = null;
    target.linBForm = null;
    target.chooseLogo = null;
    target.imgLogo = null;
    target.fileName = null;
    target.rlLogo = null;
    target.etFullName = null;
    target.etJobTitle = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyWebsite = null;
    target.lin_visit_card = null;
    target.activityBusinessCardBtnVisitCard = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // just nulled.
    view2131363042.setOnClickListener(null);
    view2131363042 = null;
    view2131362568.setOnClickListener(null);
    view2131362568 = null;
    view2131364005.setOnClickListener(null);
    view2131364005 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
  }
}
