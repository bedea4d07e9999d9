/*
 * Holds one Gson-decoded reply that bundles several lookup lists (business categories, two block
 * lists, floors and units) with a message and a status string. Each annotated field is filled from
 * the JSON key named in its @SerializedName. A key missing from the reply leaves its field null,
 * so every list getter can return null and callers must check before iterating.
 */
package com.selvivia.vendor.MemberDetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllDetailsResponse {

    @SerializedName("business_categories")
    @Expose
    private List<BusinessCategories> businessCategories = null;
    /**
     * Elements reuse the nested Block type of BlockResponse, and floor and units below reuse
     * MemberResponse's nested types, so changing those classes changes what this reply can carry.
     */
    @SerializedName("block")
    @Expose
    private List<BlockResponse.Block> blocks = null;

    /**
     * Filled from "list_block", a different key from "block", although both lists hold the same
     * Block type. The two lists are kept apart and never merged here.
     */
    @SerializedName("list_block")
    @Expose
    private List<BlockResponse.Block> list_blocks = null;

    public List<BlockResponse.Block> getList_blocks() {
        return list_blocks;
    }

    public void setList_blocks(List<BlockResponse.Block> list_blocks) {
        this.list_blocks = list_blocks;
    }

    @SerializedName("floor")
    @Expose
    private List<MemberResponse.Floor> floor = null;
    @SerializedName("units")
    @Expose
    private List<MemberResponse.Unit> units = null;

    /**
     * Message and status are kept as raw strings with no check on their values.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<BusinessCategories> getBusinessCategories() {
        return businessCategories;
    }

    public void setBusinessCategories(List<BusinessCategories> businessCategories) {
        this.businessCategories = businessCategories;
    }

    public List<BlockResponse.Block> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockResponse.Block> blocks) {
        this.blocks = blocks;
    }

    public List<MemberResponse.Floor> getFloor() {
        return floor;
    }

    public void setFloor(List<MemberResponse.Floor> floor) {
        this.floor = floor;
    }

    public List<MemberResponse.Unit> getUnits() {
        return units;
    }

    public void setUnits(List<MemberResponse.Unit> units) {
        this.units = units;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    /**
     * A non-static inner class, so any instance made through its constructor needs an enclosing
     * AllDetailsResponse. There is one object per entry of the business_categories array, each
     * holding a single professional_type string.
     */
    public class BusinessCategories implements Serializable {

        @SerializedName("professional_type")
        @Expose
        private String professional_type;

        public String getProfessional_type() {
            return professional_type;
        }

        public void setProfessional_type(String professional_type) {
            this.professional_type = professional_type;
        }


    }

}
