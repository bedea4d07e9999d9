/*
 * Binds the fragment_company_profile layout, whose root is a NestedScrollView, to typed fields for
 * its company details, social icons, keyword chips and digital card views. Both inflate overloads
 * end in bind. bind looks up each of the 27 ids in a fixed order below the root. It throws on the
 * first id that is absent, so a binding exists only when every view was found. Instances are
 * created only through bind, because the constructor is private, and every field is final once
 * set.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentCompanyProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts whatever view it is given to
     * NestedScrollView, so the layout's root element must be one, or a ClassCastException is
     * thrown before any lookup.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The field name follows the id exactly, including its leading capital. Other fields turn
     * snake_case ids such as cir_company_logo into camelCase names.
     */
    @NonNull
    public final FincasysTextView TvSocialLink;

    /**
     * Typed as a CircularImageView from a third-party library. The view at R.id.cir_company_logo
     * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircularImageView cirCompanyLogo;

    @NonNull
    public final ImageView imgFacebook;

    @NonNull
    public final ImageView imgInsta;

    @NonNull
    public final ImageView imgLinkedIn;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final ImageView imgVisitingCard;

    @NonNull
    public final ImageView imgYoutube;

    @NonNull
    public final LinearLayout lytDigitalCard;

    @NonNull
    public final LinearLayout lytSocialLink;

    /**
     * Bound on its own from the root, like its neighbours scrollviewChipGroup and
     * tvKeyWordNotAvailable. bind does not check how these views are nested among themselves.
     */
    @NonNull
    public final ChipGroup professionalDetailsActivityChipGroupKeyword;

    @NonNull
    public final FincasysTextView professionalDetailsActivityTvKeywordsTitle;

    @NonNull
    public final HorizontalScrollView scrollviewChipGroup;

    @NonNull
    public final FincasysTextView tvAddress;

    @NonNull
    public final FincasysTextView tvAddressTitle;

    @NonNull
    public final FincasysTextView tvBusinessCategoryName;

    @NonNull
    public final FincasysTextView tvBusinessCategoryTitle;

    @NonNull
    public final FincasysTextView tvCompanyContactNumber;

    @NonNull
    public final FincasysTextView tvCompanyContactNumberTitle;

    @NonNull
    public final FincasysTextView tvCompanyName;

    @NonNull
    public final FincasysTextView tvCompanyNameTitle;

    @NonNull
    public final FincasysTextView tvEmail;

    @NonNull
    public final FincasysTextView tvEmailTitle;

    @NonNull
    public final FincasysTextView tvKeyWordNotAvailable;

    @NonNull
    public final FincasysTextView tvWebsite;

    @NonNull
    public final FincasysTextView tvWebsiteTitle;

    @NonNull
    public final FincasysTextView txtDigitalBusinessCard;

    /**
     * Private, so bind is the only caller. Most parameters share the type FincasysTextView, so two
     * of them swapped in bind's call would still compile and would fill the wrong fields without
     * any error.
     */
    private FragmentCompanyProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull FincasysTextView TvSocialLink, @NonNull CircularImageView cirCompanyLogo,
            @NonNull ImageView imgFacebook, @NonNull ImageView imgInsta,
            @NonNull ImageView imgLinkedIn, @NonNull ImageView imgTwitter,
            @NonNull ImageView imgVisitingCard, @NonNull ImageView imgYoutube,
            @NonNull LinearLayout lytDigitalCard, @NonNull LinearLayout lytSocialLink,
            @NonNull ChipGroup professionalDetailsActivityChipGroupKeyword,
            @NonNull FincasysTextView professionalDetailsActivityTvKeywordsTitle,
            @NonNull HorizontalScrollView scrollviewChipGroup, @NonNull FincasysTextView tvAddress,
            @NonNull FincasysTextView tvAddressTitle,
            @NonNull FincasysTextView tvBusinessCategoryName,
            @NonNull FincasysTextView tvBusinessCategoryTitle,
            @NonNull FincasysTextView tvCompanyContactNumber,
            @NonNull FincasysTextView tvCompanyContactNumberTitle,
            @NonNull FincasysTextView tvCompanyName, @NonNull FincasysTextView tvCompanyNameTitle,
            @NonNull FincasysTextView tvEmail, @NonNull FincasysTextView tvEmailTitle,
            @NonNull FincasysTextView tvKeyWordNotAvailable, @NonNull FincasysTextView tvWebsite,
            @NonNull FincasysTextView tvWebsiteTitle,
            @NonNull FincasysTextView txtDigitalBusinessCard) {
        // Only references are stored. The binding reads the views live, so text or visibility set
        // later through these fields shows up on screen.
        this.rootView = rootView;
        this.TvSocialLink = TvSocialLink;
        this.cirCompanyLogo = cirCompanyLogo;
        this.imgFacebook = imgFacebook;
        this.imgInsta = imgInsta;
        this.imgLinkedIn = imgLinkedIn;
        this.imgTwitter = imgTwitter;
        this.imgVisitingCard = imgVisitingCard;
        this.imgYoutube = imgYoutube;
        this.lytDigitalCard = lytDigitalCard;
        this.lytSocialLink = lytSocialLink;
        this.professionalDetailsActivityChipGroupKeyword = professionalDetailsActivityChipGroupKeyword;
        this.professionalDetailsActivityTvKeywordsTitle = professionalDetailsActivityTvKeywordsTitle;
        this.scrollviewChipGroup = scrollviewChipGroup;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBusinessCategoryName = tvBusinessCategoryName;
        this.tvBusinessCategoryTitle = tvBusinessCategoryTitle;
        this.tvCompanyContactNumber = tvCompanyContactNumber;
        this.tvCompanyContactNumberTitle = tvCompanyContactNumberTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvKeyWordNotAvailable = tvKeyWordNotAvailable;
        this.tvWebsite = tvWebsite;
        this.tvWebsiteTitle = tvWebsiteTitle;
        this.txtDigitalBusinessCard = txtDigitalBusinessCard;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
     * the view to a container.
     */
    @NonNull
    public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters. The real attach happens
        // below and only when attachToParent is true, which makes parent required in that case.
        View root = inflater.inflate(R.layout.fragment_company_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching before bind is harmless, because bind searches only below root. If bind then
        // throws, the view is already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id in id before the lookup. A break therefore leaves id on the view
        // that failed, and the code after the block reports that id. The order of lookups decides
        // which id gets reported when several are missing.
        missingId: {
            id = R.id.TvSocialLink;
            // findChildViewById returns its type unchecked. The cast to the declared type happens
            // at this assignment, so a layout that declares another view class at this id throws a
            // ClassCastException, not the NullPointerException below.
            FincasysTextView TvSocialLink = ViewBindings.findChildViewById(rootView, id);
            if (TvSocialLink == null) {
                break missingId;
            }

            id = R.id.cir_company_logo;
            CircularImageView cirCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (cirCompanyLogo == null) {
                break missingId;
            }

            id = R.id.imgFacebook;
            ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
            if (imgFacebook == null) {
                break missingId;
            }

            id = R.id.imgInsta;
            ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
            if (imgInsta == null) {
                break missingId;
            }

            id = R.id.imgLinkedIn;
            ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkedIn == null) {
                break missingId;
            }

            id = R.id.imgTwitter;
            ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgTwitter == null) {
                break missingId;
            }

            id = R.id.img_visiting_card;
            ImageView imgVisitingCard = ViewBindings.findChildViewById(rootView, id);
            if (imgVisitingCard == null) {
                break missingId;
            }

            id = R.id.imgYoutube;
            ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
            if (imgYoutube == null) {
                break missingId;
            }

            // Declared in the layout as a LinearLayout. Changing that element's class in the
            // layout means changing both this local variable and the field type.
            id = R.id.lyt_digital_card;
            LinearLayout lytDigitalCard = ViewBindings.findChildViewById(rootView, id);
            if (lytDigitalCard == null) {
                break missingId;
            }

            id = R.id.lyt_social_link;
            LinearLayout lytSocialLink = ViewBindings.findChildViewById(rootView, id);
            if (lytSocialLink == null) {
                break missingId;
            }

            // The id keeps its long camelCase form, so the field name matches it unchanged.
            id = R.id.professionalDetailsActivityChipGroupKeyword;
            ChipGroup professionalDetailsActivityChipGroupKeyword = ViewBindings.findChildViewById(rootView, id);
            if (professionalDetailsActivityChipGroupKeyword == null) {
                break missingId;
            }

            id = R.id.professionalDetailsActivityTvKeywordsTitle;
            FincasysTextView professionalDetailsActivityTvKeywordsTitle = ViewBindings.findChildViewById(rootView, id);
            if (professionalDetailsActivityTvKeywordsTitle == null) {
                break missingId;
            }

            id = R.id.scrollviewChipGroup;
            HorizontalScrollView scrollviewChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewChipGroup == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            FincasysTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            FincasysTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_business_category_name;
            FincasysTextView tvBusinessCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCategoryName == null) {
                break missingId;
            }

            id = R.id.tv_business_category_title;
            FincasysTextView tvBusinessCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_contact_number;
            FincasysTextView tvCompanyContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyContactNumber == null) {
                break missingId;
            }

            id = R.id.tv_company_contact_number_title;
            FincasysTextView tvCompanyContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyContactNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            FincasysTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_name_title;
            FincasysTextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_email;
            FincasysTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_title;
            FincasysTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTitle == null) {
                break missingId;
            }

            id = R.id.tvKeyWordNotAvailable;
            FincasysTextView tvKeyWordNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWordNotAvailable == null) {
                break missingId;
            }

            id = R.id.tv_website;
            FincasysTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            id = R.id.tv_website_title;
            FincasysTextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsiteTitle == null) {
                break missingId;
            }

            id = R.id.txt_digital_business_card;
            FincasysTextView txtDigitalBusinessCard = ViewBindings.findChildViewById(rootView, id);
            if (txtDigitalBusinessCard == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order one for one. Only
            // the root cast is checked here, as NestedScrollView.
            return new FragmentCompanyProfileBinding((NestedScrollView) rootView, TvSocialLink,
                    cirCompanyLogo, imgFacebook, imgInsta, imgLinkedIn, imgTwitter, imgVisitingCard,
                    imgYoutube, lytDigitalCard, lytSocialLink, professionalDetailsActivityChipGroupKeyword,
                    professionalDetailsActivityTvKeywordsTitle, scrollviewChipGroup, tvAddress,
                    tvAddressTitle, tvBusinessCategoryName, tvBusinessCategoryTitle, tvCompanyContactNumber,
                    tvCompanyContactNumberTitle, tvCompanyName, tvCompanyNameTitle, tvEmail,
                    tvEmailTitle, tvKeyWordNotAvailable, tvWebsite, tvWebsiteTitle,
                    txtDigitalBusinessCard);
        }
        // For example, if only imgInsta is missing, the first five lookups succeed and the sixth
        // breaks with id = R.id.imgInsta. The message then ends in that id's resource name, of the
        // form package:id/imgInsta.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used, not a resource exception, so callers see a null-style
        // failure naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
