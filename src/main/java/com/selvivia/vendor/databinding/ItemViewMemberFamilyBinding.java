/*
 * Gives typed access to the eleven views of the item_view_member_family layout under its
 * LinearLayout root. Among them are two FloatingActionButtons, a CircularImageView, three
 * FincasysTextViews, a plain TextView, an ImageView and three layout containers. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves each view by id in a fixed
 * order, stops at the first missing one, and builds the binding only after all eleven are found.
 * The public final fields therefore stay fixed to the views found at bind time.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemViewMemberFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOval;

  /**
   * The lookup is typed as CircularImageView, so the layout must declare that class under
   * ivFamilyMemberProfile for the assignment in bind to hold.
   */
  @NonNull
  public final CircularImageView ivFamilyMemberProfile;

  /**
   * Filled from the lin_btn id; the snake_case ids in the layout map to camelCase fields here, as
   * rltChar does for rlt_char.
   */
  @NonNull
  public final LinearLayout linBtn;

  /**
   * Declared as a FloatingActionButton, so the view under llBtnCall must be that class or a
   * subclass, even though the name reads like a layout.
   */
  @NonNull
  public final FloatingActionButton llBtnCall;

  @NonNull
  public final FloatingActionButton llBtnMessage;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final TextView tv1;

  /**
   * These three fields use the app's FincasysTextView type, while tv1 is a plain TextView, so the
   * layout classes must match each declared type.
   */
  @NonNull
  public final FincasysTextView tvFamilyMemberName;

  @NonNull
  public final FincasysTextView tvFamilyMemberRelation;

  @NonNull
  public final FincasysTextView txtChar;

  /**
   * Private, so bind is the only way in, and it passes the eleven views in the same order they
   * were looked up.
   */
  private ItemViewMemberFamilyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOval,
      @NonNull CircularImageView ivFamilyMemberProfile, @NonNull LinearLayout linBtn,
      @NonNull FloatingActionButton llBtnCall, @NonNull FloatingActionButton llBtnMessage,
      @NonNull LinearLayout llProfile, @NonNull RelativeLayout rltChar, @NonNull TextView tv1,
      @NonNull FincasysTextView tvFamilyMemberName,
      @NonNull FincasysTextView tvFamilyMemberRelation, @NonNull FincasysTextView txtChar) {
    this.rootView = rootView;
    this.imgOval = imgOval;
    this.ivFamilyMemberProfile = ivFamilyMemberProfile;
    this.linBtn = linBtn;
    this.llBtnCall = llBtnCall;
    this.llBtnMessage = llBtnMessage;
    this.llProfile = llProfile;
    this.rltChar = rltChar;
    this.tv1 = tv1;
    this.tvFamilyMemberName = tvFamilyMemberName;
    this.tvFamilyMemberRelation = tvFamilyMemberRelation;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout parameters.
   */
  @NonNull
  public static ItemViewMemberFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMemberFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because the inflater is never asked to attach.
    // addView below attaches on request, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_member_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMemberFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With eleven lookups, order matters for error reports. If llBtnCall and txtChar are both
    // missing, the break at llBtnCall comes first, so only its name appears in the exception.
    missingId: {
      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.ivFamilyMemberProfile;
      // findChildViewById returns the type of the target variable, so a view of another class
      // under this id surfaces as a ClassCastException rather than as a null.
      CircularImageView ivFamilyMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMemberProfile == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.llBtnCall;
      FloatingActionButton llBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCall == null) {
        break missingId;
      }

      id = R.id.llBtnMessage;
      FloatingActionButton llBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMessage == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvFamilyMemberName;
      FincasysTextView tvFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.tvFamilyMemberRelation;
      FincasysTextView tvFamilyMemberRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberRelation == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even after
      // all eleven lookups succeed.
      return new ItemViewMemberFamilyBinding((LinearLayout) rootView, imgOval, ivFamilyMemberProfile,
          linBtn, llBtnCall, llBtnMessage, llProfile, rltChar, tv1, tvFamilyMemberName,
          tvFamilyMemberRelation, txtChar);
    }
    // id is left at the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
