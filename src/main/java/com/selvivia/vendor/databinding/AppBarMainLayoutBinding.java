/*
 * Turns the app_bar_main_layout resource into an object whose public final fields hold its views
 * as typed references. Callers either go through inflate, which builds the view tree from the
 * resource and hands it to bind, or call bind directly on a tree inflated elsewhere. bind casts
 * the root, fetches each child view by id in a fixed order and passes them all to the private
 * constructor. The first absent child stops binding with a NullPointerException naming its id.
 * Once built, the object only returns the views it was given and keeps no other state.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.loopingviewpager.LoopingViewPager;
import com.selvivia.vendor.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.selvivia.vendor.utils.FincasysTextView;

public final class AppBarMainLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, which getRoot returns; it is the same object stored in
   * activityMainLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it never refers to a view below
   * the root.
   */
  @NonNull
  public final RelativeLayout activityMainLayout;

  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final FincasysTextView btnOffer;

  @NonNull
  public final CardView cardSlider;

  @NonNull
  public final ImageView imageCompanyLogo;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout linLayBottomLogin;

  @NonNull
  public final LinearLayout linLayLogin;

  @NonNull
  public final LinearLayout linearLayoutIndicator;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final ImageView menuSide;

  @NonNull
  public final FincasysTextView notificationCount;

  @NonNull
  public final RelativeLayout relNotification;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LoopingViewPager viewPager;

  private AppBarMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainLayout, @NonNull FincasysTextView btnLogin,
      @NonNull FincasysTextView btnOffer, @NonNull CardView cardSlider,
      @NonNull ImageView imageCompanyLogo, @NonNull CustomShapePagerIndicator indicator,
      @NonNull ImageView ivNotification, @NonNull LinearLayout linLayBottomLogin,
      @NonNull LinearLayout linLayLogin, @NonNull LinearLayout linearLayoutIndicator,
      @NonNull LinearLayout llOffers, @NonNull ImageView menuSide,
      @NonNull FincasysTextView notificationCount, @NonNull RelativeLayout relNotification,
      @NonNull RecyclerView rvMenu, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.btnLogin = btnLogin;
    this.btnOffer = btnOffer;
    this.cardSlider = cardSlider;
    this.imageCompanyLogo = imageCompanyLogo;
    this.indicator = indicator;
    this.ivNotification = ivNotification;
    this.linLayBottomLogin = linLayBottomLogin;
    this.linLayLogin = linLayLogin;
    this.linearLayoutIndicator = linearLayoutIndicator;
    this.llOffers = llOffers;
    this.menuSide = menuSide;
    this.notificationCount = notificationCount;
    this.relNotification = relNotification;
    this.rvMenu = rvMenu;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrower than the View that ViewBinding declares, so
    // callers can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static AppBarMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached;
    // the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies matching
    // layout params and attaching is left to the next step; with a null parent no such params are
    // created.
    View root = inflater.inflate(R.layout.app_bar_main_layout, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share bind, so a layout missing a required id fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static AppBarMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast comes before any lookup: a root that is not a RelativeLayout throws
      // ClassCastException at once and never reaches the missing-view report.
      RelativeLayout activityMainLayout = (RelativeLayout) rootView;

      id = R.id.btn_login;
      // findChildViewById searches below the root and returns null when no view carries the id;
      // the break then leaves the labeled block with id still holding R.id.btn_login.
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      FincasysTextView btnOffer = ViewBindings.findChildViewById(rootView, R.id.btn_offer);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.cardSlider;
      CardView cardSlider = ViewBindings.findChildViewById(rootView, R.id.cardSlider);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.imageCompanyLogo;
      ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.imageCompanyLogo);
      if (imageCompanyLogo == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, R.id.iv_notification);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.linLayBottomLogin;
      LinearLayout linLayBottomLogin = ViewBindings.findChildViewById(rootView, R.id.linLayBottomLogin);
      if (linLayBottomLogin == null) {
        break missingId;
      }

      id = R.id.linLayLogin;
      LinearLayout linLayLogin = ViewBindings.findChildViewById(rootView, R.id.linLayLogin);
      if (linLayLogin == null) {
        break missingId;
      }

      id = R.id.linearLayoutIndicator;
      LinearLayout linearLayoutIndicator = ViewBindings.findChildViewById(rootView, R.id.linearLayoutIndicator);
      if (linearLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.llOffers;
      LinearLayout llOffers = ViewBindings.findChildViewById(rootView, R.id.llOffers);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.menuSide;
      ImageView menuSide = ViewBindings.findChildViewById(rootView, R.id.menuSide);
      if (menuSide == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      FincasysTextView notificationCount = ViewBindings.findChildViewById(rootView, R.id.notificationCount);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.relNotification;
      RelativeLayout relNotification = ViewBindings.findChildViewById(rootView, R.id.relNotification);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, R.id.rvMenu);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup. If both toolbar and viewPager are absent, the break at toolbar happens first,
      // so the message names toolbar and viewPager is never checked.
      id = R.id.viewPager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here although
      // activityMainLayout already holds the same cast value.
      return new AppBarMainLayoutBinding((RelativeLayout) rootView, activityMainLayout, btnLogin,
          btnOffer, cardSlider, imageCompanyLogo, indicator, ivNotification, linLayBottomLogin,
          linLayLogin, linearLayoutIndicator, llOffers, menuSide, notificationCount,
          relNotification, rvMenu, toolbar, tvName, viewPager);
    }
    // Example: if btn_login is absent, the message reads "Missing required view with ID:
    // com.selvivia.vendor:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind either returns a complete
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
