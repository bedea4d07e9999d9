/*
 * Wraps the inflated add-team-member dialog layout and keeps typed references to its nine child
 * views, so callers look each one up only once. Callers get an instance from either inflate
 * overload, which inflates R.layout.fragment_add_team_member_dialog and hands the root to bind, or
 * by calling bind on a view that is already inflated. bind resolves every child by id and returns
 * only when all nine are found. Otherwise it throws before any instance exists, so a constructed
 * binding never holds a null field.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.contryCodePicker.CountryCodePicker;
import com.selvivia.vendor.utils.FincasysEditText;

import net.one97.paytm.nativesdk.directpages.widget.CircleImageView;

/**
 * Instances cannot change after construction: every field is final and is set only by the private
 * constructor, which only bind calls.
 */
public final class FragmentAddTeamMemberDialogBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot returns it so the owner can attach
   * or show the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image and ivMemberEdit are both CircleImageView from the net.one97 widget package but come
   * from two different ids, so they are separate views.
   */
  @NonNull
  public final CircleImageView Image;

  @NonNull
  public final FincasysEditText edtMemberEmailid;

  @NonNull
  public final FincasysEditText edtMemberMobileNo;

  @NonNull
  public final FincasysEditText edtMemberName;

  @NonNull
  public final CircleImageView ivMemberEdit;

  /**
   * membercountryCode is the app's CountryCodePicker view, read from the layout id of the same
   * name.
   */
  @NonNull
  public final CountryCodePicker membercountryCode;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvMemberAdd;

  @NonNull
  public final TextView tvMemberCancel;

  /**
   * Receives views that bind has already checked for null; the constructor itself does no lookups
   * and no checks.
   */
  private FragmentAddTeamMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView Image, @NonNull FincasysEditText edtMemberEmailid,
      @NonNull FincasysEditText edtMemberMobileNo, @NonNull FincasysEditText edtMemberName,
      @NonNull CircleImageView ivMemberEdit, @NonNull CountryCodePicker membercountryCode,
      @NonNull TextView tvCatName, @NonNull TextView tvMemberAdd,
      @NonNull TextView tvMemberCancel) {
    this.rootView = rootView;
    this.Image = Image;
    this.edtMemberEmailid = edtMemberEmailid;
    this.edtMemberMobileNo = edtMemberMobileNo;
    this.edtMemberName = edtMemberName;
    this.ivMemberEdit = ivMemberEdit;
    this.membercountryCode = membercountryCode;
    this.tvCatName = tvCatName;
    this.tvMemberAdd = tvMemberAdd;
    this.tvMemberCancel = tvMemberCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTeamMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTeamMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned view is the layout's own root rather than the parent; attachment is done
    // below instead.
    View root = inflater.inflate(R.layout.fragment_add_team_member_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTeamMemberDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the failing id; when all nine lookups succeed, the method returns from inside
    // the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if both edtMemberName and
      // tvMemberAdd are absent, the message names only edtMemberName.
      id = R.id.Image;
      CircleImageView Image = ViewBindings.findChildViewById(rootView, id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.edtMemberEmailid;
      FincasysEditText edtMemberEmailid = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberEmailid == null) {
        break missingId;
      }

      id = R.id.edtMemberMobileNo;
      FincasysEditText edtMemberMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberMobileNo == null) {
        break missingId;
      }

      id = R.id.edtMemberName;
      FincasysEditText edtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberName == null) {
        break missingId;
      }

      id = R.id.ivMemberEdit;
      CircleImageView ivMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberEdit == null) {
        break missingId;
      }

      id = R.id.membercountryCode;
      CountryCodePicker membercountryCode = ViewBindings.findChildViewById(rootView, id);
      if (membercountryCode == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvMemberAdd;
      TextView tvMemberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAdd == null) {
        break missingId;
      }

      id = R.id.tvMemberCancel;
      TextView tvMemberCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentAddTeamMemberDialogBinding((LinearLayout) rootView, Image,
          edtMemberEmailid, edtMemberMobileNo, edtMemberName, ivMemberEdit, membercountryCode,
          tvCatName, tvMemberAdd, tvMemberCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
