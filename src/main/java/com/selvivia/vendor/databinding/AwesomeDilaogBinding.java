/*
 * Binds the awesome_dilaog layout resource to six typed view fields under a RelativeLayout root.
 * inflate builds the view tree from the resource and passes it to bind. bind looks each child up
 * by id and, once all are found, hands them to the private constructor. The first absent child
 * stops binding with a NullPointerException naming its id, so a returned object always has every
 * field set.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class AwesomeDilaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final FincasysTextView title;

  @NonNull
  public final TextView yesButton;

  private AwesomeDilaogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noButton,
      @NonNull TextView subHeading, @NonNull FincasysTextView title, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.image = image;
    this.mainLayout = mainLayout;
    this.noButton = noButton;
    this.subHeading = subHeading;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwesomeDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwesomeDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens below if it was requested.
    View root = inflater.inflate(R.layout.awesome_dilaog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwesomeDilaogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, R.id.noButton);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, R.id.subHeading);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.title;
      FincasysTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, R.id.yesButton);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root that is not a RelativeLayout would raise ClassCastException.
      return new AwesomeDilaogBinding((RelativeLayout) rootView, image, mainLayout, noButton,
          subHeading, title, yesButton);
    }
    // Example: a missing noButton yields "Missing required view with ID:
    // com.selvivia.vendor:id/noButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
