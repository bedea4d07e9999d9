/*
 * Gives typed access to the fragment_overview layout: a NestedScrollView root and 26 descendants,
 * five ImageViews and 21 FincasysTextViews, each held in a final field. inflate turns the layout
 * into a view tree and passes its root to bind, and bind can also be called on a tree the caller
 * already has. bind looks up every child ID in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it, so a returned binding never has an unset
 * view. getRoot hands back the scroll view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout. bind casts the view it receives to NestedScrollView,
   * so passing a root of another type throws ClassCastException instead of returning a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five image fields come first, in the same order as their lookups in bind and their
   * constructor parameters.
   */
  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgLinkedIn;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * From here on, every field is a FincasysTextView. findChildViewById returns whatever view
   * carries the ID, and the assignment in bind casts it, so a view of another class under one of
   * these IDs fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FincasysTextView tvAboutTitle;

  @NonNull
  public final FincasysTextView tvAltcontact;

  @NonNull
  public final FincasysTextView tvBasicInfo;

  @NonNull
  public final FincasysTextView tvConnectTitle;

  @NonNull
  public final FincasysTextView tvContact;

  @NonNull
  public final FincasysTextView tvContacts;

  @NonNull
  public final FincasysTextView tvEmailTitle;

  @NonNull
  public final FincasysTextView tvMemberAbout;

  @NonNull
  public final FincasysTextView tvMemberAltContact;

  @NonNull
  public final FincasysTextView tvMemberBusinessSubCategory;

  @NonNull
  public final FincasysTextView tvMemberContact;

  @NonNull
  public final FincasysTextView tvMemberEmailId;

  @NonNull
  public final FincasysTextView tvSubBCat;

  @NonNull
  public final FincasysTextView txtBloodGrop;

  @NonNull
  public final FincasysTextView txtDateOfBirth;

  @NonNull
  public final FincasysTextView txtGender;

  @NonNull
  public final FincasysTextView txtMembershipNumber;

  @NonNull
  public final FincasysTextView txtMembershipNumberTitle;

  @NonNull
  public final FincasysTextView txtValueBloodGroup;

  @NonNull
  public final FincasysTextView txtValueDateOfBirth;

  @NonNull
  public final FincasysTextView txtValueGender;

  /**
   * Private, so the only way to obtain an instance is through bind, which never passes a null
   * view.
   */
  private FragmentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInsta, @NonNull ImageView imgLinkedIn,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgWhatsapp,
      @NonNull FincasysTextView tvAboutTitle, @NonNull FincasysTextView tvAltcontact,
      @NonNull FincasysTextView tvBasicInfo, @NonNull FincasysTextView tvConnectTitle,
      @NonNull FincasysTextView tvContact, @NonNull FincasysTextView tvContacts,
      @NonNull FincasysTextView tvEmailTitle, @NonNull FincasysTextView tvMemberAbout,
      @NonNull FincasysTextView tvMemberAltContact,
      @NonNull FincasysTextView tvMemberBusinessSubCategory,
      @NonNull FincasysTextView tvMemberContact, @NonNull FincasysTextView tvMemberEmailId,
      @NonNull FincasysTextView tvSubBCat, @NonNull FincasysTextView txtBloodGrop,
      @NonNull FincasysTextView txtDateOfBirth, @NonNull FincasysTextView txtGender,
      @NonNull FincasysTextView txtMembershipNumber,
      @NonNull FincasysTextView txtMembershipNumberTitle,
      @NonNull FincasysTextView txtValueBloodGroup, @NonNull FincasysTextView txtValueDateOfBirth,
      @NonNull FincasysTextView txtValueGender) {
    // Each parameter is stored under its own name. Because 21 of them share the type
    // FincasysTextView, the argument order in bind's constructor call alone keeps each view in the
    // right field, and a swap there would still compile.
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgInsta = imgInsta;
    this.imgLinkedIn = imgLinkedIn;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAltcontact = tvAltcontact;
    this.tvBasicInfo = tvBasicInfo;
    this.tvConnectTitle = tvConnectTitle;
    this.tvContact = tvContact;
    this.tvContacts = tvContacts;
    this.tvEmailTitle = tvEmailTitle;
    this.tvMemberAbout = tvMemberAbout;
    this.tvMemberAltContact = tvMemberAltContact;
    this.tvMemberBusinessSubCategory = tvMemberBusinessSubCategory;
    this.tvMemberContact = tvMemberContact;
    this.tvMemberEmailId = tvMemberEmailId;
    this.tvSubBCat = tvSubBCat;
    this.txtBloodGrop = txtBloodGrop;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtGender = txtGender;
    this.txtMembershipNumber = txtMembershipNumber;
    this.txtMembershipNumberTitle = txtMembershipNumberTitle;
    this.txtValueBloodGroup = txtValueBloodGroup;
    this.txtValueDateOfBirth = txtValueDateOfBirth;
    this.txtValueGender = txtValueGender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Satisfies ViewBinding by returning the same object bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so attaching happens only through the
    // explicit addView below, and the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup and declared outside the labeled block, so after a break it names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first one in this
      // sequence is reported, and the rest are never searched.
      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInsta;
      ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgLinkedIn;
      ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedIn == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      // Resource IDs mix spellings such as img_whatsapp and imgTwitter. Each field is paired with
      // its ID only by these lines, not by matching names.
      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      FincasysTextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_Altcontact;
      FincasysTextView tvAltcontact = ViewBindings.findChildViewById(rootView, id);
      if (tvAltcontact == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      FincasysTextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      FincasysTextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FincasysTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // tv_contacts is a separate ID from tv_contact above, and both must be present.
      id = R.id.tv_contacts;
      FincasysTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      FincasysTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberAbout;
      FincasysTextView tvMemberAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAbout == null) {
        break missingId;
      }

      id = R.id.tvMemberAltContact;
      FincasysTextView tvMemberAltContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAltContact == null) {
        break missingId;
      }

      id = R.id.tvMemberBusinessSubCategory;
      FincasysTextView tvMemberBusinessSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBusinessSubCategory == null) {
        break missingId;
      }

      id = R.id.tvMemberContact;
      FincasysTextView tvMemberContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberContact == null) {
        break missingId;
      }

      id = R.id.tvMemberEmailId;
      FincasysTextView tvMemberEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberEmailId == null) {
        break missingId;
      }

      id = R.id.tv_sub_b_cat;
      FincasysTextView tvSubBCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBCat == null) {
        break missingId;
      }

      id = R.id.txt_blood_grop;
      FincasysTextView txtBloodGrop = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodGrop == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth;
      FincasysTextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      FincasysTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtMembershipNumber;
      FincasysTextView txtMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipNumber == null) {
        break missingId;
      }

      id = R.id.txtMembershipNumberTitle;
      FincasysTextView txtMembershipNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipNumberTitle == null) {
        break missingId;
      }

      id = R.id.txt_value_blood_group;
      FincasysTextView txtValueBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtValueBloodGroup == null) {
        break missingId;
      }

      id = R.id.txt_value_date_of_birth;
      FincasysTextView txtValueDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtValueDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_value_gender;
      FincasysTextView txtValueGender = ViewBindings.findChildViewById(rootView, id);
      if (txtValueGender == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned a view. The argument order here must match the
      // constructor's parameter order.
      return new FragmentOverviewBinding((NestedScrollView) rootView, imgFacebook, imgInsta,
          imgLinkedIn, imgTwitter, imgWhatsapp, tvAboutTitle, tvAltcontact, tvBasicInfo,
          tvConnectTitle, tvContact, tvContacts, tvEmailTitle, tvMemberAbout, tvMemberAltContact,
          tvMemberBusinessSubCategory, tvMemberContact, tvMemberEmailId, tvSubBCat, txtBloodGrop,
          txtDateOfBirth, txtGender, txtMembershipNumber, txtMembershipNumberTitle,
          txtValueBloodGroup, txtValueDateOfBirth, txtValueGender);
    }
    // Example: with every view up to tv_sub_b_cat present but txt_blood_grop absent, the break
    // leaves id at R.id.txt_blood_grop. getResourceName then yields a name ending in
    // id/txt_blood_grop, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
