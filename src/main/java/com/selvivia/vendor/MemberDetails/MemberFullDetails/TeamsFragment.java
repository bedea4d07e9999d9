/*
 * Shows a member's team as a two-column grid, or a no-data panel when there is no member or the
 * team list is null or empty. onCreate takes the member from the fragment arguments. onCreateView
 * builds a FamilyAdapter over the list and reacts to its callbacks. Calls honour the
 * private-number flag, and status codes decide whether messaging or opening a profile is allowed.
 * Opening a profile is passed to the hosting NewMemberDetailsActivity, so that must be the host
 * activity.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.response.NewMemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;

public class TeamsFragment extends Fragment {
    LinearLayout lin_no_data;
    FincasysTextView tv_no_Data;
    RecyclerView recy_view;
    /**
     * Null when the no-arg constructor ran without arguments, which leads to the no-data panel.
     */
    private NewMemberResponse newMember;
    private PreferenceManager preferenceManager;

    public TeamsFragment() {

    }

    /**
     * Only this constructor supplies the list. It keeps the member in the arguments too, so the
     * no-arg one, which the system uses to recreate the tab, reads it back in onCreate.
     */
    public TeamsFragment(NewMemberResponse newMember) {
        this.newMember = newMember;
        Bundle arguments = new Bundle();
        arguments.putSerializable("newMember", newMember);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's value with the copy from the arguments, so a recreated
        // fragment still has its list.
        if (getArguments() != null) newMember = (NewMemberResponse) getArguments().getSerializable("newMember");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_teams, container, false);

        lin_no_data = view.findViewById(R.id.lin_no_data);
        tv_no_Data = view.findViewById(R.id.tv_no_Data);
        recy_view = view.findViewById(R.id.recy_view);

        preferenceManager = new PreferenceManager(requireActivity());
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        recy_view.setHasFixedSize(true);
        // Two columns, so for example five members take three rows with the last row half full.
        recy_view.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        // The checks short-circuit left to right, so the list is only read once the member is
        // non-null.
        if(newMember!= null && newMember.getMember()!=null && newMember.getMember().size()>0){
            recy_view.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);

            FamilyAdapter memberAdapter = new FamilyAdapter(requireActivity(), newMember.getMember());
            recy_view.setAdapter(memberAdapter);
            memberAdapter.setUpInterFace(new FamilyAdapter.MemberClick() {
                @Override
                public void onCallClick(int position, NewMemberResponse.Member member) {
                    // A flag of "1" marks the number as private and only shows a dialog. Otherwise
                    // the dialer gets getUserMobile, not the formatted view number.
                    if(member.getPublicMobile().equalsIgnoreCase("1")){
                        FincasysDialog dialog=new FincasysDialog(requireActivity(), 3);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        dialog.setCancelable(false);
                        dialog.setConfirmClickListener(Dialog::dismiss);
                        dialog.show();
                    }else {
                        Tools.callDialer(requireActivity(),member.getUserMobile());
                    }

                }

                @Override
                public void onMessageClick(int position, NewMemberResponse.Member member) {

                    // For any status other than "2", a toast appears only when the MENU_CHAT flag
                    // is true; otherwise the click does nothing. Status "2" shows the not-active
                    // dialog.
                    if(!member.getUserStatus().equalsIgnoreCase("2")){
                        if(preferenceManager.getKeyValueBoolean(VariableBag.MENU_CHAT)) {
                            Tools.toast(requireActivity(),"Access Denied",Toast.LENGTH_LONG);
                        }
                    }else {
                        //Open Dialog
                        FincasysDialog dialog = new FincasysDialog(requireActivity(), 3);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        dialog.setCancelable(false);
                        dialog.setConfirmClickListener(Dialog::dismiss);
                        dialog.show();
                    }
                }

                @Override
                public void onICardClick(int position, NewMemberResponse.Member member) {

                }

                @Override
                public void onClick(int position, NewMemberResponse.Member member) {
                    // Statuses "2" and "0" count as not active here, while messaging blocks only
                    // "2". Any other status opens that member's details, and the cast throws if
                    // the host is not NewMemberDetailsActivity.
                    if(member.getUserStatus().equalsIgnoreCase("2") || member.getUserStatus().equalsIgnoreCase("0")){
                        FincasysDialog dialog=new FincasysDialog(requireActivity(), 3);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        dialog.setCancelable(false);
                        dialog.setConfirmClickListener(Dialog::dismiss);
                        dialog.show();
                    }else {
                        ((NewMemberDetailsActivity) requireActivity()).callMemberDetails(member.getUserId());
                    }

                }
            });

        }else {
            // Reached when the member is null or the list is null or empty; the adapter and click
            // callbacks are never set up.
            recy_view.setVisibility(View.GONE);
            lin_no_data.setVisibility(View.VISIBLE);
            tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }

        return view;
    }
}
