/*
 * Gives typed access to the views of the R.layout.my_team_member_item_file layout, whose root must
 * be a CardView. Both inflate overloads build the view tree and then hand its root to bind, which
 * is also the entry point for a view that is already inflated. bind is the only caller of the
 * private constructor. After construction the object holds only final references into that one
 * tree, so it stays valid as long as the tree does.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

import net.one97.paytm.nativesdk.directpages.widget.CircleImageView;

public final class MyTeamMemberItemFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDeleteNotification;

  @NonNull
  public final CircleImageView ivNotificationIcon;

  @NonNull
  public final FincasysTextView membercountryCode;

  @NonNull
  public final RelativeLayout relNotification;

  @NonNull
  public final FincasysTextView tvNotificationDate;

  @NonNull
  public final FincasysTextView tvNotificationDescription;

  @NonNull
  public final FincasysTextView tvNotificationTitle;

  private MyTeamMemberItemFileBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDeleteNotification, @NonNull CircleImageView ivNotificationIcon,
      @NonNull FincasysTextView membercountryCode, @NonNull RelativeLayout relNotification,
      @NonNull FincasysTextView tvNotificationDate,
      @NonNull FincasysTextView tvNotificationDescription,
      @NonNull FincasysTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.imgDeleteNotification = imgDeleteNotification;
    this.ivNotificationIcon = ivNotificationIcon;
    this.membercountryCode = membercountryCode;
    this.relNotification = relNotification;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamMemberItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamMemberItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent, and bind
    // needs that root. parent is still passed so the root gets layout parameters from it.
    // Attaching is done afterwards by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_team_member_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamMemberItemFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if imgDeleteNotification is found but ivNotificationIcon is not, id still holds
    // R.id.ivNotificationIcon when the block is left, and the error names it. The five later
    // lookups never run.
    missingId: {
      id = R.id.imgDeleteNotification;
      ImageView imgDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      CircleImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.membercountryCode;
      FincasysTextView membercountryCode = ViewBindings.findChildViewById(rootView, id);
      if (membercountryCode == null) {
        break missingId;
      }

      id = R.id.relNotification;
      RelativeLayout relNotification = ViewBindings.findChildViewById(rootView, id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      FincasysTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      FincasysTextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      FincasysTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new MyTeamMemberItemFileBinding((CardView) rootView, imgDeleteNotification,
          ivNotificationIcon, membercountryCode, relNotification, tvNotificationDate,
          tvNotificationDescription, tvNotificationTitle);
    }
    // Reached only by a break. The local String shares the name missingId with the label without
    // clashing, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
