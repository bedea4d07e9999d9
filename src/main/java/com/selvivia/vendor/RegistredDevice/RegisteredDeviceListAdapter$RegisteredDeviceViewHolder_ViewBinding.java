/*
 * Butter Knife binding for one device row. The constructor fills the view holder's seven view
 * fields from the inflated item view, and unbind sets them back to null.
 */
package com.selvivia.vendor.RegistredDevice;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RegisteredDeviceListAdapter$RegisteredDeviceViewHolder_ViewBinding implements Unbinder {
  private RegisteredDeviceListAdapter.RegisteredDeviceViewHolder target;

  public RegisteredDeviceListAdapter$RegisteredDeviceViewHolder_ViewBinding(
      RegisteredDeviceListAdapter.RegisteredDeviceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or holds a different view type, so
    // item_device_list must contain all seven views with the types shown.
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", FincasysTextView.class);
    target.txtDevice = Utils.findRequiredViewAsType(source, R.id.txtDevice, "field 'txtDevice'", FincasysTextView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", FincasysTextView.class);
    target.txtLastAccess = Utils.findRequiredViewAsType(source, R.id.txtLastAccess, "field 'txtLastAccess'", FincasysTextView.class);
    target.user_profile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'user_profile'", CircularImageView.class);
    target.imgLogout = Utils.findRequiredViewAsType(source, R.id.imgLogout, "field 'imgLogout'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisteredDeviceListAdapter.RegisteredDeviceViewHolder target = this.target;
    // Unbinding a second time throws. The holder reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNickName = null;
    target.txtDevice = null;
    target.txtAppVersion = null;
    target.txtLastAccess = null;
    target.user_profile = null;
    target.imgLogout = null;
    target.imgEdit = null;
  }
}
