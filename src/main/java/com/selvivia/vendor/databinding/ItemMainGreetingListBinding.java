/*
 * Wraps the greeting list row: a LinearLayout root holding a RecyclerView and an event-name text
 * view. Callers use inflate, which inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind resolves the two children in order, list first. It throws naming
 * the first one it cannot find, and only a full match reaches the private constructor.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ItemMainGreetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital from its id, List_greetings, so callers must write
   * ListGreetings.
   */
  @NonNull
  public final RecyclerView ListGreetings;

  @NonNull
  public final FincasysTextView txtEventName;

  private ItemMainGreetingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListGreetings, @NonNull FincasysTextView txtEventName) {
    this.rootView = rootView;
    this.ListGreetings = ListGreetings;
    this.txtEventName = txtEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGreetingListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports List_greetings.
      id = R.id.List_greetings;
      RecyclerView ListGreetings = ViewBindings.findChildViewById(rootView, id);
      if (ListGreetings == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      FincasysTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a non-LinearLayout root throws ClassCastException
      // only after both children are found.
      return new ItemMainGreetingListBinding((LinearLayout) rootView, ListGreetings, txtEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
