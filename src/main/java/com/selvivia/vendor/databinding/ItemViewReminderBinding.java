/*
 * Gives typed access to the six views of the item_view_reminder layout under its RelativeLayout
 * root: a MaterialCardView, an ImageView and four FincasysTextViews. Both inflate overloads build
 * the tree and hand it to bind. bind looks up each view in a fixed order and returns a binding
 * only when all six are found. Otherwise it throws an exception naming the first missing id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnDone is typed as a FincasysTextView, not a Button, so the layout must declare that class
   * under this id.
   */
  @NonNull
  public final FincasysTextView btnDone;

  /**
   * The lookup in bind returns a MaterialCardView, so the view under this id must be that class or
   * a subclass.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvStatus;

  @NonNull
  public final FincasysTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemViewReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnDone, @NonNull MaterialCardView card,
      @NonNull ImageView imgDelete, @NonNull FincasysTextView tvDate,
      @NonNull FincasysTextView tvStatus, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.card = card;
    this.imgDelete = imgDelete;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ItemViewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent shapes layout parameters only, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReminderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order determines which id gets reported. With card and tvStatus both absent, card
    // is checked first, so only card appears in the exception.
    missingId: {
      id = R.id.btnDone;
      FincasysTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FincasysTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise bind throws ClassCastException even
      // when every child exists.
      return new ItemViewReminderBinding((RelativeLayout) rootView, btnDone, card, imgDelete, tvDate,
          tvStatus, tvTitle);
    }
    // id still holds the failed lookup's id, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
