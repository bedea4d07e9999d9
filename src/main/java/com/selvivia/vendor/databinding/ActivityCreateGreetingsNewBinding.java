/*
 * Binds the children of one layout resource to typed fields, so callers reach them without
 * repeated id searches. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind walks
 * a fixed list of child ids, stops at the first absent view and throws with its resource name, and
 * otherwise builds one instance holding every found view. The instance keeps no other state; its
 * fields are final and set once by the private constructor, so a binding never changes which views
 * it points at.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.motionview.widget.MotionView;
import com.selvivia.vendor.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Instances exist only through bind, which null-checks every view first, so each public field is
 * non-null for the life of the binding and callers need no checks of their own.
 */
public final class ActivityCreateGreetingsNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView imgBackgrund;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout linLayMain;

  @NonNull
  public final LinearLayout linPlusMinus;

  @NonNull
  public final LinearLayout lytEditCompanyLogo;

  @NonNull
  public final MotionView mainMotionView;

  @NonNull
  public final RelativeLayout relMian;

  @NonNull
  public final RadioButton selectCompnayName;

  @NonNull
  public final RadioGroup selectRadioFromType;

  @NonNull
  public final RadioButton selectUserName;

  @NonNull
  public final RadioButton selectUserNameCompany;

  @NonNull
  public final LabeledSwitch switchshowLogo;

  @NonNull
  public final ImageButton textEntityFontSizeDecrease;

  @NonNull
  public final ImageButton textEntityFontSizeIncrease;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final ImageView visibleLogo;

  /**
   * Private so the only way in is bind; it stores the arguments as given and checks nothing,
   * relying on bind to have rejected nulls.
   */
  private ActivityCreateGreetingsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnColor, @NonNull RelativeLayout btnShare,
      @NonNull LinearLayout btnText, @NonNull ImageView imgBackgrund, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareCard, @NonNull LinearLayout linLayMain,
      @NonNull LinearLayout linPlusMinus, @NonNull LinearLayout lytEditCompanyLogo,
      @NonNull MotionView mainMotionView, @NonNull RelativeLayout relMian,
      @NonNull RadioButton selectCompnayName, @NonNull RadioGroup selectRadioFromType,
      @NonNull RadioButton selectUserName, @NonNull RadioButton selectUserNameCompany,
      @NonNull LabeledSwitch switchshowLogo, @NonNull ImageButton textEntityFontSizeDecrease,
      @NonNull ImageButton textEntityFontSizeIncrease, @NonNull RelativeLayout toolBar,
      @NonNull FincasysTextView tvTitle, @NonNull ImageView visibleLogo) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.btnShare = btnShare;
    this.btnText = btnText;
    this.imgBackgrund = imgBackgrund;
    this.ivBack = ivBack;
    this.ivShareCard = ivShareCard;
    this.linLayMain = linLayMain;
    this.linPlusMinus = linPlusMinus;
    this.lytEditCompanyLogo = lytEditCompanyLogo;
    this.mainMotionView = mainMotionView;
    this.relMian = relMian;
    this.selectCompnayName = selectCompnayName;
    this.selectRadioFromType = selectRadioFromType;
    this.selectUserName = selectUserName;
    this.selectUserNameCompany = selectUserNameCompany;
    this.switchshowLogo = switchshowLogo;
    this.textEntityFontSizeDecrease = textEntityFontSizeDecrease;
    this.textEntityFontSizeIncrease = textEntityFontSizeIncrease;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.visibleLogo = visibleLogo;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout from the plain View that the
   * ViewBinding contract declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no container to
   * build layout parameters for, so those declared on the layout's root element are dropped.
   */
  @NonNull
  public static ActivityCreateGreetingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityCreateGreetingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning the layout's own root rather than parent, which bind needs in
    // order to find the children.
    View root = inflater.inflate(R.layout.activity_create_greetings_new, parent, false);
    if (attachToParent) {
      // Attached here after inflation instead of by the inflater, so root stays the value handed
      // to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGreetingsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the code after it only when a view is missing; id then still holds that view's id.
    missingId: {
      // id is set before each lookup rather than after, which is what lets the code after the
      // block know which lookup failed: if btnColor and btnShare are found but btnText is not, id
      // equals R.id.btnText at the break.
      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnText;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.img_backgrund;
      ImageView imgBackgrund = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgrund == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareCard;
      ImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.linLayMain;
      LinearLayout linLayMain = ViewBindings.findChildViewById(rootView, id);
      if (linLayMain == null) {
        break missingId;
      }

      id = R.id.linPlusMinus;
      LinearLayout linPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (linPlusMinus == null) {
        break missingId;
      }

      id = R.id.lyt_edit_company_logo;
      LinearLayout lytEditCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytEditCompanyLogo == null) {
        break missingId;
      }

      id = R.id.main_motion_view;
      MotionView mainMotionView = ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      id = R.id.relMian;
      RelativeLayout relMian = ViewBindings.findChildViewById(rootView, id);
      if (relMian == null) {
        break missingId;
      }

      id = R.id.select_compnay_name;
      RadioButton selectCompnayName = ViewBindings.findChildViewById(rootView, id);
      if (selectCompnayName == null) {
        break missingId;
      }

      id = R.id.select_radio_from_type;
      RadioGroup selectRadioFromType = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioFromType == null) {
        break missingId;
      }

      id = R.id.select_userName;
      RadioButton selectUserName = ViewBindings.findChildViewById(rootView, id);
      if (selectUserName == null) {
        break missingId;
      }

      id = R.id.select_userName_company;
      RadioButton selectUserNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectUserNameCompany == null) {
        break missingId;
      }

      id = R.id.switchshowLogo;
      LabeledSwitch switchshowLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchshowLogo == null) {
        break missingId;
      }

      id = R.id.text_entity_font_size_decrease;
      ImageButton textEntityFontSizeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (textEntityFontSizeDecrease == null) {
        break missingId;
      }

      id = R.id.text_entity_font_size_increase;
      ImageButton textEntityFontSizeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (textEntityFontSizeIncrease == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visible_logo;
      ImageView visibleLogo = ViewBindings.findChildViewById(rootView, id);
      if (visibleLogo == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCreateGreetingsNewBinding((RelativeLayout) rootView, btnColor, btnShare,
          btnText, imgBackgrund, ivBack, ivShareCard, linLayMain, linPlusMinus, lytEditCompanyLogo,
          mainMotionView, relMian, selectCompnayName, selectRadioFromType, selectUserName,
          selectUserNameCompany, switchshowLogo, textEntityFontSizeDecrease,
          textEntityFontSizeIncrease, toolBar, tvTitle, visibleLogo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so in the
    // btnText case the message ends in the package name followed by :id/btnText.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named even when several are absent, so correcting the layout
    // may surface the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
