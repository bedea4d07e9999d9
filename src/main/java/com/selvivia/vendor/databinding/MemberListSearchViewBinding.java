/*
 * Binds the member_list_search_view layout, one row with a circular picture, two icons, a
 * character badge and three name or detail texts, to typed fields. inflate builds the tree and
 * hands its root to bind. bind finds eight views by id in a fixed order and builds the binding
 * only if all of them exist; otherwise it throws, naming the first one absent. Callers then use
 * the public final fields directly, and getRoot gives the row view to place in a list or
 * container.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MemberListSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView cirUserPic;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final FincasysTextView tvBlockNumber;

  @NonNull
  public final FincasysTextView tvUserDesig;

  @NonNull
  public final FincasysTextView tvUsername;

  @NonNull
  public final FincasysTextView txtChar;

  private MemberListSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView cirUserPic, @NonNull ImageView imgOval, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rltChar, @NonNull FincasysTextView tvBlockNumber,
      @NonNull FincasysTextView tvUserDesig, @NonNull FincasysTextView tvUsername,
      @NonNull FincasysTextView txtChar) {
    this.rootView = rootView;
    this.cirUserPic = cirUserPic;
    this.imgOval = imgOval;
    this.ivIcon = ivIcon;
    this.rltChar = rltChar;
    this.tvBlockNumber = tvBlockNumber;
    this.tvUserDesig = tvUserDesig;
    this.tvUsername = tvUsername;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root that bind
    // expects. The parent, when given, still supplies layout params. Attaching happens afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.member_list_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and id is set before each one. If tv_userDesig is absent,
    // for example, id holds R.id.tv_userDesig, the five earlier views were found, and tv_username
    // and txtChar are never searched.
    missingId: {
      id = R.id.cir_user_pic;
      CircularImageView cirUserPic = ViewBindings.findChildViewById(rootView, id);
      if (cirUserPic == null) {
        break missingId;
      }

      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      id = R.id.tv_block_number;
      FincasysTextView tvBlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNumber == null) {
        break missingId;
      }

      id = R.id.tv_userDesig;
      FincasysTextView tvUserDesig = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesig == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FincasysTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new MemberListSearchViewBinding((LinearLayout) rootView, cirUserPic, imgOval, ivIcon,
          rltChar, tvBlockNumber, tvUserDesig, tvUsername, txtChar);
    }
    // Turns the numeric id left by the break into its resource name, such as
    // package:id/tv_username, so the exception names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
