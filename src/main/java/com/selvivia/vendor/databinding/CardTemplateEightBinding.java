/*
 * Binds the card_template_eight layout resource, whose root is a CardView, to typed fields for six
 * image views, the relWhataappNumber container and seven text views. inflate creates the tree from
 * the resource and forwards it to bind; bind can also be called on a tree inflated elsewhere. bind
 * fetches each child in a fixed order, stops at the first one that is absent and throws with that
 * id, and otherwise passes all of them to the private constructor. The finished object holds only
 * these references and returns the root through getRoot.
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

public final class CardTemplateEightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivWebsiteIcon;

  @NonNull
  public final ImageView logo;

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
   * Only bind calls this, after each of the fourteen lookups returned non-null, so no field of a
   * built instance is null.
   */
  private CardTemplateEightBinding(@NonNull CardView rootView, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView ivCard, @NonNull ImageView ivContact,
      @NonNull ImageView ivWebsiteIcon, @NonNull ImageView logo,
      @NonNull RelativeLayout relWhataappNumber, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivCard = ivCard;
    this.ivContact = ivContact;
    this.ivWebsiteIcon = ivWebsiteIcon;
    this.logo = logo;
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
  public static CardTemplateEightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated CardView gets no parent layout params and is not attached; the
    // caller has to add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params because attachToRoot is false;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.card_template_eight, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView is invoked on
    // null and throws NullPointerException before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateEightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv4;
      // findChildViewById returns null when no view below the root has this id; the break then
      // leaves id set to R.id.iv4 for the message.
      ImageView iv4 = ViewBindings.findChildViewById(rootView, R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, R.id.iv5);
      if (iv5 == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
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

      // Checks run in declaration order, so with textView2 and textView7 both missing, the break
      // at textView2 happens first and textView7 is never looked up.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups, so an absent child is reported even
      // when the root has another type; a root of another type with all children present throws
      // ClassCastException here instead.
      return new CardTemplateEightBinding((CardView) rootView, iv4, iv5, ivCard, ivContact,
          ivWebsiteIcon, logo, relWhataappNumber, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7);
    }
    // getResourceName gives package:type/entry. For the field ivWebsiteIcon this is
    // "com.selvivia.vendor:id/iv_website_icon", so the message shows the layout id and not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
