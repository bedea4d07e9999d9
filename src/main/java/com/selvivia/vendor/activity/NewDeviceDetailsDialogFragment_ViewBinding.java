/*
 * Connects the dialog fragment's four view fields to their views in an inflated layout and clears
 * them again on unbind. Each lookup is required, so a layout that lacks one of these ids, or holds
 * a different view type there, fails during binding.
 */
package com.selvivia.vendor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;

public class NewDeviceDetailsDialogFragment_ViewBinding implements Unbinder {
  private NewDeviceDetailsDialogFragment target;

  public NewDeviceDetailsDialogFragment_ViewBinding(NewDeviceDetailsDialogFragment target,
      View source) {
    this.target = target;

    target.imgUserPic = Utils.findRequiredViewAsType(source, R.id.imgUserPic, "field 'imgUserPic'", ImageView.class);
    target.layoutChooseLogo = Utils.findRequiredViewAsType(source, R.id.layoutChooseLogo, "field 'layoutChooseLogo'", ImageView.class);
    target.etvNickName = Utils.findRequiredViewAsType(source, R.id.etvNickName, "field 'etvNickName'", FincasysEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDeviceDetailsDialogFragment target = this.target;
    // Unbinding works once only: the target reference is cleared, so a second call throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserPic = null;
    target.layoutChooseLogo = null;
    target.etvNickName = null;
    target.btnSave = null;
  }
}
