/*
 * Models a Gson-decoded reply carrying registration settings and several lookup lists: blocks,
 * professional-type categories, refer types and member categories. Most settings arrive as raw
 * Strings and are stored as-is, with no parsing or checking, so whoever reads them decides what
 * each value means. Only show_professional_type is a real boolean. The four public inner classes
 * describe the array elements and are reached through the list getters. Because it extends
 * CommonResponse, Gson also fills any fields CommonResponse declares from the same JSON object.
 */
package com.selvivia.vendor.MemberDetails.response;

import com.selvivia.vendor.responses.CommonResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BlockResponse extends CommonResponse {

    /**
     * This is the reply-wide copy of this flag. Block declares its own field under the same JSON
     * key, so the two values are read at different nesting levels and neither overrides the other.
     */
    @SerializedName("payment_at_registration_time")
    @Expose
    private String payment_at_registration_time;
    /**
     * The JSON key here is membership_joining_proof_required, while Block reads
     * membership_proof_required. They are distinct keys and are not linked by this class.
     */
    @SerializedName("membership_joining_proof_required")
    @Expose
    private String membership_joining_proof_required;

    @SerializedName("advocate_code_required")
    @Expose
    private String advocate_code_required;
    @SerializedName("sanad_date_required")
    @Expose
    private String sanad_date_required;
    /**
     * Like most flags in this class, it is kept as an uninterpreted String, and the allowed values
     * are not defined here.
     */
    @SerializedName("middle_name_action")
    @Expose
    private String middle_name_action;

    /**
     * The key ends in "require", unlike its neighbours. The annotation value must match the
     * server's key exactly, or the field silently stays null.
     */
    @SerializedName("membership_joining_date_require")
    @Expose
    private String membership_joining_date_require;

    @SerializedName("profile_photo_required")
    @Expose
    private String profile_photo_required;

    @SerializedName("registration_document_required")
    @Expose
    private String registration_document_required;

    /**
     * This count is delivered as a String. Callers must parse it before any numeric use, and it is
     * null when the key is absent, so parsing has to cope with both null and non-numeric text.
     */
    @SerializedName("max_registration_document_count")
    @Expose
    private String max_registration_document_count;


    /**
     * Unlike the other lists it has no initializer, but the effect is the same: it stays null
     * until Gson reads the member_category key.
     */
    @SerializedName("member_category")
    @Expose
    private List<MemberCategory> member_category;

    @SerializedName("guest_user_allow")
    @Expose
    private String guest_user_allow;
    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The JSON key is camelCase, unlike the snake_case keys around it, so the annotation must keep
     * that exact spelling.
     */
    @SerializedName("referTypeList")
    @Expose
    private List<ReferTypeList> referTypeList = null;

    @SerializedName("default_company_name")
    @Expose
    private String default_company_name;

    @SerializedName("membership_number_auto_generate")
    @Expose
    private String membership_number_auto_generate;


    /**
     * Each element is an inner Block, which carries its own per-block copies of some registration
     * flags.
     */
    @SerializedName("block")
    @Expose
    private List<Block> block = null;
    @SerializedName("professional_type_categories")
    @Expose
    private List<ProfessionalTypeCategoriesList> professionalTypeCategories = null;
    @SerializedName("zipcode_at_registration_time")
    @Expose
    private String zipcode_at_registration_time;

    /**
     * The key keeps the server's spelling "registred". Correcting it in the annotation would stop
     * this field from mapping.
     */
    @SerializedName("have_you_registred_member")
    @Expose
    private String have_you_registred_member;

    public List<ReferTypeList> getReferTypeList() {
        return referTypeList;
    }

    public void setReferTypeList(List<ReferTypeList> referTypeList) {
        this.referTypeList = referTypeList;
    }

    public List<ProfessionalTypeCategoriesList> getProfessionalTypeCategories() {
        return professionalTypeCategories;
    }

    public void setProfessionalTypeCategories(List<ProfessionalTypeCategoriesList> professionalTypeCategories) {
        this.professionalTypeCategories = professionalTypeCategories;
    }

    /**
     * This is a primitive boolean, so an absent key or a JSON null leaves it false rather than
     * null. Callers cannot tell "not sent" from "sent as false".
     */
    @SerializedName("show_professional_type")
    @Expose
    private boolean showProfessionalType;

    public boolean isShowProfessionalType() {
        return showProfessionalType;
    }

    public void setShowProfessionalType(boolean showProfessionalType) {
        this.showProfessionalType = showProfessionalType;
    }

    public String getHave_you_registred_member() {
        return have_you_registred_member;
    }

    public void setHave_you_registred_member(String have_you_registred_member) {
        this.have_you_registred_member = have_you_registred_member;
    }

    @SerializedName("hyperlink_find_number")
    @Expose
    private String hyperlink_find_number;
    /**
     * This is one of three separate OTP strings (text, call, registration time). No relationship
     * between them is enforced here.
     */
    @SerializedName("otp_on_text")
    @Expose
    private String otp_on_text;

    public String getHyperlink_find_number() {
        return hyperlink_find_number;
    }

    public void setHyperlink_find_number(String hyperlink_find_number) {
        this.hyperlink_find_number = hyperlink_find_number;
    }

    public String getOtp_on_text() {
        return otp_on_text;
    }

    public void setOtp_on_text(String otp_on_text) {
        this.otp_on_text = otp_on_text;
    }

    public String getOtp_on_call() {
        return otp_on_call;
    }

    public void setOtp_on_call(String otp_on_call) {
        this.otp_on_call = otp_on_call;
    }

    /**
     * The field is declared below its getter and setter. Declaration order has no effect, because
     * Gson maps fields by key name.
     */
    @SerializedName("otp_on_call")
    @Expose
    private String otp_on_call;


    /**
     * This flag is stored raw, like the other registration-time settings.
     */
    @SerializedName("otp_at_registration_time")
    @Expose
    private String otp_at_registration_time;

    public String getOtp_at_registration_time() {
        return otp_at_registration_time;
    }

    public void setOtp_at_registration_time(String otp_at_registration_time) {
        this.otp_at_registration_time = otp_at_registration_time;
    }

    public String getZipcode_at_registration_time() {
        return zipcode_at_registration_time;
    }

    public void setZipcode_at_registration_time(String zipcode_at_registration_time) {
        this.zipcode_at_registration_time = zipcode_at_registration_time;
    }


    public String getRegistration_document_required() {
        return registration_document_required;
    }

    public void setRegistration_document_required(String registration_document_required) {
        this.registration_document_required = registration_document_required;
    }

    public String getMax_registration_document_count() {
        return max_registration_document_count;
    }

    public void setMax_registration_document_count(String max_registration_document_count) {
        this.max_registration_document_count = max_registration_document_count;
    }

    public List<MemberCategory> getMember_category() {
        return member_category;
    }

    public void setMember_category(List<MemberCategory> member_category) {
        this.member_category = member_category;
    }

    public String getGuest_user_allow() {
        return guest_user_allow;
    }

    public void setGuest_user_allow(String guest_user_allow) {
        this.guest_user_allow = guest_user_allow;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public String getMembership_number_auto_generate() {
        return membership_number_auto_generate;
    }

    public void setMembership_number_auto_generate(String membership_number_auto_generate) {
        this.membership_number_auto_generate = membership_number_auto_generate;
    }

    public String getMiddle_name_action() {
        return middle_name_action;
    }

    public void setMiddle_name_action(String middle_name_action) {
        this.middle_name_action = middle_name_action;
    }

    public String getMembership_joining_date_require() {
        return membership_joining_date_require;
    }

    public void setMembership_joining_date_require(String membership_joining_date_require) {
        this.membership_joining_date_require = membership_joining_date_require;
    }

    public String getProfile_photo_required() {
        return profile_photo_required;
    }

    public void setProfile_photo_required(String profile_photo_required) {
        this.profile_photo_required = profile_photo_required;
    }

    public String getDefault_company_name() {
        return default_company_name;
    }

    public void setDefault_company_name(String default_company_name) {
        this.default_company_name = default_company_name;
    }

    public String getAdvocate_code_required() {
        return advocate_code_required;
    }

    public void setAdvocate_code_required(String advocate_code_required) {
        this.advocate_code_required = advocate_code_required;
    }

    public String getSanad_date_required() {
        return sanad_date_required;
    }

    public void setSanad_date_required(String sanad_date_required) {
        this.sanad_date_required = sanad_date_required;
    }

    public String getPayment_at_registration_time() {
        return payment_at_registration_time;
    }

    public void setPayment_at_registration_time(String payment_at_registration_time) {
        this.payment_at_registration_time = payment_at_registration_time;
    }

    public String getMembership_joining_proof_required() {
        return membership_joining_proof_required;
    }

    public void setMembership_joining_proof_required(String membership_joining_proof_required) {
        this.membership_joining_proof_required = membership_joining_proof_required;
    }

    public List<Block> getBlock() {
        return block;
    }

    public void setBlock(List<Block> block) {
        this.block = block;
    }


    /**
     * Element of the "block" array, used both here and in AllDetailsResponse's two block lists. As
     * a non-static inner class, any instance made through its constructor references an enclosing
     * BlockResponse.
     */
    public class Block implements Serializable {

        @SerializedName("total_population")
        @Expose
        private String total_population;

        public String getTotal_population() {
            return total_population;
        }

        public void setTotal_population(String total_population) {
            this.total_population = total_population;
        }

        /**
         * The getter returns the Boolean wrapper, which can be null. Unboxing the result into a
         * boolean throws NullPointerException when the value was never set.
         */
        public Boolean getActive() {
            return isActive;
        }

        public void setActive(Boolean active) {
            isActive = active;
        }

        public Boolean isActive;

        /**
         * This is the per-block value for the same key as the outer payment_at_registration_time
         * field, read from inside each block object.
         */
        @SerializedName("payment_at_registration_time")
        @Expose
        private String payment_at_registration_time;

        public String getPayment_at_registration_time() {
            return payment_at_registration_time;
        }

        public void setPayment_at_registration_time(String payment_at_registration_time) {
            this.payment_at_registration_time = payment_at_registration_time;
        }

        public String getMembership_proof_required() {
            return membership_proof_required;
        }

        public void setMembership_proof_required(String membership_proof_required) {
            this.membership_proof_required = membership_proof_required;
        }

        /**
         * The key is membership_proof_required, shorter than the outer
         * membership_joining_proof_required, so the two flags are separate.
         */
        @SerializedName("membership_proof_required")
        @Expose
        private String membership_proof_required;
        /**
         * Ids are kept as Strings, so comparing blocks by id needs equals, since == only compares
         * references.
         */
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * The status is carried as raw text, and no status values are checked here.
         */
        @SerializedName("block_status")
        @Expose
        private String blockStatus;

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(String blockStatus) {
            this.blockStatus = blockStatus;
        }

    }

    /**
     * Element of professional_type_categories, pairing an id with a display name, both Strings.
     * Entries are only reached through getProfessionalTypeCategories, which can return null.
     */
    public class ProfessionalTypeCategoriesList implements Serializable {


        @SerializedName("professional_type_id")
        @Expose
        private String professionalTypeId;
        @SerializedName("professional_type_name")
        @Expose
        private String professionalTypeName;

        public String getProfessionalTypeId() {
            return professionalTypeId;
        }

        public void setProfessionalTypeId(String professionalTypeId) {
            this.professionalTypeId = professionalTypeId;
        }

        public String getProfessionalTypeName() {
            return professionalTypeName;
        }

        public void setProfessionalTypeName(String professionalTypeName) {
            this.professionalTypeName = professionalTypeName;
        }


    }

    /**
     * Element of the referTypeList array, holding an id, a type and a value name as raw strings
     * with no check on their values.
     */
    public class ReferTypeList implements Serializable {


        @SerializedName("refer_type_id")
        @Expose
        private String refer_type_id;
        @SerializedName("refer_type")
        @Expose
        private String refer_type;
        @SerializedName("value_name")
        @Expose
        private String value_name;

        public String getRefer_type_id() {
            return refer_type_id;
        }

        public void setRefer_type_id(String refer_type_id) {
            this.refer_type_id = refer_type_id;
        }

        public String getRefer_type() {
            return refer_type;
        }

        public void setRefer_type(String refer_type) {
            this.refer_type = refer_type;
        }

        public String getValue_name() {
            return value_name;
        }

        public void setValue_name(String value_name) {
            this.value_name = value_name;
        }

    }

    /**
     * Element of member_category, pairing a category id with a category name. Declaring
     * category_name after the id accessors does not affect mapping.
     */
    public class MemberCategory implements Serializable {

        @SerializedName("member_category_id")
        @Expose
        private String member_category_id;

        public String getMember_category_id() {
            return member_category_id;
        }

        public void setMember_category_id(String member_category_id) {
            this.member_category_id = member_category_id;
        }

        @SerializedName("category_name")
        @Expose
        private String category_name;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
