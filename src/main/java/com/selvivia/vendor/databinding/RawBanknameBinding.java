/*
 * Wraps the raw_bankname layout: a LinearLayout root with an image, a text view and a
 * RelativeLayout found by id. The inflate overloads produce the root and delegate to bind. bind
 * resolves the three children in order and throws with the first missing id's name, or returns a
 * binding holding all of them.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawBanknameBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final FincasysTextView bankName;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Only bind calls this, after each of the three lookups has returned a non-null view.
   */
  private RawBanknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankImage,
      @NonNull FincasysTextView bankName, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBanknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not set for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBanknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added below, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.raw_bankname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBanknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The R.id constants are shared across the app, so bankImage, bankName and main_layout here
    // are the same id values that other layouts may use; each lookup only searches under this
    // root.
    missingId: {
      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      FincasysTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new RawBanknameBinding((LinearLayout) rootView, bankImage, bankName, mainLayout);
    }
    // Example: if bankImage is found but bankName is not, id still holds R.id.bankName, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
