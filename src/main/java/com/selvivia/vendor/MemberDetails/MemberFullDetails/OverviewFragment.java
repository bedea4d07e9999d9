/*
 * Shows one member's profile tab. Labels come from text keys in PreferenceManager, and values come
 * from a NewMemberResponse carried in the fragment arguments. onCreate restores the member.
 * onCreateView inflates the layout and fills every label. Only when a member is present does it
 * also fill the values with a not-available fallback, hide social icons whose links are empty and
 * wire the click handlers. The WhatsApp handler honours the member's private-number flag. The
 * Facebook, LinkedIn and Instagram handlers accept either a full profile URL or a bare handle, try
 * the app first for handles and fall back to a web URL.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvivia.vendor.MemberDetails.response.NewMemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

public class OverviewFragment extends Fragment {
    ImageView imgWhatsapp, imgFacebook, imgLinkedIn, imgInsta, imgTwitter;
    FincasysTextView tvAboutTitle;
    FincasysTextView tvEmailTitle;
    FincasysTextView tvConnectTitle;
    FincasysTextView tv_contacts,tvMemberContact,tv_Altcontact,tvMemberAltContact,tv_basic_info,  txt_date_of_birth, txt_value_date_of_birth,
            txt_blood_grop,txt_value_blood_group, txt_gender, txt_value_gender,txtMembershipNumberTitle;
    FincasysTextView tvContact;
    FincasysTextView tvMemberAbout;
    FincasysTextView tvMemberEmailId;
    FincasysTextView tvSubBCat;
    FincasysTextView tvMemberBusinessSubCategory,txtMembershipNumber;
    /**
     * Stays null when the no-arg constructor ran and no arguments were set; in that case no value
     * field or click handler is set up.
     */
    private NewMemberResponse newMemberRe;
    private String facebook,linkedin,intagram;
    /**
     * Created in onCreateView and used later by the click handlers and getValueFromString, so none
     * of those may run before the view is built.
     */
    private PreferenceManager preferenceManager;

    public OverviewFragment() {

    }

    /**
     * Only this constructor supplies data. It keeps the member in the arguments too, so the no-arg
     * one, which the system uses to recreate the tab, reads it back in onCreate.
     */
    public OverviewFragment(NewMemberResponse newMember){
        this.newMemberRe = newMember;
        Bundle arguments = new Bundle();
        arguments.putSerializable("newMember", newMember);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's value with the copy from the arguments. With no arguments the
        // field keeps what the constructor set, which is null for the no-arg constructor.
        if (getArguments() != null) newMemberRe = (NewMemberResponse) getArguments().getSerializable("newMember");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview, container, false);

        imgWhatsapp = view.findViewById(R.id.img_whatsapp);
        imgFacebook = view.findViewById(R.id.img_facebook);
        imgLinkedIn = view.findViewById(R.id.img_linkedin);
        imgInsta = view.findViewById(R.id.img_insta);
        imgTwitter = view.findViewById(R.id.img_twitter);
        tv_contacts = view.findViewById(R.id.tv_contacts);
        tv_Altcontact = view.findViewById(R.id.tv_Altcontact);
        tvMemberAltContact = view.findViewById(R.id.tvMemberAltContact);
        tv_basic_info = view.findViewById(R.id.tv_basic_info);
        txt_date_of_birth = view.findViewById(R.id.txt_date_of_birth);
        txt_value_date_of_birth = view.findViewById(R.id.txt_value_date_of_birth);
        txt_blood_grop = view.findViewById(R.id.txt_blood_grop);
        txt_value_blood_group = view.findViewById(R.id.txt_value_blood_group);
        txt_gender = view.findViewById(R.id.txt_gender);
        txt_value_gender = view.findViewById(R.id.txt_value_gender);
        txtMembershipNumberTitle = view.findViewById(R.id.txtMembershipNumberTitle);
        txtMembershipNumber = view.findViewById(R.id.txtMembershipNumber);

        tvSubBCat = view.findViewById(R.id.tv_sub_b_cat);
        tvMemberBusinessSubCategory = view.findViewById(R.id.tvMemberBusinessSubCategory);

        tvContact = view.findViewById(R.id.tv_contact);
        tvMemberContact = view.findViewById(R.id.tvMemberContact);
        tvEmailTitle = view.findViewById(R.id.tv_email_title);
        tvMemberEmailId = view.findViewById(R.id.tvMemberEmailId);
        tvAboutTitle = view.findViewById(R.id.tv_about_title);
        tvMemberAbout = view.findViewById(R.id.tvMemberAbout);
        tvConnectTitle = view.findViewById(R.id.tv_connect_title);

        preferenceManager = new PreferenceManager(requireActivity());

        // Labels are filled whether or not a member exists, so the headings show even when the
        // value fields keep their layout defaults.
        tv_contacts.setText(preferenceManager.getJSONKeyStringObject("contacts"));
        tvSubBCat.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("business_type"));
        tvContact.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("mobile_no_colune"));

        tvAboutTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("more_about_profession"));
        tvConnectTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("connect"));
        tvEmailTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("email_contact_finca"));

        tv_basic_info.setText(preferenceManager.getJSONKeyStringObject("basic_info"));
        txt_date_of_birth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        txt_blood_grop.setText(preferenceManager.getJSONKeyStringObject("blood_group")+"");
        txt_gender.setText(preferenceManager.getJSONKeyStringObject("gender")+"");

        txt_blood_grop.setText(preferenceManager.getJSONKeyStringObject("blood_group")+"");
        tv_Altcontact.setText(preferenceManager.getJSONKeyStringObject("alt_mobile")+"");
        txtMembershipNumberTitle.setText(preferenceManager.getJSONKeyStringObject("membership_number")+"");

        if(newMemberRe!= null){

            // Every value goes through getValueFromString, so null or blank data shows the
            // not-available text instead of an empty field.
            txtMembershipNumber.setText(getValueFromString(newMemberRe.getUnitName()));
            tvMemberBusinessSubCategory.setText(getValueFromString(newMemberRe.getBusiness_categories_sub()));
            // The one value set without the fallback, so a null or blank primary number shows as
            // empty text.
            tvMemberContact.setText(newMemberRe.getUsermobileView());
            tvMemberAltContact.setText(getValueFromString(newMemberRe.getAltMobileView()));
            txt_value_blood_group.setText(getValueFromString(newMemberRe.getBloodGroup()));
            txt_value_gender.setText(getValueFromString(newMemberRe.getGender()));
            txt_value_date_of_birth.setText(getValueFromString(newMemberRe.getMemberDateOfBirth()));
            tvMemberEmailId.setTextWithMarquee(getValueFromString(newMemberRe.getUserEmail()));
            tvMemberAbout.setText(getValueFromString(newMemberRe.getEmploymentDescription()));

            imgWhatsapp.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    try {
                        // A flag of "1" marks the number as private and only shows a dialog. A
                        // null flag throws inside this try and ends in the toast below.
                        if(newMemberRe.getPublicMobile().equalsIgnoreCase("1")){
                            FincasysDialog dialog=new FincasysDialog(requireActivity(), 3);
                            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                            dialog.setCancelable(false);
                            dialog.setConfirmClickListener(Dialog::dismiss);
                            dialog.show();
                        }else {
                            // Opens a chat with the same formatted number shown on screen and an
                            // empty message.
                            String text = "";

                            String toNumber = newMemberRe.getUsermobileView();
                            Tools.openWhatsAppConversationUsingUri(requireActivity(), toNumber, text);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from the dialog or the WhatsApp call, not only a missing
                        // app, ends in this app-not-installed toast.
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            facebook = newMemberRe.getFacebook();
            linkedin = newMemberRe.getLinkedin();
            intagram = newMemberRe.getInstagram();

            // An empty link hides the icon, so its click handler can only fire when the link has
            // text.
            if(!newMemberRe.getFacebook().isEmpty()){
                imgFacebook.setVisibility(View.VISIBLE);
            }else {
                imgFacebook.setVisibility(View.GONE);
            }

            if(!newMemberRe.getInstagram().isEmpty()){
                imgInsta.setVisibility(View.VISIBLE);
            }else {
                imgInsta.setVisibility(View.GONE);
            }

            if(!newMemberRe.getLinkedin().isEmpty()){
                imgLinkedIn.setVisibility(View.VISIBLE);
            }else {
                imgLinkedIn.setVisibility(View.GONE);
            }

            imgFacebook.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    try{

                        // Returns before any intent is built, because both branches below would
                        // otherwise start on an empty handle.
                        if(facebook.isEmpty())
                            return;
                        // A value containing the domain is treated as a full link. Any other value
                        // is treated as a bare handle.
                        if(facebook.contains("facebook.com")){

                            // When Tools.isValidUrl rejects the link, the click does nothing: no
                            // fallback and no toast.
                            if(Tools.isValidUrl(facebook)){
                                if(facebook.contains("https:") || facebook.contains("http:")){
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                }else {
                                    facebook= "https://"+facebook;
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                }
                            }
                        }else {

                            //Check if FaceBook app is installed
                            try{
                                // getPackageInfo throws when the Facebook app is absent, which
                                // jumps to the browser fallback. A failure to start the app intent
                                // lands there too.
                                requireActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                String facebookUrl =  "https://www.facebook.com/"+facebook;

                                Intent fbIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + facebookUrl));
                                startActivity(fbIntent);

                            }catch (Exception e){
                                try{

                                    String facebookUrl = "https://facebook.com/" + facebook;
                                    Intent fbBrowserIntent = new Intent(Intent.ACTION_VIEW);
                                    fbBrowserIntent.setData(Uri.parse(facebookUrl));
                                    startActivity(fbBrowserIntent);

                                }catch (Exception ex){
                                    ex.printStackTrace();
                                    // Reached only when even the browser intent fails to start.
                                    Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }catch (Exception w){
                        w.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }

                }
            });

            imgLinkedIn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        // Unlike the Facebook handler there is no early return; an empty link
                        // simply skips to the end without any message.
                        if(!linkedin.isEmpty()){

                            if(linkedin.contains("linkedin.com")){
                                if(Tools.isValidUrl(linkedin)){
                                    if(linkedin.contains("https:") || linkedin.contains("http:")){
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                    }else {
                                        linkedin= "https://"+linkedin;
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));

                                    }
                                }
                            }else {
                                String linkdInUrl =  "https://www.linkedin.com/in/"+linkedin;
                                PackageManager packageManager = requireActivity().getPackageManager();

                                if(!isPackageInstalled(packageManager)){
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkdInUrl)));

                                }else {
                                    try {

                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                                        intent.setPackage("com.linkedin.android");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }catch (Exception x){
                                        // If this browser intent also fails, the exception reaches
                                        // the outer catch and its toast.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkdInUrl)));
                                    }
                                }

                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            imgInsta.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    try {

                        if(!intagram.isEmpty()){
                            // Same full-link rule as the other networks; an invalid link does
                            // nothing.
                            if(intagram.contains("instagram.com")){

                                if(Tools.isValidUrl(intagram)){

                                    if(intagram.contains("https:") || intagram.contains("http:")){
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                    }else {
                                        intagram= "https://"+intagram;
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));

                                    }
                                }

                            }else {

                                Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                                likeIng.setPackage("com.instagram.android");

                                try {
                                    startActivity(likeIng);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://instagram.com/" + intagram)));
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        return view;
    }

    /**
     * Returns the value unchanged, untrimmed, when it has any non-space character. For null, "" or
     * "   " it returns the not-available text. For example " A+ " is shown as " A+ ".
     */
    private String getValueFromString(String value){
            if(value == null) return preferenceManager.getJSONKeyStringObject("not_available");
            if (value.trim().length()>0)
                return value;
            else
                return preferenceManager.getJSONKeyStringObject("not_available");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the LinkedIn app is not installed. That
     * exception is the only case turned into false; other exceptions pass to the caller's catch.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.linkedin.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
