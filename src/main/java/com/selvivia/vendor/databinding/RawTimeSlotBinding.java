/*
 * Gives direct access to the views of the raw_time_slot layout: a CardView root with a selection
 * container and a time slot label. inflate creates the layout and passes its root to bind. bind
 * finds both children by id and returns a binding only when both exist; otherwise it throws naming
 * the missing id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawTimeSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final FincasysTextView tvTimeSlot;

  private RawTimeSlotBinding(@NonNull CardView rootView, @NonNull LinearLayout linSelect,
      @NonNull FincasysTextView tvTimeSlot) {
    this.rootView = rootView;
    this.linSelect = linSelect;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is added to it below when requested,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.raw_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the constructor, leaving id at the id that failed.
    missingId: {
      id = R.id.linSelect;
      LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      FincasysTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new RawTimeSlotBinding((CardView) rootView, linSelect, tvTimeSlot);
    }
    // If linSelect is absent, it is reported and tvTimeSlot is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
