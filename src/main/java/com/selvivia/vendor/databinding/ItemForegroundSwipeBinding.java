/*
 * Binds the item_foreground_swipe row, whose root is a SwipeLayout. It contains a profile image,
 * title and subtitle texts, a character badge, distance widgets, and info and click areas. The
 * inflate overloads build the tree and pass it to bind, which resolves twelve children by ID in a
 * fixed order and stops at the first one missing. The root doubles as foregroundView, so getRoot
 * and that field return the same object.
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

import com.selvivia.vendor.MemberDetails.halfRightSwipeRecyclerView.SwipeLayout;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemForegroundSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircularImageView cirProfile;

  @NonNull
  public final ImageView distance;

  /**
   * Not a child view: bind assigns the cast root here, so it is the same SwipeLayout as rootView.
   */
  @NonNull
  public final SwipeLayout foregroundView;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linClick;

  @NonNull
  public final LinearLayout lytDistance;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final FincasysTextView subTitle;

  @NonNull
  public final ImageView subtitleIcon;

  @NonNull
  public final FincasysTextView title;

  @NonNull
  public final FincasysTextView txtChar;

  @NonNull
  public final FincasysTextView txtDistance;

  /**
   * Private, and called only from bind once all twelve lookups have returned non-null views.
   */
  private ItemForegroundSwipeBinding(@NonNull SwipeLayout rootView,
      @NonNull CircularImageView cirProfile, @NonNull ImageView distance,
      @NonNull SwipeLayout foregroundView, @NonNull ImageView imgOval, @NonNull ImageView ivInfo,
      @NonNull LinearLayout linClick, @NonNull LinearLayout lytDistance,
      @NonNull RelativeLayout rltChar, @NonNull FincasysTextView subTitle,
      @NonNull ImageView subtitleIcon, @NonNull FincasysTextView title,
      @NonNull FincasysTextView txtChar, @NonNull FincasysTextView txtDistance) {
    this.rootView = rootView;
    this.cirProfile = cirProfile;
    this.distance = distance;
    this.foregroundView = foregroundView;
    this.imgOval = imgOval;
    this.ivInfo = ivInfo;
    this.linClick = linClick;
    this.lytDistance = lytDistance;
    this.rltChar = rltChar;
    this.subTitle = subTitle;
    this.subtitleIcon = subtitleIcon;
    this.title = title;
    this.txtChar = txtChar;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForegroundSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForegroundSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching goes through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_foreground_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForegroundSwipeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which ID was missing.
    int id;
    missingId: {
      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.distance;
      ImageView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The foreground view is the root itself, so there is no lookup and no id update here; id
      // still holds R.id.distance until imgOval is tried. A root that is not a SwipeLayout fails
      // this cast with ClassCastException before the remaining children are checked.
      SwipeLayout foregroundView = (SwipeLayout) rootView;

      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lin_click;
      LinearLayout linClick = ViewBindings.findChildViewById(rootView, id);
      if (linClick == null) {
        break missingId;
      }

      id = R.id.lytDistance;
      LinearLayout lytDistance = ViewBindings.findChildViewById(rootView, id);
      if (lytDistance == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FincasysTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subtitleIcon;
      ImageView subtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      // This ID is read from the io.paperdb R class rather than the app's R, so the lookup uses
      // whatever int that class holds for title.
      id = io.paperdb.R.id.title;
      FincasysTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      FincasysTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      return new ItemForegroundSwipeBinding((SwipeLayout) rootView, cirProfile, distance,
          foregroundView, imgOval, ivInfo, linClick, lytDistance, rltChar, subTitle, subtitleIcon,
          title, txtChar, txtDistance);
    }
    // Thrown in place of returning null. A layout edit that removes or renames any of the twelve
    // IDs therefore breaks every caller at bind time with the resource name; for example, the
    // message names rlt_char if both rlt_char and txtChar are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
