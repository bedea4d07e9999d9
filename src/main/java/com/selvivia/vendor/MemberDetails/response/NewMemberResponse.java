package com.selvivia.vendor.MemberDetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getProfileData: one member's profile, company details and family/team members.
 * search_key_word is a comma-separated list.
 */
public class NewMemberResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("short_name")
    @Expose
    private String short_name;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_mobile_view")
    @Expose
    private String usermobileView;
    @SerializedName("alt_mobile_view")
    @Expose
    private String altMobileView;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("public_mobile")
    @Expose
    private String publicMobile;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    @SerializedName("block_status")
    @Expose
    private String block_status;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;
    @SerializedName("employment_description")
    @Expose
    private String employmentDescription;
    @SerializedName("professional_type")
    @Expose
    private String professional_type;
    @SerializedName("business_categories_sub")
    @Expose
    private String business_categories_sub;
    @SerializedName("search_key_word")
    @Expose
    private String searchKeyWord;
    @SerializedName("visiting_card")
    @Expose
    private String visiting_card;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    @SerializedName("company_brochure")
    @Expose
    private String companyBrochure;
    @SerializedName("company_email")
    @Expose
    private String company_email;
    @SerializedName("company_facebook_link")
    @Expose
    private String company_facebook_link;
    @SerializedName("company_instagram_link")
    @Expose
    private String company_instagram_link;
    @SerializedName("company_linked_in_link")
    @Expose
    private String company_linked_in_link;
    @SerializedName("company_twitter_link")
    @Expose
    private String company_twitter_link;
    @SerializedName("company_youtube_link")
    @Expose
    private String company_youtube_link;
    @SerializedName("member")
    @Expose
    private List<Member> member = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUsermobileView() {
        return usermobileView;
    }

    public void setUsermobileView(String usermobileView) {
        this.usermobileView = usermobileView;
    }

    public String getAltMobileView() {
        return altMobileView;
    }

    public void setAltMobileView(String altMobileView) {
        this.altMobileView = altMobileView;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getPublicMobile() {
        return publicMobile;
    }

    public void setPublicMobile(String publicMobile) {
        this.publicMobile = publicMobile;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getBlock_status() {
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public void setMemberDateOfBirth(String memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public void setEmploymentDescription(String employmentDescription) {
        this.employmentDescription = employmentDescription;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public String getBusiness_categories_sub() {
        return business_categories_sub;
    }

    public void setBusiness_categories_sub(String business_categories_sub) {
        this.business_categories_sub = business_categories_sub;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public String getVisiting_card() {
        return visiting_card;
    }

    public void setVisiting_card(String visiting_card) {
        this.visiting_card = visiting_card;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public void setCompanyContactNumber(String companyContactNumber) {
        this.companyContactNumber = companyContactNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getCompanyBrochure() {
        return companyBrochure;
    }

    public void setCompanyBrochure(String companyBrochure) {
        this.companyBrochure = companyBrochure;
    }

    public String getCompany_email() {
        return company_email;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    public String getCompany_facebook_link() {
        return company_facebook_link;
    }

    public void setCompany_facebook_link(String company_facebook_link) {
        this.company_facebook_link = company_facebook_link;
    }

    public String getCompany_instagram_link() {
        return company_instagram_link;
    }

    public void setCompany_instagram_link(String company_instagram_link) {
        this.company_instagram_link = company_instagram_link;
    }

    public String getCompany_linked_in_link() {
        return company_linked_in_link;
    }

    public void setCompany_linked_in_link(String company_linked_in_link) {
        this.company_linked_in_link = company_linked_in_link;
    }

    public String getCompany_twitter_link() {
        return company_twitter_link;
    }

    public void setCompany_twitter_link(String company_twitter_link) {
        this.company_twitter_link = company_twitter_link;
    }

    public String getCompany_youtube_link() {
        return company_youtube_link;
    }

    public void setCompany_youtube_link(String company_youtube_link) {
        this.company_youtube_link = company_youtube_link;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public class Member implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("member_relation_view")
        @Expose
        private String memberRelationView;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getMemberRelationView() {
            return memberRelationView;
        }

        public void setMemberRelationView(String memberRelationView) {
            this.memberRelationView = memberRelationView;
        }
    }
}
