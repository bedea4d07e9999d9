/*
 * Connects AddEditBankAccountActivity's view fields to views in a layout and clears them again.
 * The constructors look each field up by id and expected type. unbind drops the activity reference
 * and every field, after which a second unbind throws.
 */
package com.selvivia.vendor.newTheme.BankAcc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public class AddEditBankAccountActivity_ViewBinding implements Unbinder {
  private AddEditBankAccountActivity target;

  /**
   * Uses the activity window's decor view as the root, so the content view must be set before this
   * runs.
   */
  public AddEditBankAccountActivity_ViewBinding(AddEditBankAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails, naming the quoted field, when the id is absent under source or the view has
   * another type. A layout that drops one of these ids therefore stops binding here instead of
   * leaving a null field.
   */
  public AddEditBankAccountActivity_ViewBinding(AddEditBankAccountActivity target, View source) {
    this.target = target;

    target.etHolderName = Utils.findRequiredViewAsType(source, R.id.et_holder_name, "field 'etHolderName'", FincasysEditText.class);
    target.etHolderNumber = Utils.findRequiredViewAsType(source, R.id.et_holder_number, "field 'etHolderNumber'", FincasysEditText.class);
    target.spiAccType = Utils.findRequiredViewAsType(source, R.id.spi_acc_type, "field 'spiAccType'", AppCompatSpinner.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", FincasysEditText.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", FincasysEditText.class);
    target.etIfcCode = Utils.findRequiredViewAsType(source, R.id.et_ifc_code, "field 'etIfcCode'", FincasysEditText.class);
    target.etSwiftCode = Utils.findRequiredViewAsType(source, R.id.et_swift_code, "field 'etSwiftCode'", FincasysEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", FincasysEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", FincasysTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEditBankAccountActivity target = this.target;
    // Nulling target before the fields makes unbind one-shot: a repeat call hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds none of these views, and reading them yields null.
    target.etHolderName = null;
    target.etHolderNumber = null;
    target.spiAccType = null;
    target.etBankName = null;
    target.etBranch = null;
    target.etIfcCode = null;
    target.etSwiftCode = null;
    target.etAddress = null;
    target.tvSubmit = null;
    target.back = null;
    target.titleName = null;
  }
}
