/*
 * Shows one bank account, passed as the serializable "bItem" extra, in read-only text views.
 * onCreate sets the layout, binds the views and then fills each value view, showing "No Data
 * Available !" where the field is an empty string. Without the extra, the value views keep
 * whatever text the layout gives them. The back image and the toolbar home item both leave the
 * screen.
 */
package com.selvivia.vendor.newTheme.BankAcc;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.BankAccResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

public class ViewBankDataActivity extends AppCompatActivity {
    /**
     * Each account field has a label view with the _view suffix and a value view; only the value
     * views are written in onCreate.
     */
    @BindView(R.id.tv_holder_name_view)
    FincasysTextView tvHolderNameView;
    @BindView(R.id.tv_holder_name)
    FincasysTextView tvHolderName;
    @BindView(R.id.tv_holder_number_view)
    FincasysTextView tvHolderNumberView;
    @BindView(R.id.tv_holder_number)
    FincasysTextView tvHolderNumber;
    @BindView(R.id.tv_holder_acType_view)
    FincasysTextView tvHolderAcTypeView;
    @BindView(R.id.tv_holder_acType)
    FincasysTextView tvHolderAcType;
    @BindView(R.id.tv_holder_bName_view)
    FincasysTextView tvHolderBNameView;
    @BindView(R.id.tv_holder_bName)
    FincasysTextView tvHolderBName;
    @BindView(R.id.tv_holder_bBranch_view)
    FincasysTextView tvHolderBBranchView;
    @BindView(R.id.tv_holder_bBranch)
    FincasysTextView tvHolderBBranch;
    @BindView(R.id.tv_holder_bIFSC_view)
    FincasysTextView tvHolderBIFSCView;
    @BindView(R.id.tv_holder_bIFSC)
    FincasysTextView tvHolderBIFSC;
    @BindView(R.id.tv_holder_bSwift_view)
    FincasysTextView tvHolderBSwiftView;
    @BindView(R.id.tv_holder_bSwift)
    FincasysTextView tvHolderBSwift;
    @BindView(R.id.tv_holder_remark_view)
    FincasysTextView tvHolderRemarkView;
    @BindView(R.id.tv_holder_remark)
    FincasysTextView tvHolderRemark;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titleName)
    TextView titleName;

    PreferenceManager preferenceManager;
    /**
     * Account on display, taken only from the intent extra.
     */
    BankAccResponse.ListData bItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the annotated views inside
        // it; the bound fields are null until that call.
        setContentView(R.layout.activity_view_bank_data);
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        titleName.setText("Bank Account Details");

        Bundle b = getIntent().getExtras();
        // A missing bundle or a null "bItem" skips all filling.
        if (b != null) {
            bItem = (BankAccResponse.ListData) b.getSerializable("bItem");

            if (bItem != null) {
                // Only an exactly empty value gets the placeholder. A value made of spaces is not
                // equal to "" and is shown as it is, so it appears blank. The same test repeats
                // for each field below.
                if (bItem.getAccountHolder().equals(""))
                    tvHolderName.setText("No Data Available !");
                else
                    tvHolderName.setText("" + bItem.getAccountHolder());

                if (bItem.getAccountNumber().equals(""))
                    tvHolderNumber.setText("No Data Available !");
                else
                    tvHolderNumber.setText("" + bItem.getAccountNumber());

                if (bItem.getAccountType().equals(""))
                    tvHolderAcType.setText("No Data Available !");
                else
                    tvHolderAcType.setText("" + bItem.getAccountType());

                if (bItem.getBankName().equals(""))
                    tvHolderBName.setText("No Data Available !");
                else
                    tvHolderBName.setText("" + bItem.getBankName());

                if (bItem.getBankBranch().equals(""))
                    tvHolderBBranch.setText("No Data Available !");
                else
                    tvHolderBBranch.setText("" + bItem.getBankBranch());

                if (bItem.getIfscCode().equals(""))
                    tvHolderBIFSC.setText("No Data Available !");
                else
                    tvHolderBIFSC.setText("" + bItem.getIfscCode());

                if (bItem.getSwiftCode().equals(""))
                    tvHolderBSwift.setText("No Data Available !");
                else
                    tvHolderBSwift.setText("" + bItem.getSwiftCode());

                if (bItem.getSwiftCode().equals(""))
                    tvHolderBSwift.setText("No Data Available !");
                else
                    tvHolderBSwift.setText("" + bItem.getSwiftCode());

                if (bItem.getOtherRemark().equals(""))
                    tvHolderRemark.setText("No Data Available !");
                else
                    tvHolderRemark.setText("" + bItem.getOtherRemark());
            }
        }

        // Same effect as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The toolbar home item hides the keyboard before finishing, then still passes the item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(ViewBankDataActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
