package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

/**
 * A view binding class for the layout {@link com.selvivia.vendor.R.layout#fragment_like_list}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class FragmentLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A {@link TextView} with the ID {@code TvLikeListTitle}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final TextView TvLikeListTitle;

  /**
   * A {@link ImageView} with the ID {@code imgBack}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * A {@link LinearLayout} with the ID {@code lin1}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final LinearLayout lin1;

  /**
   * A {@link RecyclerView} with the ID {@code recyclerLikeList}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final RecyclerView recyclerLikeList;

  // Only bind calls this, after every view has been found, so no argument is null.
  private FragmentLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvLikeListTitle, @NonNull ImageView imgBack, @NonNull LinearLayout lin1,
      @NonNull RecyclerView recyclerLikeList) {
    this.rootView = rootView;
    this.TvLikeListTitle = TvLikeListTitle;
    this.imgBack = imgBack;
    this.lin1 = lin1;
    this.recyclerLikeList = recyclerLikeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below so it can
    // be skipped.
    View root = inflater.inflate(R.layout.fragment_like_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeListBinding bind(@NonNull View rootView) {
    // This tracks the id being looked up, so a break reports exactly the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.TvLikeListTitle;
      TextView TvLikeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvLikeListTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Lookups stop at the first absent view. A root missing both lin1 and recyclerLikeList
      // reports only lin1.
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.recyclerLikeList;
      RecyclerView recyclerLikeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLikeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLikeListBinding((LinearLayout) rootView, TvLikeListTitle, imgBack, lin1,
          recyclerLikeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
