/*
 * Wires each view field of TableTimeSlotActivity to the matching view in its layout, and sets them
 * all back to null on unbind. The one-argument constructor searches under the activity window's
 * decor view, so the activity's layout has to be in place before it runs. Otherwise the lookups
 * cannot find their views. After unbind, this binding holds no target, and a second unbind call
 * throws.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public class TableTimeSlotActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings have
   * already been cleared.
   */
  private TableTimeSlotActivity target;

  public TableTimeSlotActivity_ViewBinding(TableTimeSlotActivity target) {
    // Uses the decor view as the search root, so every id below must resolve somewhere in the
    // window's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search only within source, so source must be the root that contains every id
   * listed below.
   */
  public TableTimeSlotActivity_ViewBinding(TableTimeSlotActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name is
    // only used in the error raised if the view is missing or of another type. Such an error stops
    // the constructor partway, leaving the fields assigned before it set.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ScrollView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", FincasysTextView.class);
    target.edtSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.edtSeatingCapacity, "field 'edtSeatingCapacity'", TextInputEditText.class);
    target.edtInterval = Utils.findRequiredViewAsType(source, R.id.edtInterval, "field 'edtInterval'", TextInputEditText.class);
    target.edtStartTime = Utils.findRequiredViewAsType(source, R.id.edtStartTime, "field 'edtStartTime'", TextInputEditText.class);
    target.edtEndTime = Utils.findRequiredViewAsType(source, R.id.edtEndTime, "field 'edtEndTime'", TextInputEditText.class);
    target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", Chip.class);
    target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", Chip.class);
    target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", Chip.class);
    target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", Chip.class);
    target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", Chip.class);
    target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", Chip.class);
    target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sunday'", Chip.class);
    target.chip_group = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chip_group'", ChipGroup.class);
    target.listTimeSlot = Utils.findRequiredViewAsType(source, R.id.listTimeSlot, "field 'listTimeSlot'", RecyclerView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.lytTineSlot = Utils.findRequiredViewAsType(source, R.id.lytTineSlot, "field 'lytTineSlot'", LinearLayout.class);
    target.linLaySave = Utils.findRequiredViewAsType(source, R.id.linLaySave, "field 'linLaySave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after this.target has been set to
    // null.
    TableTimeSlotActivity target = this.target;
    // Makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches any of these fields gets null, so view access
    // must not happen after unbind.
    target.mainLayout = null;
    target.imgBack = null;
    target.titleName = null;
    target.edtSeatingCapacity = null;
    target.edtInterval = null;
    target.edtStartTime = null;
    target.edtEndTime = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    target.sunday = null;
    target.chip_group = null;
    target.listTimeSlot = null;
    target.ps_bar = null;
    target.lytTineSlot = null;
    target.linLaySave = null;
  }
}
