/*
 * Binds the card_template_two layout to typed fields. inflate creates the view tree from the
 * layout resource, bind looks up each required child by id, and the private constructor stores the
 * root CardView plus eleven children as final references. Both inflate overloads end in bind, so
 * every instance comes from a successful bind call and each field refers to a view inside the
 * root's tree. A missing child stops binding with a NullPointerException instead of leaving a
 * field null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class CardTemplateTwoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed as
   * CardView because bind casts the passed view to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivWebsiteIcon;

  @NonNull
  public final RelativeLayout relWhataappNumber;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances are built only by bind after every lookup has returned a view. It stores
   * the arguments without checking them.
   */
  private CardTemplateTwoBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivContact, @NonNull ImageView ivWebsiteIcon,
      @NonNull RelativeLayout relWhataappNumber, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivContact = ivContact;
    this.ivWebsiteIcon = ivWebsiteIcon;
    this.relWhataappNumber = relWhataappNumber;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only produces layout
    // params, and the explicit addView below does the attaching. When attachToParent is true,
    // parent must not be null or the addView call fails.
    View root = inflater.inflate(R.layout.card_template_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateTwoBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the first required view
    // that was not found. Lookups run in field order and stop at the first miss.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception. Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_website_icon;
      ImageView ivWebsiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.relWhataappNumber;
      RelativeLayout relWhataappNumber = ViewBindings.findChildViewById(rootView, id);
      if (relWhataappNumber == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child was found.
      return new CardTemplateTwoBinding((CardView) rootView, ivCard, ivContact, ivWebsiteIcon,
          relWhataappNumber, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7);
    }
    // getResourceName turns the failing id into its full name of the form package:type/entry. For
    // example, when ivCard is absent the message ends with the package name followed by
    // ":id/ivCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
