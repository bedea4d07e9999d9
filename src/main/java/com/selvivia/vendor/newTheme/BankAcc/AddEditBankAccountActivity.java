/*
 * Shows a form for adding a bank account, or for editing one passed in as the serializable "bItem"
 * extra, and sends it to the server. onCreate decides the mode from that extra. setData then fills
 * the account-type spinner, labels the submit button and, in edit mode, prefills the inputs
 * through setUpdateData. Submitting runs checkValidation, which calls callApiSave or callApiUpdate
 * only when every check passes. Both calls run the request on the io scheduler, decrypt the reply
 * with GzipUtils, parse it as CommonResponse and close the screen when its status matches
 * VariableBag.SUCSESS_CODE, while typeAcc carries the spinner choice from the listener into
 * validation and both requests.
 */
package com.selvivia.vendor.newTheme.BankAcc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.BankAccResponse;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddEditBankAccountActivity extends BaseActivityClass {
    @BindView(R.id.et_holder_name)
    FincasysEditText etHolderName;
    @BindView(R.id.et_holder_number)
    FincasysEditText etHolderNumber;
    @BindView(R.id.spi_acc_type)
    AppCompatSpinner spiAccType;
    @BindView(R.id.et_bank_name)
    FincasysEditText etBankName;
    @BindView(R.id.et_branch)
    FincasysEditText etBranch;
    @BindView(R.id.et_ifc_code)
    FincasysEditText etIfcCode;
    @BindView(R.id.et_swift_code)
    FincasysEditText etSwiftCode;
    @BindView(R.id.et_address)
    FincasysEditText etAddress;
    @BindView(R.id.tv_submit)
    FincasysTextView tvSubmit;

    /**
     * Account-type labels from R.array.bank_acc_type; null until setData runs, which is why
     * setUpdateData checks it before looping.
     */
    String[] spinnerArray;
    /**
     * Account type as sent to the server; it stays "" while the placeholder at position 0 is
     * selected, and validation rejects that.
     */
    String typeAcc = "";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titleName)
    TextView titleName;

    /**
     * Account being edited, or null in add mode; callApiUpdate reads its bank id.
     */
    BankAccResponse.ListData bItem;
    /**
     * True unless a non-null "bItem" extra is found; it picks the button label, whether the inputs
     * are prefilled and which request is sent.
     */
    boolean isAdd = true;

    MultipartBody.Part fileToUploadPhoto = null;
    /**
     * Picture paths from the latest OK result of waitResultForGallery; each result replaces the
     * list rather than adding to it.
     */
    private final ArrayList<String> filePaths = new ArrayList<>();
    ActivityResultLauncher<Intent> waitResultForGallery;

    /**
     * Layout resource id handed to BaseActivityClass.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_add_edit_bank_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        titleName.setText("Bank Account Details");

        // Having no extras, or extras without a usable "bItem", leaves the screen in add mode.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            bItem = (BankAccResponse.ListData) b.getSerializable("bItem");
            if (bItem != null)
                isAdd = false;
            else
                isAdd = true;
        } else {
            isAdd = true;
        }

        // Submit never sends a request directly; checkValidation decides whether a request is made
        // and which one.
        tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkValidation();
            }
        });
        // Runs after isAdd is settled, because setData uses it to choose the button label and
        // whether to prefill.
        setData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Registered during onCreate, as the activity result API needs registration before the
        // activity is started.
        waitResultForGallery = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    // Clearing first leaves only this result's "listPic" paths in the list; the
                    // first of them is wrapped in a File.
                    filePaths.clear();
                    ArrayList<String> list = data.getStringArrayListExtra("listPic");
                    filePaths.addAll(list);
                    File file = new File(filePaths.get(0));
                }
            }
        );
    }

    /**
     * Copies the stored account into the inputs and moves the spinner to the matching type.
     * Matching trims both sides and ignores case, so a stored " savings" selects a "Savings"
     * entry. With several matches the last one wins. With no match the spinner stays on the
     * placeholder, so typeAcc stays "" and validation asks for a type.
     */
    private void setUpdateData() {
        etHolderName.setText(bItem.getAccountHolder());
        etHolderNumber.setText(bItem.getAccountNumber());
        etBankName.setText(bItem.getBankName());
        etBranch.setText(bItem.getBankBranch());
        etIfcCode.setText(bItem.getIfscCode());
        etSwiftCode.setText(bItem.getSwiftCode());
        etAddress.setText(bItem.getOtherRemark());

        if (spinnerArray != null) {
            for (int i = 0; i < spinnerArray.length; i++) {
                if (spinnerArray[i].trim().equalsIgnoreCase(bItem.getAccountType().trim()))
                    spiAccType.setSelection(i);
            }
        }

        if (spinnerArray != null) {
            for (int i = 0; i < spinnerArray.length; i++) {
                if (spinnerArray[i].trim().equalsIgnoreCase(bItem.getAccountType().trim()))
                    spiAccType.setSelection(i);
            }
        }
    }

    /**
     * Must run before setUpdateData, since it assigns spinnerArray and attaches the adapter and
     * listener that the prefill selection depends on.
     */
    private void setData() {
        spinnerArray = getResources().getStringArray(R.array.bank_acc_type);
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(AddEditBankAccountActivity.this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        spiAccType.setAdapter(adapter);

        // setSelection calls from setUpdateData also reach this listener, so in edit mode typeAcc
        // takes the stored type without any user action.
        spiAccType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // The first entry is a placeholder, not a real account type
                if (position != 0) {
                    typeAcc = spiAccType.getSelectedItem().toString();
                } else {
                    typeAcc = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        if (isAdd) {
            tvSubmit.setText("Add");
        } else {
            tvSubmit.setText("Update");
            setUpdateData();
        }
    }

    /**
     * Checks the fields in order and reports only the first failure. Lengths count trimmed text
     * and the comparisons are strict. The holder name and account number need at least 3
     * characters ("Ann" passes, "Al" fails), the account type needs at least 3 and the IFSC code
     * at least 2. Bank name, branch, SWIFT code and remark are not checked.
     */
    private void checkValidation() {
        if (etHolderName.getText().toString().trim().length() > 2) {
            if (etHolderNumber.getText().toString().trim().length() > 2) {
                if (typeAcc.trim().length() > 2) {
                    if (etIfcCode.getText().toString().trim().length() > 1) {
                        if (isAdd) {
                            callApiSave();
                        } else {
                            callApiUpdate();
                        }
                    } else {
                        Tools.toast(AddEditBankAccountActivity.this, "Enter IFSC Code", 1);
                        etIfcCode.requestFocus();
                    }
                } else {
                    Tools.toast(AddEditBankAccountActivity.this, "Select Valid Account Type", 1);
                    spiAccType.requestFocus();
                }
            } else {
                etHolderNumber.setError("Enter valid Account Number");
                etHolderNumber.requestFocus();
            }
        } else {
            etHolderName.setError("Enter valid account holder name");
            etHolderName.requestFocus();
        }
    }

    /**
     * Sends the edited account under bItem's bank id, using callApiSave's field order with that id
     * added after the user id. Values are sent as typed; the trims in checkValidation only gate
     * their lengths.
     */
    private void callApiUpdate() {
        tools.showLoading();
        restCall.updateBank(
                "updateBank", preferenceManager.getRegisteredUserId(), bItem.getBankId(),
                etHolderName.getText().toString(),
                etHolderNumber.getText().toString(),
                typeAcc,
                etIfcCode.getText().toString(),
                etBankName.getText().toString(),
                etBranch.getText().toString(),
                etSwiftCode.getText().toString(),
                etAddress.getText().toString(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.stopLoading();
                        e.printStackTrace();
                        Tools.toast(AddEditBankAccountActivity.this, "Something went wrong. Please try again.", 1);
                    });
                }

                @Override
                public void onNext(String responseOfString) {
                    runOnUiThread(() -> {
                        // Loading stops before parsing, so a reply that fails to decrypt or parse
                        // still clears the loader; that failure is only printed.
                        tools.stopLoading();
                        try {
                            String decryptedResult = GzipUtils.decrypt(responseOfString);
                            CommonResponse response = new Gson().fromJson(decryptedResult, CommonResponse.class);
                            // The status comparison ignores case. On a match the screen closes and
                            // the server message is shown; otherwise the message is shown and the
                            // form stays open for another try.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                finish();
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 2);
                            } else {
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
    }

    /**
     * Creates a new account from the form fields plus the stored registered user id and parent
     * service provider id; the reply is handled as in callApiUpdate.
     */
    private void callApiSave() {
        tools.showLoading();
        restCall.addBank(
                "addBank", preferenceManager.getRegisteredUserId(),
                etHolderName.getText().toString(),
                etHolderNumber.getText().toString(),
                typeAcc,
                etIfcCode.getText().toString(),
                etBankName.getText().toString(),
                etBranch.getText().toString(),
                etSwiftCode.getText().toString(),
                etAddress.getText().toString(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.stopLoading();
                        e.printStackTrace();
                        Tools.toast(AddEditBankAccountActivity.this, "Something went wrong. Please try again.", 1);
                    });
                }

                @Override
                public void onNext(String responseOfString) {
                    runOnUiThread(() -> {
                        tools.stopLoading();
                        try {
                            String decryptedResult = GzipUtils.decrypt(responseOfString);
                            CommonResponse response = new Gson().fromJson(decryptedResult, CommonResponse.class);
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                finish();
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 2);
                            } else {
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
    }


    /**
     * The toolbar home item hides the keyboard and closes the screen; the item is still passed on
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(AddEditBankAccountActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
