/*
 * Binds data_placeholder_layout_member, a LinearLayout containing a RelativeLayout, a nested
 * LinearLayout and two FincasysTextView texts. bind looks up the four children in order and passes
 * them, with the root, to the private constructor. inflate builds the tree and then calls bind. A
 * missing child throws a NullPointerException naming the id that was being looked up.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class DataPlaceholderLayoutMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.LinVoting. bind checks it first, so its absence is reported before any other.
   */
  @NonNull
  public final RelativeLayout LinVoting;

  @NonNull
  public final LinearLayout linClick;

  @NonNull
  public final FincasysTextView subTitle;

  @NonNull
  public final FincasysTextView title;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private DataPlaceholderLayoutMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LinVoting, @NonNull LinearLayout linClick,
      @NonNull FincasysTextView subTitle, @NonNull FincasysTextView title) {
    this.rootView = rootView;
    this.LinVoting = LinVoting;
    this.linClick = linClick;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.data_placeholder_layout_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the exception path with id still set to the failing id.
    missingId: {
      id = R.id.LinVoting;
      RelativeLayout LinVoting = ViewBindings.findChildViewById(rootView, id);
      if (LinVoting == null) {
        break missingId;
      }

      id = R.id.lin_click;
      LinearLayout linClick = ViewBindings.findChildViewById(rootView, id);
      if (linClick == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FincasysTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // This id is read from io.paperdb.R rather than com.selvivia.vendor.R. The lookup succeeds
      // only if the layout's title view carries that same id value.
      id = io.paperdb.R.id.title;
      FincasysTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new DataPlaceholderLayoutMemberBinding((LinearLayout) rootView, LinVoting, linClick,
          subTitle, title);
    }
    // When the title lookup fails, id holds the io.paperdb.R value, so the message shows whatever
    // name the resources give that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
