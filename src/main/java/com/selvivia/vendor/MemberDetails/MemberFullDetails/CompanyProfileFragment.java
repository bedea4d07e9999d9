/*
 * Shows one member's company profile as a fragment. The labels come from text stored under keys in
 * PreferenceManager, and the values come from a NewMemberResponse carried in the fragment
 * arguments. onCreateView does all the work in one pass: it binds the views, fills the labels,
 * then, only when a member is present, fills the values, builds the keyword chips and loads the
 * logo and visiting card. It then wires a tap handler for each social link that is present. The
 * link fields and the social flag are written while the view is built and are read later by those
 * handlers, so they hold the state the handlers share.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvivia.vendor.MemberDetails.response.NewMemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.fragment.ImageViewFragment;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The member reaches the fragment only through the one-argument constructor. Every value view is
 * filled inside onCreateView, so a fragment without a member shows the translated labels and
 * leaves the value views as the layout defines them.
 */
public class CompanyProfileFragment extends Fragment {

    /**
     * Set by the constructor, then replaced in onCreateView by the copy read back from the
     * arguments whenever arguments exist.
     */
    private NewMemberResponse newMember;
    CircularImageView cirCompanyLogo;
    FincasysTextView tvCompanyNameTitle, tvCompanyName, tv_business_category_title, tv_business_category_name,
            tvCompanyContactNumberTitle, tvCompanyContactNumber, tvEmailTitle, tvEmail, tvAddressTitle,
            tvAddress, tvWebsiteTitle, tvWebsite, txt_digital_business_card, tvKeyWordNotAvailable ,professionalDetailsActivityTvKeywordsTitle,
            TvSocialLink;
    LinearLayout lyt_digital_card, lyt_social_link;
    ImageView img_visiting_card, img_facebook, img_insta, img_linkedIn, img_twitter, img_youtube;
    HorizontalScrollView scrollviewChipGroup;
    ChipGroup professionalDetailsActivityChipGroupKeyword;
    private String intagram, facebook, linkedin, youtube, twitter;
    private PreferenceManager preferenceManager;
    Tools tools;
    /**
     * Starts as "1" and is set to "0" by each platform block whose link is present; after all five
     * blocks it decides whether the social row is shown.
     */
    String SocialViewShowFlag = "1";
    /**
     * The system uses this constructor to recreate the tab. onCreateView then reads the member
     * back from the arguments that the other constructor set.
     */
    public CompanyProfileFragment() {

    }

