/*
 * Holds typed references to the views of the raw_home_menu layout, so callers reach its children
 * through fields instead of looking each one up by id. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up the nine required children under the root in a fixed
 * order and builds the object only when all of them are found. The root must be a LinearLayout,
 * because bind casts it. Once the object is built, every field is final and non-null for its whole
 * life.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankDetailLayout;

  @NonNull
  public final LinearLayout bankDetailLayoutSingle;

  @NonNull
  public final CardView cardMenuBankDetails;

  @NonNull
  public final CardView cardMenuBankDetailsSingle;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView menuImgSingle;

  @NonNull
  public final FincasysTextView menuName;

  @NonNull
  public final FincasysTextView menuNameSingle;

  /**
   * Private, so instances come only from bind, which checks every view before calling this. The
   * constructor itself stores its arguments without any checks.
   */
  private RawHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankDetailLayout, @NonNull LinearLayout bankDetailLayoutSingle,
      @NonNull CardView cardMenuBankDetails, @NonNull CardView cardMenuBankDetailsSingle,
      @NonNull LinearLayout linearlayout, @NonNull ImageView menuImg,
      @NonNull ImageView menuImgSingle, @NonNull FincasysTextView menuName,
      @NonNull FincasysTextView menuNameSingle) {
    this.rootView = rootView;
    this.bankDetailLayout = bankDetailLayout;
    this.bankDetailLayoutSingle = bankDetailLayoutSingle;
    this.cardMenuBankDetails = cardMenuBankDetails;
    this.cardMenuBankDetailsSingle = cardMenuBankDetailsSingle;
    this.linearlayout = linearlayout;
    this.menuImg = menuImg;
    this.menuImgSingle = menuImgSingle;
    this.menuName = menuName;
    this.menuNameSingle = menuNameSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached. The caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters while
    // this method decides on attachment. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.raw_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawHomeMenuBinding.bind(root);
  }

  @NonNull
  public static RawHomeMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block the
    // throw below names the missing view. The lookup order decides which id is reported when
    // several are missing: bankDetailLayout is checked first.
    missingId: {
      id = R.id.bankDetailLayout;
      // The found view is cast to the declared type. A view with this id but another class throws
      // ClassCastException instead of breaking out.
      LinearLayout bankDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLayout == null) {
        break missingId;
      }

      id = R.id.bankDetailLayoutSingle;
      LinearLayout bankDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLayoutSingle == null) {
        break missingId;
      }

      id = R.id.cardMenuBankDetails;
      CardView cardMenuBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuBankDetails == null) {
        break missingId;
      }

      id = R.id.cardMenuBankDetailsSingle;
      CardView cardMenuBankDetailsSingle = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuBankDetailsSingle == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuImgSingle;
      ImageView menuImgSingle = ViewBindings.findChildViewById(rootView, id);
      if (menuImgSingle == null) {
        break missingId;
      }

      id = R.id.menuName;
      FincasysTextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menuNameSingle;
      FincasysTextView menuNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (menuNameSingle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new RawHomeMenuBinding((LinearLayout) rootView, bankDetailLayout,
          bankDetailLayoutSingle, cardMenuBankDetails, cardMenuBankDetailsSingle, linearlayout,
          menuImg, menuImgSingle, menuName, menuNameSingle);
    }
    // Turns the numeric id that failed into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
