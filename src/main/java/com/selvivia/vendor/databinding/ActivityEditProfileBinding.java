/*
 * Gives the edit-profile screen typed, final references to about forty of its views: contact and
 * address fields, opening times, tax and website entries, two country-code pickers, proof-upload
 * buttons and social-link inputs. Inflate builds R.layout.activity_edit_profile and passes the
 * root to bind. Bind resolves each view by id in a fixed order and either returns a binding with
 * every field set or throws, naming the first id that is absent. One field, ll, is not looked up
 * at all; it is the root itself. The root must therefore be a LinearLayout for a binding to be
 * built.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.contryCodePicker.CountryCodePicker;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * After successful construction no field is null, since bind returns only when every lookup has
 * produced a view.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * This is the same object stored in ll, so getRoot() and ll always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LYTSocialLink;

  @NonNull
  public final FincasysTextView TvSocialLink;

  @NonNull
  public final FincasysButton btnChooseIdProof;

  @NonNull
  public final FincasysButton btnChooseLocationProof;

  @NonNull
  public final FincasysButton btnChoosebrochureProfile;

  /**
   * The field has a text-view type even though its name begins with btn. It is bound from the
   * layout id btn_login, not from an id spelled like the field.
   */
  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final FincasysButton btnVisitingCard;

  @NonNull
  public final ImageView circularImageViewLogo;

  /**
   * Two separate country-code pickers are held, this one and whatsappCountryCode, each found under
   * its own id. A value chosen in one is not reflected in the other by anything in this class.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  /**
   * The edit fields mix declared types: some are TextInputEditText and others the app's own
   * edit-text class. Code that reads them must use the declared type, and changing a view's class
   * in the layout requires changing the field type here too.
   */
  @NonNull
  public final TextInputEditText edtContactPersonName;

  @NonNull
  public final TextInputEditText edtEndTime;

  @NonNull
  public final TextInputEditText edtGSTNumber;

  @NonNull
  public final FincasysEditText edtSPAddress;

  @NonNull
  public final TextInputEditText edtSPEmailID;

  @NonNull
  public final FincasysEditText edtSPLatitude;

  @NonNull
  public final FincasysEditText edtSPLongitude;

  @NonNull
  public final FincasysEditText edtSPMobileNumber;

  @NonNull
  public final TextInputEditText edtSPName;

  @NonNull
  public final FincasysEditText edtSPWhatsappNumber;

  @NonNull
  public final FincasysEditText edtSPWorkDesc;

  @NonNull
  public final TextInputEditText edtSPZipCode;

  @NonNull
  public final TextInputEditText edtStartTime;

  @NonNull
  public final TextInputEditText edtWebsite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView layoutChooseLogo;

  @NonNull
  public final LinearLayout linLayLogin;

  /**
   * This is not a child lookup: bind assigns the root view itself, so ll is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCountryCode;

  /**
   * This field holds the outlined text-input container itself, not the editable field inside it.
   */
  @NonNull
  public final TextInputLayout outlinedTextField;

  /**
   * The five social-link inputs are plain EditText, unlike the other text fields.
   */
  @NonNull
  public final EditText socialLinksFragmentEtFacebookLink;

  @NonNull
  public final EditText socialLinksFragmentEtInstagramLink;

  @NonNull
  public final EditText socialLinksFragmentEtLinkedInLink;

  @NonNull
  public final EditText socialLinksFragmentEtTwitter;

  @NonNull
  public final EditText socialLinksFragmentEtYoutube;

  @NonNull
  public final FincasysTextView tvIDProof;

  @NonNull
  public final FincasysTextView tvLocationProof;

  @NonNull
  public final FincasysTextView tvVisitingCard;

  @NonNull
  public final FincasysTextView tvbrochureProfile;

  @NonNull
  public final CountryCodePicker whatsappCountryCode;

  /**
   * The constructor is private, so every instance passes through bind's checks. Arguments are
   * stored in the order received, and no view is validated again here.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LYTSocialLink, @NonNull FincasysTextView TvSocialLink,
      @NonNull FincasysButton btnChooseIdProof, @NonNull FincasysButton btnChooseLocationProof,
      @NonNull FincasysButton btnChoosebrochureProfile, @NonNull FincasysTextView btnLogin,
      @NonNull FincasysButton btnVisitingCard, @NonNull ImageView circularImageViewLogo,
      @NonNull CountryCodePicker countryCode, @NonNull TextInputEditText edtContactPersonName,
      @NonNull TextInputEditText edtEndTime, @NonNull TextInputEditText edtGSTNumber,
      @NonNull FincasysEditText edtSPAddress, @NonNull TextInputEditText edtSPEmailID,
      @NonNull FincasysEditText edtSPLatitude, @NonNull FincasysEditText edtSPLongitude,
      @NonNull FincasysEditText edtSPMobileNumber, @NonNull TextInputEditText edtSPName,
      @NonNull FincasysEditText edtSPWhatsappNumber, @NonNull FincasysEditText edtSPWorkDesc,
      @NonNull TextInputEditText edtSPZipCode, @NonNull TextInputEditText edtStartTime,
      @NonNull TextInputEditText edtWebsite, @NonNull ImageView imgBack, @NonNull ImageView imgMap,
      @NonNull LinearLayout inputLayout, @NonNull ImageView layoutChooseLogo,
      @NonNull LinearLayout linLayLogin, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCountryCode, @NonNull TextInputLayout outlinedTextField,
      @NonNull EditText socialLinksFragmentEtFacebookLink,
      @NonNull EditText socialLinksFragmentEtInstagramLink,
      @NonNull EditText socialLinksFragmentEtLinkedInLink,
      @NonNull EditText socialLinksFragmentEtTwitter, @NonNull EditText socialLinksFragmentEtYoutube,
      @NonNull FincasysTextView tvIDProof, @NonNull FincasysTextView tvLocationProof,
      @NonNull FincasysTextView tvVisitingCard, @NonNull FincasysTextView tvbrochureProfile,
      @NonNull CountryCodePicker whatsappCountryCode) {
    this.rootView = rootView;
    this.LYTSocialLink = LYTSocialLink;
    this.TvSocialLink = TvSocialLink;
    this.btnChooseIdProof = btnChooseIdProof;
    this.btnChooseLocationProof = btnChooseLocationProof;
    this.btnChoosebrochureProfile = btnChoosebrochureProfile;
    this.btnLogin = btnLogin;
    this.btnVisitingCard = btnVisitingCard;
    this.circularImageViewLogo = circularImageViewLogo;
    this.countryCode = countryCode;
    this.edtContactPersonName = edtContactPersonName;
    this.edtEndTime = edtEndTime;
    this.edtGSTNumber = edtGSTNumber;
    this.edtSPAddress = edtSPAddress;
    this.edtSPEmailID = edtSPEmailID;
    this.edtSPLatitude = edtSPLatitude;
    this.edtSPLongitude = edtSPLongitude;
    this.edtSPMobileNumber = edtSPMobileNumber;
    this.edtSPName = edtSPName;
    this.edtSPWhatsappNumber = edtSPWhatsappNumber;
    this.edtSPWorkDesc = edtSPWorkDesc;
    this.edtSPZipCode = edtSPZipCode;
    this.edtStartTime = edtStartTime;
    this.edtWebsite = edtWebsite;
    this.imgBack = imgBack;
    this.imgMap = imgMap;
    this.inputLayout = inputLayout;
    this.layoutChooseLogo = layoutChooseLogo;
    this.linLayLogin = linLayLogin;
    this.ll = ll;
    this.llCountryCode = llCountryCode;
    this.outlinedTextField = outlinedTextField;
    this.socialLinksFragmentEtFacebookLink = socialLinksFragmentEtFacebookLink;
    this.socialLinksFragmentEtInstagramLink = socialLinksFragmentEtInstagramLink;
    this.socialLinksFragmentEtLinkedInLink = socialLinksFragmentEtLinkedInLink;
    this.socialLinksFragmentEtTwitter = socialLinksFragmentEtTwitter;
    this.socialLinksFragmentEtYoutube = socialLinksFragmentEtYoutube;
    this.tvIDProof = tvIDProof;
    this.tvLocationProof = tvLocationProof;
    this.tvVisitingCard = tvVisitingCard;
    this.tvbrochureProfile = tvbrochureProfile;
    this.whatsappCountryCode = whatsappCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same reference exposed as ll.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false in the inflater call, and the root is added manually when
    // requested. If attachToParent is true with a null parent, addView throws a
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the layout makes inflate throw, because bind runs before any
    // caller sees the binding.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check leaves this block with id set to the failed lookup. That id is turned
    // into a resource name for the exception below.
    missingId: {
      id = R.id.LYTSocialLink;
      // Lookups run in the order listed, so when several views are missing, only the first one in
      // this order is named.
      LinearLayout LYTSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (LYTSocialLink == null) {
        break missingId;
      }

      id = R.id.TvSocialLink;
      FincasysTextView TvSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (TvSocialLink == null) {
        break missingId;
      }

      id = R.id.btnChooseIdProof;
      FincasysButton btnChooseIdProof = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseIdProof == null) {
        break missingId;
      }

      id = R.id.btnChooseLocationProof;
      FincasysButton btnChooseLocationProof = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLocationProof == null) {
        break missingId;
      }

      id = R.id.btnChoosebrochureProfile;
      FincasysButton btnChoosebrochureProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosebrochureProfile == null) {
        break missingId;
      }

      // The resource ids here follow the layout's underscore spelling, so renaming either the
      // layout id or this reference without the other causes a compile error.
      id = R.id.btn_login;
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnVisitingCard;
      FincasysButton btnVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitingCard == null) {
        break missingId;
      }

      id = R.id.circularImageViewLogo;
      ImageView circularImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewLogo == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtContactPersonName;
      TextInputEditText edtContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (edtContactPersonName == null) {
        break missingId;
      }

      id = R.id.edtEndTime;
      TextInputEditText edtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (edtEndTime == null) {
        break missingId;
      }

      // Each check follows one pattern: assign id, look up, break on null. If the pattern is
      // skipped for a new view, a missing view gets passed to the constructor as null, and the
      // reported id belongs to the previous lookup.
      id = R.id.edtGSTNumber;
      TextInputEditText edtGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGSTNumber == null) {
        break missingId;
      }

      id = R.id.edtSPAddress;
      FincasysEditText edtSPAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSPAddress == null) {
        break missingId;
      }

      id = R.id.edtSPEmailID;
      TextInputEditText edtSPEmailID = ViewBindings.findChildViewById(rootView, id);
      if (edtSPEmailID == null) {
        break missingId;
      }

      id = R.id.edtSPLatitude;
      FincasysEditText edtSPLatitude = ViewBindings.findChildViewById(rootView, id);
      if (edtSPLatitude == null) {
        break missingId;
      }

      id = R.id.edtSPLongitude;
      FincasysEditText edtSPLongitude = ViewBindings.findChildViewById(rootView, id);
      if (edtSPLongitude == null) {
        break missingId;
      }

      id = R.id.edtSPMobileNumber;
      FincasysEditText edtSPMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSPMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtSPName;
      TextInputEditText edtSPName = ViewBindings.findChildViewById(rootView, id);
      if (edtSPName == null) {
        break missingId;
      }

      id = R.id.edtSPWhatsappNumber;
      FincasysEditText edtSPWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSPWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.edtSPWorkDesc;
      FincasysEditText edtSPWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtSPWorkDesc == null) {
        break missingId;
      }

      id = R.id.edtSPZipCode;
      TextInputEditText edtSPZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSPZipCode == null) {
        break missingId;
      }

      id = R.id.edtStartTime;
      TextInputEditText edtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edtStartTime == null) {
        break missingId;
      }

      id = R.id.edtWebsite;
      TextInputEditText edtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtWebsite == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The id is img_map while the field is imgMap. The same split appears for input_layout,
      // tvbrochure_profile and whatsapp_countryCode.
      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutChooseLogo;
      ImageView layoutChooseLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseLogo == null) {
        break missingId;
      }

      id = R.id.linLayLogin;
      LinearLayout linLayLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLayLogin == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so id still holds R.id.linLayLogin. A
      // root that is not a LinearLayout throws a ClassCastException at this point, before the
      // remaining lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      // Lookups resume on the root after the cast. Every id from here on is searched among
      // rootView's descendants, the same as before ll.
      id = R.id.llCountryCode;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      // These lookups only check that the views exist. Their text and any link format are left
      // entirely to the code that reads them.
      id = R.id.socialLinksFragmentEtFacebookLink;
      EditText socialLinksFragmentEtFacebookLink = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksFragmentEtFacebookLink == null) {
        break missingId;
      }

      id = R.id.socialLinksFragmentEtInstagramLink;
      EditText socialLinksFragmentEtInstagramLink = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksFragmentEtInstagramLink == null) {
        break missingId;
      }

      id = R.id.socialLinksFragmentEtLinkedInLink;
      EditText socialLinksFragmentEtLinkedInLink = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksFragmentEtLinkedInLink == null) {
        break missingId;
      }

      id = R.id.socialLinksFragmentEtTwitter;
      EditText socialLinksFragmentEtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksFragmentEtTwitter == null) {
        break missingId;
      }

      id = R.id.socialLinksFragmentEtYoutube;
      EditText socialLinksFragmentEtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksFragmentEtYoutube == null) {
        break missingId;
      }

      id = R.id.tvIDProof;
      FincasysTextView tvIDProof = ViewBindings.findChildViewById(rootView, id);
      if (tvIDProof == null) {
        break missingId;
      }

      id = R.id.tvLocationProof;
      FincasysTextView tvLocationProof = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationProof == null) {
        break missingId;
      }

      id = R.id.tvVisitingCard;
      FincasysTextView tvVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingCard == null) {
        break missingId;
      }

      id = R.id.tvbrochure_profile;
      FincasysTextView tvbrochureProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvbrochureProfile == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all views other than ll were
      // found.
      id = R.id.whatsapp_countryCode;
      CountryCodePicker whatsappCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCountryCode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Types guard most mistakes, but a
      // swap between two views of the same type compiles silently; for example, exchanging
      // edtStartTime and edtEndTime, both TextInputEditText, would bind each field to the other's
      // view.
      return new ActivityEditProfileBinding((LinearLayout) rootView, LYTSocialLink, TvSocialLink,
          btnChooseIdProof, btnChooseLocationProof, btnChoosebrochureProfile, btnLogin,
          btnVisitingCard, circularImageViewLogo, countryCode, edtContactPersonName, edtEndTime,
          edtGSTNumber, edtSPAddress, edtSPEmailID, edtSPLatitude, edtSPLongitude, edtSPMobileNumber,
          edtSPName, edtSPWhatsappNumber, edtSPWorkDesc, edtSPZipCode, edtStartTime, edtWebsite,
          imgBack, imgMap, inputLayout, layoutChooseLogo, linLayLogin, ll, llCountryCode,
          outlinedTextField, socialLinksFragmentEtFacebookLink, socialLinksFragmentEtInstagramLink,
          socialLinksFragmentEtLinkedInLink, socialLinksFragmentEtTwitter,
          socialLinksFragmentEtYoutube, tvIDProof, tvLocationProof, tvVisitingCard,
          tvbrochureProfile, whatsappCountryCode);
    }
    // The message names only the first missing view. For example, a layout lacking edtGSTNumber
    // gives "Missing required view with ID: com.selvivia.vendor:id/edtGSTNumber".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException carrying the full resource name of the missing
    // view. Catching it here would leave the screen with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
