/*
 * Binds the family_member_linear_row layout: a LinearLayout root with a single text view for a
 * name. inflate creates the row, adds it to parent only when asked, and passes it to bind. bind
 * looks up that one child, so the error can only ever name tv_user_name_family.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FamilyMemberLinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView tvUserNameFamily;

  private FamilyMemberLinearRowBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView tvUserNameFamily) {
    this.rootView = rootView;
    this.tvUserNameFamily = tvUserNameFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberLinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so a row built this way must be added to its container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberLinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the row's layout parameters; the row
    // joins parent only through addView below.
    View root = inflater.inflate(R.layout.family_member_linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberLinearRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id's underscores become camel case in the field name: tv_user_name_family maps to
      // tvUserNameFamily.
      id = R.id.tv_user_name_family;
      FincasysTextView tvUserNameFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFamily == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new FamilyMemberLinearRowBinding((LinearLayout) rootView, tvUserNameFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
