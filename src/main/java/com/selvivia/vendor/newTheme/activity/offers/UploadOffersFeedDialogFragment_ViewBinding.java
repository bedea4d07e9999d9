/*
 * Connects the offers dialog's fields and click methods to views in an inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * target. Four views also get debouncing click listeners that call the target's click methods.
 * unbind reverses all of this once, clearing the fields and listeners; calling it a second time
 * throws.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class UploadOffersFeedDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the record that unbind has already run.
   */
  private UploadOffersFeedDialogFragment target;

  /**
   * The click views are kept here so unbind can remove their listeners later.
   */
  private View viewBtSubmit;

  private View viewIvAddMedia;

  private View viewBtCancel;

  private View viewImgBack;

  @UiThread
  public UploadOffersFeedDialogFragment_ViewBinding(UploadOffersFeedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.tv_user_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tv_user_unit_name'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyclerView'", RecyclerView.class);
    // The same view is looked up once, then cast and stored as the field and used for the click
    // listener. The description text is only used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", FincasysTextView.class);
    viewBtSubmit = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not run bt_submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_submit();
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_media, "field 'iv_add_media' and method 'iv_add_media'");
    target.iv_add_media = Utils.castView(view, R.id.iv_add_media, "field 'iv_add_media'", LinearLayout.class);
    viewIvAddMedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_media();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_cancel();
      }
    });
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tvPostingDate = Utils.findRequiredViewAsType(source, R.id.tvPostingDate, "field 'tvPostingDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    // imgBack has only a click method and no field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadOffersFeedDialogFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a destroyed layout.
    target.cir_user_pic = null;
    target.tv_user_name = null;
    target.tv_user_unit_name = null;
    target.tvTitle = null;
    target.et_post = null;
    target.recyclerView = null;
    target.bt_submit = null;
    target.mainLayout = null;
    target.iv_add_media = null;
    target.bt_cancel = null;
    target.iv_minus = null;
    target.iv_plus = null;
    target.tv_number = null;
    target.tvPostingDate = null;
    target.llDate = null;

    // Removing the listeners means the views no longer hold references to the fragment.
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
    viewIvAddMedia.setOnClickListener(null);
    viewIvAddMedia = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
