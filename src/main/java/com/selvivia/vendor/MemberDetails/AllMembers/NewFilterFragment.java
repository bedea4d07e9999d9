/*
 * Shows a dialog where the user picks filter values: city, an area within that city, radius, blood
 * group, business category, and a "new members" or "my team" toggle. All choices go to a
 * FilterInterface callback when Apply is tapped. The caller passes the city blocks, areas (floors)
 * and business categories through the constructor and registers the callback with setup. Spinner
 * and toggle listeners write their choices into shared string fields, and Apply reads those
 * fields. Choosing a city rebuilds the area spinner from the floors whose block id matches. All
 * labels and "all" entries are looked up from PreferenceManager by JSON key.
 */
package com.selvivia.vendor.MemberDetails.AllMembers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.selvivia.vendor.MemberDetails.response.AllDetailsResponse;
import com.selvivia.vendor.MemberDetails.response.BlockResponse;
import com.selvivia.vendor.MemberDetails.response.MemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewFilterFragment extends DialogFragment {
    Spinner spinner_area, spinner_city, spinner_radius;
    AppCompatSpinner spinner_blood_group,spinner_business_category;
    LinearLayout lyt_redius;
    TextView tv_filter, tv_loaction, tv_city, tv_area, tv_redius, tv_show_me, tv_reset, tv_apply,tv_blood_group,tv_business_category;
    FincasysTextView tv_new_member, tv_team_member;
    /**
     * "-1" means no city or area is chosen; setUpAreaData relies on this value to skip
     * preselecting an area.
     */
    String areaId = "-1";
    String cityId = "-1";
    /**
     * Starts at "10" and is replaced whenever the radius spinner reports a selection: "" for the
     * "all" entry, otherwise the entry text, such as "30 km".
     */
    String radius = "10";
    /**
     * Sent as the team and newMember flags. The toggle handlers keep at most one of the two at "1"
     * at a time.
     */
    String strMyTeam = "0";
    String strNewMember = "0";
    /**
     * Display names sent next to the ids. ShowMe holds the label of the active toggle, or "" when
     * neither toggle is on.
     */
    String CityName = "", AreaName = "", ShowMe = "", Radius = "",ProfessionalType="";

    String bloodType = "";
    /**
     * Each flag is the inverse of its string flag: true means the next tap turns that toggle on.
     */
    boolean isFirstMyTeam = true, isFirstNewMember = true;
    /**
     * Read by setUpRadius, so it must be set before the view is created for the radius row to
     * appear.
     */
    public boolean showRadius = false;

    ImageView iv_close;
    private FilterInterface filterInterface;
    /**
     * Supplied by the constructor. With the no-argument constructor all three lists stay null, and
     * a null blocks list skips city and category setup.
     */
    List<BlockResponse.Block> blocks;
    List<MemberResponse.Floor> floors;
    List<AllDetailsResponse.BusinessCategories> businessCategories;
    public NewFilterFragment() {

    }
    PreferenceManager preferenceManager;
    /**
     * Keeps the caller's lists as they are. Spinner positions map back into them by index, so
     * their order must not change while the dialog is open.
     */
    public NewFilterFragment(List<BlockResponse.Block> blocks, List<MemberResponse.Floor> floors, List<AllDetailsResponse.BusinessCategories> businessCategories) {
        this.blocks = blocks;
        this.floors = floors;
        this.businessCategories = businessCategories;
    }

    /**
     * Without this call, Apply and Reset do nothing.
     */
    public void setup(FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When Tools.closeIfRecreated reports true for the restored state, no view is built and
        // null is returned.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View v = inflater.inflate(R.layout.fragment_filter_member, container, false);
        tv_filter = v.findViewById(R.id.tv_filter);
        tv_loaction = v.findViewById(R.id.tv_loaction);
        tv_city = v.findViewById(R.id.tv_city);
        tv_area = v.findViewById(R.id.tv_area);
        tv_redius = v.findViewById(R.id.tv_redius);
        tv_show_me = v.findViewById(R.id.tv_show_me);
        tv_reset = v.findViewById(R.id.tv_reset);
        tv_apply = v.findViewById(R.id.tv_apply);
        tv_blood_group = v.findViewById(R.id.tv_blood_group);
        tv_business_category = v.findViewById(R.id.tv_business_category);
        iv_close = v.findViewById(R.id.iv_close);
        spinner_city = v.findViewById(R.id.spinner_city);
        spinner_area = v.findViewById(R.id.spinner_area);
        spinner_radius = v.findViewById(R.id.spinner_radius);
        tv_team_member = v.findViewById(R.id.tv_team_member);
        tv_new_member = v.findViewById(R.id.tv_new_member);
        lyt_redius = v.findViewById(R.id.lyt_redius);
        spinner_blood_group = v.findViewById(R.id.spinner_blood_group);
        spinner_business_category = v.findViewById(R.id.spinner_business_category);

        // The preference manager is created here, so every helper that reads labels must run after
        // onCreateView.
        preferenceManager = new PreferenceManager(requireActivity());
        // Initial display names are the "all" labels, so tapping Apply without touching a spinner
        // sends these labels with cityId and areaId still "-1".
        CityName =   preferenceManager.getJSONKeyStringObject("all_city");
        AreaName =  preferenceManager.getJSONKeyStringObject("all_area");
        Radius =  preferenceManager.getJSONKeyStringObject("all");


        tv_blood_group.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        tv_business_category.setText(preferenceManager.getJSONKeyStringObject("business_category"));
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = (Dialog) getDialog();
        // Makes the window background transparent, so only the inflated layout's own shapes are
        // drawn.
        Objects.requireNonNull(dialog).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Labels go first. The city and category spinners are filled only when blocks were given.
        // Radius and blood group spinners are always filled.
        setData();
        if (blocks != null) {
            setCityData();
            setBusinessCategory();
        }
        setUpRadius();
        setUpBlood();

        // Paints each toggle from its current flag. With the initial "0" values, both toggles
        // start white with the primary text color.
        if (strNewMember.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
            }
        } else {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
        }

        if (strMyTeam.equalsIgnoreCase("1")) {
            ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
            ShowMe =  preferenceManager.getJSONKeyStringObject("my_team");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.white));
            }
        } else {
            tv_team_member.setBackground(requireActivity().getDrawable(R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
        }
        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        // Blood type is read from the spinner at tap time rather than tracked by a listener:
        // position 0 ("all") becomes "", and any other position gives its text, such as "O-". The
        // eleven values are passed in the order of FilterInterface.filter, and the dialog is not
        // dismissed here.
        tv_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                        if (spinner_blood_group.getSelectedItemPosition() == 0) {
                            bloodType = "";
                        } else {
                            bloodType = spinner_blood_group.getSelectedItem().toString();
                        }

                    filterInterface.filter(cityId, areaId, radius, strMyTeam, strNewMember, CityName, AreaName, Radius, ShowMe,bloodType,ProfessionalType);
                }
            }
        });
        // Reset clears the local choices only; it neither sends a filter nor calls removeFilter.
        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (filterInterface != null) {
                    newRest();
                }
            }
        });


        // Tapping "new members" first turns "my team" off, then flips its own state. Tapping once
        // sets strNewMember to "1" and ShowMe to the new_members label. Tapping again sets
        // strNewMember to "0" and ShowMe to "".
        tv_new_member.setOnClickListener(view1 -> {
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            strMyTeam = "0";
            isFirstMyTeam = true;
            if (isFirstNewMember) {
                strNewMember = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("new_members");
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.white));
                }
                isFirstNewMember = false;
            } else {
                strNewMember = "0";
                ShowMe = "";
                tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                }
                isFirstNewMember = true;
            }
        });
        // Mirror of the new-member handler. Tapping "my team" clears the new-member toggle, then
        // switches strMyTeam between "1" (ShowMe is the my_team label) and "0" (ShowMe is "").
        tv_team_member.setOnClickListener(view1 -> {
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
            strNewMember = "0";
            isFirstNewMember = true;
            if (isFirstMyTeam) {
                strMyTeam = "1";
                ShowMe = preferenceManager.getJSONKeyStringObject("my_team");
                tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_colorprimery));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_team_member.setTextColor(requireActivity().getColor(R.color.white));
                }
                isFirstMyTeam = false;
            } else {
                strMyTeam = "0";
                ShowMe = "";
                tv_team_member.setBackground(requireActivity().getDrawable(R.drawable.capsule_shape_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                }
                isFirstMyTeam = true;
            }
        });
    }

    /**
     * Resets both toggles, the blood and category selections, and ShowMe, then rebuilds the city,
     * radius and blood spinners only when blocks is set. cityId, areaId and radius are not
     * assigned here; they change only if a rebuilt spinner reports a new selection. Any exception
     * is printed and swallowed, which can leave the reset half done.
     */
    public void newRest(){
        try {
            strMyTeam = "0";
            strNewMember = "0";
            isFirstMyTeam = true;
            isFirstNewMember = true;
            tv_new_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            tv_team_member.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.capsule_shape_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_new_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
                tv_team_member.setTextColor(requireActivity().getColor(R.color.textPrimaryColor));
            }
            ShowMe = "";
            bloodType = "";
            ProfessionalType = "";
            spinner_blood_group.setSelection(0);
            spinner_business_category.setSelection(0);
            if (blocks != null) {
                setCityData();
                setUpRadius();
                setUpBlood();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 is the localized "all" label, which Apply turns into an empty blood type. The
     * other eight positions are the literal group names.
     */
    private void setUpBlood(){
        String[] spinnerArray = new String[9];
        spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all");
        spinnerArray[1] = "A+";
        spinnerArray[2] = "A-";
        spinnerArray[3] = "B+";
        spinnerArray[4] = "B-";
        spinnerArray[5] = "AB+";
        spinnerArray[6] = "AB-";
        spinnerArray[7] = "O+";
        spinnerArray[8] = "O-";

        Tools.setSpinnerValue(getActivity(), spinner_blood_group, spinnerArray);

    }

    /**
     * Shows or hides the radius row from showRadius, then fills the spinner. Position 0 sets
     * radius to "" and Radius to the "all" label. Any other position sets both to the entry text;
     * for example, position 2 gives "30 km".
     */
    private void setUpRadius() {

        if (showRadius) {
            lyt_redius.setVisibility(View.VISIBLE);
        } else {
            lyt_redius.setVisibility(View.GONE);
        }
        String[] spinnerArray = new String[5];
        spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all");
        spinnerArray[1] = "40 km";
        spinnerArray[2] = "30 km";
        spinnerArray[3] = "20 km";
        spinnerArray[4] = "10 km";
        Tools.setSpinnerValue(getActivity(), spinner_radius, spinnerArray);
        spinner_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                if (pos == 0){
                    radius = "";
                    Radius = preferenceManager.getJSONKeyStringObject("all");
                }else {
                    radius = spinnerArray[pos];
                    Radius = radius;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds one more entry than there are categories, with "all" at index 0, so spinner position
     * k maps to businessCategories.get(k - 1). For example, with three categories, position 2
     * selects the second category's professional type, and position 0 clears ProfessionalType. Any
     * exception is printed and the spinner is left as it was.
     */
    private void setBusinessCategory() {
        try {
            String[] spinnerArray = new String[businessCategories.size()+1];
            spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all");
            for( int i=0; i < businessCategories.size(); i++ ) {
                spinnerArray[i+1] = businessCategories.get(i).getProfessional_type();
            }
            Tools.setSpinnerValue(getActivity(), spinner_business_category, spinnerArray);
            spinner_business_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (pos == 0) {
                        ProfessionalType = "";
                    } else {
                        ProfessionalType = businessCategories.get(pos - 1).getProfessional_type();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        /**
         * Fills the city spinner with "all_city" followed by each block name. Position 0 resets
         * cityId to "-1", leaves the area spinner with only its "all" entry, and restores the
         * "all" city label; areaId is left as it was. Any other position takes the id and name
         * from blocks.get(pos - 1) and rebuilds the area spinner for that block.
         */
        private void setCityData() {
        String[] spinnerArray = new String[blocks.size() + 1];

        spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all_city");
        for (int i = 0; i < blocks.size(); i++) {
            spinnerArray[i + 1] = blocks.get(i).getBlockName();
        }
        Tools.setSpinnerValue(getActivity(), spinner_city, spinnerArray);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                if (pos == 0) {
                    cityId = "-1";
                    String[] spinnerArray = new String[1];
                    spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all_area");

                    Tools.setSpinnerValue(getActivity(), spinner_area, spinnerArray);
                    CityName =   preferenceManager.getJSONKeyStringObject("all_city");
                } else {
                    cityId = blocks.get(pos - 1).getBlockId();
                    CityName = blocks.get(pos - 1).getBlockName();
                    setUpAreaData(blocks.get(pos - 1).getBlockId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Rebuilds the area spinner for one city. Only floors whose block id equals bid, ignoring
     * case, are kept, in their original order. The listener indexes this filtered list, not
     * floors, so pos - 1 refers to filterFloor. Example: if the previously chosen areaId is the
     * third matching floor, selAread is 2 and the spinner selects position 3.
     */
    private void setUpAreaData(String bid) {

        List<MemberResponse.Floor> filterFloor = new ArrayList<>();

        // keep only the areas that belong to the selected city
        for (int i = 0; i < floors.size() ; i++){
            if (floors.get(i).getBlockId().equalsIgnoreCase(bid)){
                filterFloor.add(floors.get(i));
            }
        }
        String[] spinnerArray = new String[filterFloor.size() + 1];
        spinnerArray[0] = preferenceManager.getJSONKeyStringObject("all_area");
        // selAread is a list index, so +1 is added when selecting to skip the "all" slot. It stays
        // -1 when no floor matches areaId, which selects "all", and the +1 is applied only when
        // areaId is not "-1".
        int selAread = -1;
        for (int i = 0; i < filterFloor.size(); i++) {
            spinnerArray[i + 1] = filterFloor.get(i).getFloorName();
            if (areaId.equalsIgnoreCase(filterFloor.get(i).getFloorId()))
                selAread = i;
        }
        Tools.setSpinnerValue(getActivity(), spinner_area, spinnerArray);
        if (!areaId.equalsIgnoreCase("-1")) {
            spinner_area.setSelection(selAread + 1);
        }

        spinner_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // Position 0 means "all": areaId goes back to "-1", which keeps the next rebuild
                // from preselecting an area.
                if (pos != 0) {
                    areaId = filterFloor.get(pos - 1).getFloorId();
                    AreaName = filterFloor.get(pos - 1).getFloorName();
                } else {
                    areaId = "-1";
                    AreaName = preferenceManager.getJSONKeyStringObject("all_area");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sets every static label from its preference key; this must run after the views are bound in
     * onCreateView.
     */
    private void setData() {

        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_loaction.setText(preferenceManager.getJSONKeyStringObject("location"));
        tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        tv_area.setText(preferenceManager.getJSONKeyStringObject("select_area"));
        tv_redius.setText(preferenceManager.getJSONKeyStringObject("radius"));
        tv_show_me.setText(preferenceManager.getJSONKeyStringObject("show_me"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tv_apply.setText(preferenceManager.getJSONKeyStringObject("apply"));
        tv_new_member.setText(preferenceManager.getJSONKeyStringObject("new_members"));
        tv_team_member.setText(preferenceManager.getJSONKeyStringObject("my_team"));
    }

    /**
     * filter receives the raw radius (an entry text such as "30 km", or "" for all) and a display
     * radius (radius2), plus team and newMember flags of "0" or "1". removeFilter is never called
     * in this class.
     */
    public interface FilterInterface {
        void filter(String cityId, String areaId, String radius, String team, String newMember, String cityName, String areaName, String radius2, String showMe, String bloodType,
                    String businessCategory);

        void removeFilter();
    }


}
