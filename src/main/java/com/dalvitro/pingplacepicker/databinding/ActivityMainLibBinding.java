/*
 * Wraps the view tree inflated from the activity_main_lib layout and holds a typed, final
 * reference to each of its 29 named child views, among them the camera view, two RecyclerViews,
 * the fast-scroll parts, the selection controls and the video counter. Callers get an instance
 * from either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind on a root they already have. bind resolves every id in a fixed order and throws a
 * NullPointerException naming the first absent one. A built instance therefore never holds a null
 * field.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * The root view object is located in {@code activity_main_lib.xml}.
 */
public final class ActivityMainLibBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, kept private and returned by getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowUp;

  @NonNull
  public final FrameLayout bottomButtons;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Camera preview widget from the cameraview library; like every field here it is found under the
   * root by id and is non-null once construction succeeds.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView clickme;

  @NonNull
  public final ImageView clickmebg;

  @NonNull
  public final TextView fastscrollBubble;

  @NonNull
  public final ImageView fastscrollHandle;

  @NonNull
  public final FrameLayout fastscrollScrollbar;

  @NonNull
  public final ImageView fastscrollTrack;

  @NonNull
  public final FrameLayout flash;

  @NonNull
  public final ImageView front;

  @NonNull
  public final TextView imgCount;

  /**
   * One of two RecyclerViews in the layout; this one and recyclerView come from separate ids and
   * are separate views.
   */
  @NonNull
  public final RecyclerView instantRecyclerView;

  @NonNull
  public final LinearLayoutCompat linLayCom;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView messageBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectionBack;

  @NonNull
  public final ImageView selectionCheck;

  @NonNull
  public final TextView selectionCount;

  @NonNull
  public final TextView selectionOk;

  @NonNull
  public final FrameLayout sendButton;

  /**
   * Typed only as a plain View, so whatever widget sits at this id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View statusBarBg;

  @NonNull
  public final FrameLayout topbar;

  @NonNull
  public final TextView videoCounter;

  @NonNull
  public final LinearLayout videoCounterLayout;

  @NonNull
  public final ProgressBar videoPbr;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the references without
   * checks, so the non-null guarantee rests on bind.
   */
  private ActivityMainLibBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrowUp,
      @NonNull FrameLayout bottomButtons, @NonNull FrameLayout bottomSheet,
      @NonNull CameraView cameraView, @NonNull ImageView clickme, @NonNull ImageView clickmebg,
      @NonNull TextView fastscrollBubble, @NonNull ImageView fastscrollHandle,
      @NonNull FrameLayout fastscrollScrollbar, @NonNull ImageView fastscrollTrack,
      @NonNull FrameLayout flash, @NonNull ImageView front, @NonNull TextView imgCount,
      @NonNull RecyclerView instantRecyclerView, @NonNull LinearLayoutCompat linLayCom,
      @NonNull CoordinatorLayout mainContent, @NonNull FrameLayout mainFrameLayout,
      @NonNull TextView messageBottom, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectionBack, @NonNull ImageView selectionCheck,
      @NonNull TextView selectionCount, @NonNull TextView selectionOk,
      @NonNull FrameLayout sendButton, @NonNull View statusBarBg, @NonNull FrameLayout topbar,
      @NonNull TextView videoCounter, @NonNull LinearLayout videoCounterLayout,
      @NonNull ProgressBar videoPbr) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.bottomButtons = bottomButtons;
    this.bottomSheet = bottomSheet;
    this.cameraView = cameraView;
    this.clickme = clickme;
    this.clickmebg = clickmebg;
    this.fastscrollBubble = fastscrollBubble;
    this.fastscrollHandle = fastscrollHandle;
    this.fastscrollScrollbar = fastscrollScrollbar;
    this.fastscrollTrack = fastscrollTrack;
    this.flash = flash;
    this.front = front;
    this.imgCount = imgCount;
    this.instantRecyclerView = instantRecyclerView;
    this.linLayCom = linLayCom;
    this.mainContent = mainContent;
    this.mainFrameLayout = mainFrameLayout;
    this.messageBottom = messageBottom;
    this.recyclerView = recyclerView;
    this.selectionBack = selectionBack;
    this.selectionCheck = selectionCheck;
    this.selectionCount = selectionCount;
    this.selectionOk = selectionOk;
    this.sendButton = sendButton;
    this.statusBarBg = statusBarBg;
    this.topbar = topbar;
    this.videoCounter = videoCounter;
    this.videoCounterLayout = videoCounterLayout;
    this.videoPbr = videoPbr;
  }

  /**
   * Returns the same FrameLayout instance that bind received; repeated calls give the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the inflated root gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static ActivityMainLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it with
   * addView; when it is false, parent may be null and only affects inflation.
   */
  @NonNull
  public static ActivityMainLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_lib, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing id, the view stays
      // attached to parent.
      parent.addView(root);
    }
    // All id checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere, as long as it is a FrameLayout holding all 29
   * ids; the first missing id in lookup order is the one reported, and a root of another class
   * fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityMainLibBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and landing on the
    // error path below with id still set to the id that failed.
    missingId: {
      id = R.id.arrow_up;
      // The generic result is assigned to a typed local, so a view of an incompatible class at
      // this id throws ClassCastException here instead of taking the break.
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      FrameLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Example: if camera_view is absent but the three earlier ids are present, the lookups stop
      // here, id equals R.id.camera_view, the thrown message names that resource, and the later
      // ids are never searched.
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clickme;
      ImageView clickme = ViewBindings.findChildViewById(rootView, id);
      if (clickme == null) {
        break missingId;
      }

      id = R.id.clickmebg;
      ImageView clickmebg = ViewBindings.findChildViewById(rootView, id);
      if (clickmebg == null) {
        break missingId;
      }

      id = R.id.fastscroll_bubble;
      TextView fastscrollBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollBubble == null) {
        break missingId;
      }

      id = R.id.fastscroll_handle;
      ImageView fastscrollHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollHandle == null) {
        break missingId;
      }

      id = R.id.fastscroll_scrollbar;
      FrameLayout fastscrollScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollScrollbar == null) {
        break missingId;
      }

      id = R.id.fastscroll_track;
      ImageView fastscrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollTrack == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.img_count;
      TextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.instantRecyclerView;
      RecyclerView instantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instantRecyclerView == null) {
        break missingId;
      }

      id = R.id.linLayCom;
      LinearLayoutCompat linLayCom = ViewBindings.findChildViewById(rootView, id);
      if (linLayCom == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.message_bottom;
      TextView messageBottom = ViewBindings.findChildViewById(rootView, id);
      if (messageBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_back;
      ImageView selectionBack = ViewBindings.findChildViewById(rootView, id);
      if (selectionBack == null) {
        break missingId;
      }

      id = R.id.selection_check;
      ImageView selectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheck == null) {
        break missingId;
      }

      id = R.id.selection_count;
      TextView selectionCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionCount == null) {
        break missingId;
      }

      id = R.id.selection_ok;
      TextView selectionOk = ViewBindings.findChildViewById(rootView, id);
      if (selectionOk == null) {
        break missingId;
      }

      id = R.id.sendButton;
      FrameLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.video_counter;
      TextView videoCounter = ViewBindings.findChildViewById(rootView, id);
      if (videoCounter == null) {
        break missingId;
      }

      id = R.id.video_counter_layout;
      LinearLayout videoCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCounterLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 29 references are non-null.
      id = R.id.video_pbr;
      ProgressBar videoPbr = ViewBindings.findChildViewById(rootView, id);
      if (videoPbr == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a FrameLayout; the children are passed in
      // the order the constructor declares them.
      return new ActivityMainLibBinding((FrameLayout) rootView, arrowUp, bottomButtons, bottomSheet,
          cameraView, clickme, clickmebg, fastscrollBubble, fastscrollHandle, fastscrollScrollbar,
          fastscrollTrack, flash, front, imgCount, instantRecyclerView, linLayCom, mainContent,
          mainFrameLayout, messageBottom, recyclerView, selectionBack, selectionCheck,
          selectionCount, selectionOk, sendButton, statusBarBg, topbar, videoCounter,
          videoCounterLayout, videoPbr);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus surfaces at bind time as a NullPointerException carrying the resource
    // name, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
