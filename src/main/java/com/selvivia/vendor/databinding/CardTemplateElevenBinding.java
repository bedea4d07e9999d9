/*
 * Binds the card_template_eleven layout, rooted at a CardView, to typed fields for six image
 * views, the relWhataappNumber container and seven text views. The inflate overloads build the
 * tree from the resource and pass it to bind, which can also take a tree inflated elsewhere. bind
 * looks the children up one by one in a fixed order and either hands all of them to the private
 * constructor or throws at the first one missing. An instance holds only these references and
 * exposes the root through getRoot.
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

public final class CardTemplateElevenBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as CardView, a narrower type than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivAddressIcon;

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

  private CardTemplateElevenBinding(@NonNull CardView rootView, @NonNull ImageView iv4,
      @NonNull ImageView iv6, @NonNull ImageView ivAddressIcon, @NonNull ImageView ivCard,
      @NonNull ImageView ivContact, @NonNull ImageView ivWebsiteIcon,
      @NonNull RelativeLayout relWhataappNumber, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.ivAddressIcon = ivAddressIcon;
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
  public static CardTemplateElevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to create layout params; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.card_template_eleven, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so a
    // parent must be passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated tree means a layout without one of the required ids fails at
    // inflate time rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static CardTemplateElevenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv4;
      // A null result from findChildViewById means no view under the root has this id; breaking
      // here leaves id equal to R.id.iv4.
      ImageView iv4 = ViewBindings.findChildViewById(rootView, R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, R.id.iv6);
      if (iv6 == null) {
        break missingId;
      }

      // The lookup uses iv_address_icon, so if this view is absent the message ends in
      // id/iv_address_icon while the code refers to the field ivAddressIcon.
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, R.id.iv_address_icon);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, R.id.ivCard);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, R.id.ivContact);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_website_icon;
      ImageView ivWebsiteIcon = ViewBindings.findChildViewById(rootView, R.id.iv_website_icon);
      if (ivWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.relWhataappNumber;
      RelativeLayout relWhataappNumber = ViewBindings.findChildViewById(rootView, R.id.relWhataappNumber);
      if (relWhataappNumber == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if textView1 and textView7 are both absent, only textView1
      // is reported because the block exits there.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      // Only here is the root cast to CardView; if all children exist but the root is another view
      // type, ClassCastException is thrown instead of the missing-view error.
      return new CardTemplateElevenBinding((CardView) rootView, iv4, iv6, ivAddressIcon, ivCard,
          ivContact, ivWebsiteIcon, relWhataappNumber, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7);
    }
    // Example: a missing relWhataappNumber yields "Missing required view with ID:
    // com.selvivia.vendor:id/relWhataappNumber".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
