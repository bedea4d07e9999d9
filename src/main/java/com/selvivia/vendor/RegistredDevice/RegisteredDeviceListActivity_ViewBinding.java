/*
 * Butter Knife view binding for RegisteredDeviceListActivity. The constructor looks up each of the
 * nine views by id under a root view and assigns it to the matching activity field, and unbind
 * sets all those fields back to null.
 */
package com.selvivia.vendor.RegistredDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public class RegisteredDeviceListActivity_ViewBinding implements Unbinder {
  private RegisteredDeviceListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this binding is created.
   */
  public RegisteredDeviceListActivity_ViewBinding(RegisteredDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredDeviceListActivity_ViewBinding(RegisteredDeviceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view found has a different type.
    // The quoted field name is used in that error's message.
    target.ListDevices = Utils.findRequiredViewAsType(source, R.id.ListDevices, "field 'ListDevices'", RecyclerView.class);
    target.llSearchbar = Utils.findRequiredViewAsType(source, R.id.llSearchbar, "field 'llSearchbar'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.relativeNoDataFound = Utils.findRequiredViewAsType(source, R.id.relativeNoDataFound, "field 'relativeNoDataFound'", RelativeLayout.class);
    target.lytLogOutAll = Utils.findRequiredViewAsType(source, R.id.lytLogOutAll, "field 'lytLogOutAll'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", FincasysTextView.class);
    target.imgCloseSearch = Utils.findRequiredViewAsType(source, R.id.imgCloseSearch, "field 'imgCloseSearch'", ImageView.class);
    target.imgSearchBar = Utils.findRequiredViewAsType(source, R.id.imgSearchBar, "field 'imgSearchBar'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisteredDeviceListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice. The target reference is cleared
    // first, so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ListDevices = null;
    target.llSearchbar = null;
    target.imgBack = null;
    target.relativeNoDataFound = null;
    target.lytLogOutAll = null;
    target.titleName = null;
    target.imgCloseSearch = null;
    target.imgSearchBar = null;
    target.etSearch = null;
  }
}