    /**
     * Stores the member directly and also in the arguments bundle under "newMember". When the
     * system recreates the fragment it rebuilds it from that bundle, which requires
     * NewMemberResponse to be Serializable.
     */
    public CompanyProfileFragment(NewMemberResponse newMember) {
        this.newMember = newMember;
        Bundle arguments = new Bundle();
        arguments.putSerializable("newMember", newMember);
        setArguments(arguments);
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; flags 0 asks for no extra package detail.
     */
    private boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reading back from the arguments makes a recreated fragment, built with the no-argument
        // constructor, show the same member as the one first passed in.
        if (getArguments() != null) newMember = (NewMemberResponse) getArguments().getSerializable("newMember");
        View view = inflater.inflate(R.layout.fragment_company_profile, container, false);

        cirCompanyLogo = view.findViewById(R.id.cir_company_logo);
        tvCompanyNameTitle = view.findViewById(R.id.tv_company_name_title);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tv_business_category_title = view.findViewById(R.id.tv_business_category_title);
        tv_business_category_name = view.findViewById(R.id.tv_business_category_name);
        tvCompanyContactNumberTitle = view.findViewById(R.id.tv_company_contact_number_title);
        tvCompanyContactNumber = view.findViewById(R.id.tv_company_contact_number);
        tvEmailTitle = view.findViewById(R.id.tv_email_title);
        tvEmail = view.findViewById(R.id.tv_email);
        tvAddressTitle = view.findViewById(R.id.tvAddressTitle);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvWebsiteTitle = view.findViewById(R.id.tv_website_title);
        tvWebsite = view.findViewById(R.id.tv_website);
        txt_digital_business_card = view.findViewById(R.id.txt_digital_business_card);
        tvKeyWordNotAvailable = view.findViewById(R.id.tvKeyWordNotAvailable);
        professionalDetailsActivityTvKeywordsTitle = view.findViewById(R.id.professionalDetailsActivityTvKeywordsTitle);
        TvSocialLink = view.findViewById(R.id.TvSocialLink);
        img_visiting_card = view.findViewById(R.id.img_visiting_card);
        lyt_digital_card = view.findViewById(R.id.lyt_digital_card);
        scrollviewChipGroup = view.findViewById(R.id.scrollviewChipGroup);
        lyt_social_link = view.findViewById(R.id.lyt_social_link);
        img_facebook = view.findViewById(R.id.img_facebook);
        img_insta = view.findViewById(R.id.img_insta);
        img_linkedIn = view.findViewById(R.id.img_linkedIn);
        img_twitter = view.findViewById(R.id.img_twitter);
        img_youtube = view.findViewById(R.id.img_youtube);
        professionalDetailsActivityChipGroupKeyword = view.findViewById(R.id.professionalDetailsActivityChipGroupKeyword);
        // Tools and PreferenceManager are both built from the host activity, so onCreateView
        // expects the fragment to be attached when it runs.
        tools = new Tools(getActivity());

        preferenceManager = new PreferenceManager(getActivity());

        // Every title is looked up by key in stored JSON text rather than taken from string
        // resources. Getter-based values below pass through getValueFromString, which uses the
        // same store for its "not_available" text.
        tvCompanyNameTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("company_name"));
        tvCompanyContactNumberTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("contact_number"));
        tvEmailTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        tvAddressTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("address"));
        tvWebsiteTitle.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("website"));
        txt_digital_business_card.setText(preferenceManager.getJSONKeyStringObject("digital_business_card"));
        professionalDetailsActivityTvKeywordsTitle.setText(preferenceManager.getJSONKeyStringObject("keywords"));
        tv_business_category_title.setText(preferenceManager.getJSONKeyStringObject("business_category"));

        if (newMember != null) {
            // A null or blank professional type shows the "not_available" text instead.
            tv_business_category_name.setText(getValueFromString(newMember.getProfessional_type()));

            // Only a keyword string that still has characters after trimming produces chips;
            // otherwise the chip row is hidden and the placeholder label is shown.
            if (newMember.getSearchKeyWord().trim().length() > 0) {
                scrollviewChipGroup.setVisibility(View.VISIBLE);
                tvKeyWordNotAvailable.setVisibility(View.GONE);
                // Splits on commas without trimming each piece. For "tea, coffee,,milk," split
                // gives "tea", " coffee", "" and "milk", because Java drops the trailing empty
                // string. That yields four chips: " coffee" keeps its space, and the empty piece
                // shows the "not_available" text.
                ArrayList<String> keywordList = new ArrayList<>(Arrays.asList(newMember.getSearchKeyWord().trim().split(",")));
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                for (int i = 0; i < keywordList.size(); i++) {
                    // Each chip is inflated without a parent and then added to the group, so the
                    // group's layout rules, not the inflater's, apply to it.
                    Chip chip = (Chip) layoutInflater.inflate(R.layout.item_chip, null, false);
                    chip.setText(getValueFromString(keywordList.get(i)));
                    chip.setCloseIconVisible(false);
                    professionalDetailsActivityChipGroupKeyword.addView(chip);
                }
            } else {
                tvKeyWordNotAvailable.setVisibility(View.VISIBLE);
                // The string here is blank, so getValueFromString always returns the
                // "not_available" text. The placeholder therefore reads the same whether the
                // keywords were empty or only spaces.
                tvKeyWordNotAvailable.setText(getValueFromString(newMember.getSearchKeyWord()));
                scrollviewChipGroup.setVisibility(View.GONE);
            }

            // The logo is loaded before the click handler is set. The handler opens the full-size
            // viewer only when the logo path is not blank after trimming, so tapping an empty logo
            // does nothing.
            Tools.displayImageBanner(getActivity(), cirCompanyLogo, newMember.getCompanyLogo());
            cirCompanyLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!newMember.getCompanyLogo().trim().equalsIgnoreCase("")){
                        ImageViewFragment cardFragment = new ImageViewFragment( newMember.getCompanyLogo());
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment's lifecycle and uses the tag "dialogPop".
                        cardFragment.show(getChildFragmentManager(), "dialogPop");
                    }
                }
            });
            tvCompanyName.setText(getValueFromString(newMember.getCompanyName()));
            tvCompanyContactNumber.setText(getValueFromString(newMember.getCompanyContactNumber()));
            tvEmail.setText(getValueFromString(newMember.getCompany_email()));
            tvAddress.setText(getValueFromString(newMember.getCompanyAddress()));
            tvWebsite.setText(getValueFromString(newMember.getCompanyWebsite()));
            // The visiting-card section is hidden for a null or exactly empty path. Unlike the
            // logo check, the value is not trimmed here, so a path of spaces still shows the
            // section and is passed to the image loader.
            if (newMember.getVisiting_card() == null || newMember.getVisiting_card().equals("")) {
                lyt_digital_card.setVisibility(View.GONE);
            } else {
                lyt_digital_card.setVisibility(View.VISIBLE);
                Tools.displayImageBanner(getActivity(), img_visiting_card, newMember.getVisiting_card());
            }

            // Tapping the number hands the raw contact number to Tools.callDialer, even when the
            // label is showing the "not_available" text.
            tvCompanyContactNumber.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View arg0) {
                    Tools.callDialer(getActivity(), newMember.getCompanyContactNumber());
                }
            });


            // A link counts as present when it is non-null and not empty; a value of only spaces
            // still passes. A present link shows the enabled icon and clears the social flag. An
            // absent link hides the icon, and the disabled drawable is still loaded into the
            // hidden view.
            if (newMember.getCompany_facebook_link() != null && !newMember.getCompany_facebook_link().equalsIgnoreCase("")) {
                facebook = newMember.getCompany_facebook_link();
                SocialViewShowFlag = "0";
                img_facebook.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_facebook, R.drawable.enable_facebook);
                img_facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The saved link is treated as a full address when it names
                            // facebook.com, and as a page name otherwise.
                            if (!facebook.isEmpty()) {
                                if (facebook.contains("facebook.com")) {
                                    // A full address that Tools.isValidUrl rejects is ignored, and
                                    // the tap does nothing visible.
                                    if (Tools.isValidUrl(facebook)) {
                                        if (facebook.contains("https:")) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                        } else {
                                            facebook = "https://" + facebook;
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                        }
                                    }
                                } else {
                                    // Open in the Facebook app if installed, otherwise in the browser
                                    try {
                                        getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                        String facebookUrl = "https://www.facebook.com/" + facebook;
                                        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + facebookUrl));
                                        startActivity(facebookIntent);
                                    } catch (Exception e) {
                                        try {
                                            String facebookUrl = "https://facebook.com/" + facebook;
                                            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                                            facebookIntent.setData(Uri.parse(facebookUrl));
                                            startActivity(facebookIntent);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                img_facebook.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_facebook, R.drawable.disable_facebook);
            }

            if (newMember.getCompany_instagram_link() != null && !newMember.getCompany_instagram_link().equalsIgnoreCase("")) {
                intagram = newMember.getCompany_instagram_link();
                SocialViewShowFlag = "0";
                img_insta.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_insta, R.drawable.enable_instagram);
                img_insta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Follows the same full-address rules as the Facebook handler, keyed
                            // on "instagram.com".
                            if (!intagram.isEmpty()) {
                                if (intagram.contains("instagram.com")) {
                                    if (Tools.isValidUrl(intagram)) {
                                        if (intagram.contains("https:")) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                        } else {
                                            intagram = "https://" + intagram;
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                        }
                                    }
                                } else {
                                    Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                                    likeIng.setPackage("com.instagram.android");
                                    try {
                                        startActivity(likeIng);
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + intagram)));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                img_insta.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_insta, R.drawable.disable_instagram);
            }

            if (newMember.getCompany_linked_in_link() != null && !newMember.getCompany_linked_in_link().equalsIgnoreCase("")) {
                linkedin = newMember.getCompany_linked_in_link();
                SocialViewShowFlag = "0";
                img_linkedIn.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_linkedIn, R.drawable.enable_linkedin);
                img_linkedIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Follows the same full-address rules as the Facebook handler, keyed
                            // on "linkedin.com".
                            if (!linkedin.isEmpty()) {
                                if (linkedin.contains("linkedin.com")) {
                                    if (Tools.isValidUrl(linkedin)) {
                                        if (linkedin.contains("https:")) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                        } else {
                                            linkedin = "https://" + linkedin;
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                        }
                                    }
                                } else {
                                    String url = "https://www.linkedin.com/in/" + linkedin;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    if (isPackageInstalled(packageManager, "com.linkedin.android")) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                                            intent.setPackage("com.linkedin.android");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                img_linkedIn.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_linkedIn, R.drawable.disable_linkedin);
            }
            if (newMember.getCompany_youtube_link() != null && !newMember.getCompany_youtube_link().equalsIgnoreCase("")) {
                SocialViewShowFlag = "0";
                youtube = newMember.getCompany_youtube_link();
                img_youtube.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_youtube, R.drawable.youtube);
                img_youtube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Follows the same full-address rules as the Facebook handler, except
                            // that a link matching either "youtube.com" or "youtu.be" counts as a
                            // full address.
                            if (!youtube.isEmpty()) {
                                if (youtube.contains("youtube.com") || youtube.contains("youtu.be")) {
                                    if (Tools.isValidUrl(youtube)) {
                                        if (youtube.contains("https:")) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                                        } else {
                                            youtube = "https://" + youtube;
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                                        }
                                    }
                                } else {
                                    String url = "https://youtube.com/" + youtube;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    if (isPackageInstalled(packageManager, "com.google.android.youtube")) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("youtube://" + youtube));
                                            intent.setPackage("com.google.android.youtube");
                                            // The new-task flag and package restriction match the
                                            // LinkedIn handler. Any exception from the app launch
                                            // falls through to the web address.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                img_youtube.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_youtube, R.drawable.disable_youtube);
            }
            if (newMember.getCompany_twitter_link() != null && !newMember.getCompany_twitter_link().equalsIgnoreCase("")) {
                SocialViewShowFlag = "0";
                twitter = newMember.getCompany_twitter_link();
                img_twitter.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(getActivity(), img_twitter, R.drawable.enable_twitter);
                img_twitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Follows the same full-address rules as the Facebook handler, keyed
                            // on "twitter.com".
                            if (!twitter.isEmpty()) {
                                if (twitter.contains("twitter.com")) {
                                    if (Tools.isValidUrl(twitter)) {
                                        if (twitter.contains("https:")) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
                                        } else {
                                            twitter = "https://" + twitter;
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
                                        }
                                    }
                                } else {
                                    String url = "https://twitter.com/" + twitter;
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    if (isPackageInstalled(packageManager, "com.twitter.android")) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + twitter));
                                            intent.setPackage("com.twitter.android");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                img_twitter.setVisibility(View.GONE);
                Tools.displayImageOriginal(getActivity(), img_twitter, R.drawable.disable_twitter);
            }
            // Both the initial value and the value set by the platform blocks are the literal "1"
            // or "0". The row appears when at least one of the five links was present and stays
            // hidden when none were.
            if (SocialViewShowFlag == "0") {
                lyt_social_link.setVisibility(View.VISIBLE);
            } else {
                lyt_social_link.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Returns the stored "not_available" text for null or whitespace-only input, and otherwise
     * returns the input untouched, spaces included. For example, "   " gives the placeholder,
     * while " Acme " is returned as " Acme ".
     */
    private String getValueFromString(String value) {
        if (value == null) {
            return preferenceManager.getJSONKeyStringObject("not_available");
        } else {
            if (value.trim().length() > 0) {
                return value;
            } else {
                return preferenceManager.getJSONKeyStringObject("not_available");
            }
        }
    }


}
