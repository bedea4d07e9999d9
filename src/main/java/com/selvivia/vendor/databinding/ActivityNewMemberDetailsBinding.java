/*
 * Ties the activity_new_member_details layout to typed references for thirty-three of its child
 * views plus the CoordinatorLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which looks
 * up every id in a fixed order and only then calls the private constructor. A binding is therefore
 * either complete, with every field non-null, or not created at all, because the first missing id
 * stops bind with a NullPointerException that names that id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * final, so a binding keeps pointing at the same view objects for its whole life, and a fresh
 * inflate or bind is needed to get references into a different tree.
 */
public final class ActivityNewMemberDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed root to that class. getRoot is the
   * only way to read it from outside.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView AddContact;

  @NonNull
  public final ViewPager2 Fragmentviewpager;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FincasysTextView callTxt;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FincasysTextView emailTxt;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icBuild;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linMail;

  @NonNull
  public final LinearLayout linMeet;

  @NonNull
  public final LinearLayout linViewTimeline;

  @NonNull
  public final PorterShapeImageView lostFoundIvImgOb;

  @NonNull
  public final LinearLayout lytDownloadBroucher;

  @NonNull
  public final FincasysTextView meetTxt;

  @NonNull
  public final TabLayout memberTab;

  @NonNull
  public final LinearLayout psBar;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final FincasysTextView timelineTxt;

  @NonNull
  public final Toolbar toolbarFlexibleSpace;

  @NonNull
  public final FincasysTextView tvCompanyName;

  @NonNull
  public final FincasysTextView tvDesignation;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FincasysTextView tvUserName;

  @NonNull
  public final FincasysTextView txtChar;

  @NonNull
  public final FincasysTextView txtChat;

  @NonNull
  public final FincasysTextView txtDownloadBroucher;

  @NonNull
  public final FincasysTextView txtGeotag;

  /**
   * Private, so bind is its only caller. It stores each argument as given, matched by position to
   * the order in which bind passes the looked-up views. Swapping two arguments of the same type,
   * such as two of the many LinearLayout or FincasysTextView parameters, would still compile but
   * would point fields at the wrong views.
   */
  private ActivityNewMemberDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView AddContact, @NonNull ViewPager2 Fragmentviewpager,
      @NonNull AppBarLayout appBar, @NonNull FincasysTextView callTxt,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FincasysTextView emailTxt,
      @NonNull LinearLayout header, @NonNull ImageView icBuild, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull LinearLayout linCall, @NonNull LinearLayout linChat,
      @NonNull LinearLayout linData, @NonNull LinearLayout linLocation,
      @NonNull LinearLayout linMail, @NonNull LinearLayout linMeet,
      @NonNull LinearLayout linViewTimeline, @NonNull PorterShapeImageView lostFoundIvImgOb,
      @NonNull LinearLayout lytDownloadBroucher, @NonNull FincasysTextView meetTxt,
      @NonNull TabLayout memberTab, @NonNull LinearLayout psBar, @NonNull RelativeLayout rltChar,
      @NonNull FincasysTextView timelineTxt, @NonNull Toolbar toolbarFlexibleSpace,
      @NonNull FincasysTextView tvCompanyName, @NonNull FincasysTextView tvDesignation,
      @NonNull FincasysTextView tvTitle, @NonNull FincasysTextView tvUserName,
      @NonNull FincasysTextView txtChar, @NonNull FincasysTextView txtChat,
      @NonNull FincasysTextView txtDownloadBroucher, @NonNull FincasysTextView txtGeotag) {
    this.rootView = rootView;
    this.AddContact = AddContact;
    this.Fragmentviewpager = Fragmentviewpager;
    this.appBar = appBar;
    this.callTxt = callTxt;
    this.collapsingToolbar = collapsingToolbar;
    this.emailTxt = emailTxt;
    this.header = header;
    this.icBuild = icBuild;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.linCall = linCall;
    this.linChat = linChat;
    this.linData = linData;
    this.linLocation = linLocation;
    this.linMail = linMail;
    this.linMeet = linMeet;
    this.linViewTimeline = linViewTimeline;
    this.lostFoundIvImgOb = lostFoundIvImgOb;
    this.lytDownloadBroucher = lytDownloadBroucher;
    this.meetTxt = meetTxt;
    this.memberTab = memberTab;
    this.psBar = psBar;
    this.rltChar = rltChar;
    this.timelineTxt = timelineTxt;
    this.toolbarFlexibleSpace = toolbarFlexibleSpace;
    this.tvCompanyName = tvCompanyName;
    this.tvDesignation = tvDesignation;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.txtChar = txtChar;
    this.txtChat = txtChat;
    this.txtDownloadBroucher = txtDownloadBroucher;
    this.txtGeotag = txtGeotag;
  }

  /**
   * Returns the same root object that bind received, with the narrower CoordinatorLayout return
   * type that Java covariant returns allow for the ViewBinding method.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container. The caller must place getRoot somewhere itself.
   */
  @NonNull
  public static ActivityNewMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for that container.
   * Attach is always false here; attaching, if asked, is done by addView in this method, and bind
   * then runs on the root either way.
   */
  @NonNull
  public static ActivityNewMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned View is the layout's own root rather than the parent,
    // which is what lets bind cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_new_member_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all thirty-three ids, whether
   * it was inflated here or elsewhere. Each result of ViewBindings.findChildViewById is assigned
   * to its expected type. A view with the right id but a different class therefore fails at that
   * assignment with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityNewMemberDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    missingId: {
      // The checks run top to bottom in this fixed order, so when several ids are absent only the
      // first is reported. For example, with both AddContact and app_bar missing, the exception
      // names AddContact and app_bar is never looked up.
      id = R.id.AddContact;
      ImageView AddContact = ViewBindings.findChildViewById(rootView, id);
      if (AddContact == null) {
        break missingId;
      }

      id = R.id.Fragmentviewpager;
      ViewPager2 Fragmentviewpager = ViewBindings.findChildViewById(rootView, id);
      if (Fragmentviewpager == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.call_txt;
      FincasysTextView callTxt = ViewBindings.findChildViewById(rootView, id);
      if (callTxt == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.email_txt;
      FincasysTextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_build;
      ImageView icBuild = ViewBindings.findChildViewById(rootView, id);
      if (icBuild == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = ViewBindings.findChildViewById(rootView, id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_chat;
      LinearLayout linChat = ViewBindings.findChildViewById(rootView, id);
      if (linChat == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_location;
      LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.lin_mail;
      LinearLayout linMail = ViewBindings.findChildViewById(rootView, id);
      if (linMail == null) {
        break missingId;
      }

      id = R.id.lin_meet;
      LinearLayout linMeet = ViewBindings.findChildViewById(rootView, id);
      if (linMeet == null) {
        break missingId;
      }

      id = R.id.lin_view_timeline;
      LinearLayout linViewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (linViewTimeline == null) {
        break missingId;
      }

      // The layout must declare a PorterShapeImageView, or a subclass, under this id, since a
      // plain ImageView would fail this assignment.
      id = R.id.lost_found_iv_img_ob;
      PorterShapeImageView lostFoundIvImgOb = ViewBindings.findChildViewById(rootView, id);
      if (lostFoundIvImgOb == null) {
        break missingId;
      }

      id = R.id.lyt_download_broucher;
      LinearLayout lytDownloadBroucher = ViewBindings.findChildViewById(rootView, id);
      if (lytDownloadBroucher == null) {
        break missingId;
      }

      id = R.id.meet_txt;
      FincasysTextView meetTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetTxt == null) {
        break missingId;
      }

      id = R.id.memberTab;
      TabLayout memberTab = ViewBindings.findChildViewById(rootView, id);
      if (memberTab == null) {
        break missingId;
      }

      id = R.id.ps_bar;
      LinearLayout psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      id = R.id.timeline_txt;
      FincasysTextView timelineTxt = ViewBindings.findChildViewById(rootView, id);
      if (timelineTxt == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class from the imports, so a platform
      // android.widget.Toolbar under this id would fail the assignment.
      id = R.id.toolbar_flexible_space;
      Toolbar toolbarFlexibleSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFlexibleSpace == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      FincasysTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      FincasysTextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      id = R.id.txt_chat;
      FincasysTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txt_download_broucher;
      FincasysTextView txtDownloadBroucher = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadBroucher == null) {
        break missingId;
      }

      id = R.id.txt_geotag;
      FincasysTextView txtGeotag = ViewBindings.findChildViewById(rootView, id);
      if (txtGeotag == null) {
        break missingId;
      }

      // Only reachable when none of the lookups broke out of the block. The cast of rootView is
      // the one check not made by id: a root of any class other than CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityNewMemberDetailsBinding((CoordinatorLayout) rootView, AddContact,
          Fragmentviewpager, appBar, callTxt, collapsingToolbar, emailTxt, header, icBuild, ivBack,
          ivMore, linCall, linChat, linData, linLocation, linMail, linMeet, linViewTimeline,
          lostFoundIvImgOb, lytDownloadBroucher, meetTxt, memberTab, psBar, rltChar, timelineTxt,
          toolbarFlexibleSpace, tvCompanyName, tvDesignation, tvTitle, tvUserName, txtChar, txtChat,
          txtDownloadBroucher, txtGeotag);
    }
    // Runs only after a break, when id still holds the id of the failed lookup. getResourceName
    // gives the full resource name, so a missing call_txt yields a name ending in id/call_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind and on both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
