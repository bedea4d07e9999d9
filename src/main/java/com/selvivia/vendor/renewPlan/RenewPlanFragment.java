/*
 * Shows a bottom sheet with an expiry message and a renew button that opens SelectPlanActivity,
 * passing it the plan list and a payment payload built from stored vendor details. The
 * two-argument constructor supplies the message and plans. onCreateView binds the views, shows the
 * message and wires the renew and close clicks.
 */
package com.selvivia.vendor.renewPlan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.RegistarationPlan.SelectPlanActivity;
import com.selvivia.vendor.responses.NewPlanListResponse;
import com.selvivia.vendor.responses.PaymentPayload;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenewPlanFragment extends BottomSheetDialogFragment {
    /**
     * Shown in tv_message. It stays empty under the no-argument constructor, which Android uses
     * when it recreates the fragment.
     */
    String expire_message="";


    PreferenceManager preferenceManager;
    @BindView(R.id.btn_renew)
    FincasysTextView btn_renew;
    @BindView(R.id.img_gif)
    LottieAnimationView img_gif;
    @BindView(R.id.tv_message)
    FincasysTextView tv_message;
    @BindView(R.id.img_close)
    ImageView img_close;
    PaymentPayload paymentPayload;
    /**
     * Empty by default, so the renew click always has a list to put in the bundle. The constructor
     * stores the caller's list object itself.
     */
    List<NewPlanListResponse.Plan> planList=new ArrayList<>();

    public RenewPlanFragment(){

    }
    public RenewPlanFragment(String expire_message, List<NewPlanListResponse.Plan> planList) {
        this.expire_message=expire_message;
        this.planList=planList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because the style must be in place before the dialog is created, or the theme
        // does not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On true, null is returned before inflating, so no bindings or listeners are set.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View rootView = inflater.inflate(R.layout.fragment_renew_plan, container, false);
        preferenceManager=new PreferenceManager(getActivity());
        // Must follow inflation and come before the setText call, or tv_message is still null.
        ButterKnife.bind(this,rootView);
        tv_message.setText(expire_message);
        btn_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every click from preference values read at that moment, so later
                // changes to the stored details are picked up.
                paymentPayload=new PaymentPayload(VariableBag.PAYMENT_FOR_TYPE_REGISTATION,"",preferenceManager.getKeyValueString(VariableBag.VENDOR_MOBILE),preferenceManager.getKeyValueString(VariableBag.VENDOR_COUNTRY_CODE),preferenceManager.getKeyValueString("company_name"),preferenceManager.getKeyValueString("contact_person_name"),"",preferenceManager.getKeyValueString(VariableBag.VENDOR_EMAIL),"","","","","","","","","");
                Intent intent=new Intent(getActivity(), SelectPlanActivity.class);
                Bundle bundle=new Bundle();
                // Throws ClassCastException if the caller's List type is not Serializable. The
                // default ArrayList passes.
                bundle.putSerializable("planlist", (Serializable) planList);
                bundle.putSerializable("paymentPayload",paymentPayload);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

}
