/*
 * Holds the decoded bank-account list reply. Gson fills status, message and list from their keys,
 * and each list entry becomes a ListData whose nine string fields map one to one to the account
 * keys. The getters hand out the stored list itself, not a copy, and setList replaces it as a
 * whole. Every value, account number and codes included, is kept as the sent text, with no
 * trimming, formatting or validation here.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getBankList. The list stays null when the reply has no "list" key.
 */
public class BankAccResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when the key is missing, so check it before iterating or taking its
     * size.
     */
    @SerializedName("list")
    @Expose
    private List<ListData> list = null;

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

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * One bank account. It travels between screens as a Serializable extra ("bItem"); as a
     * non-static inner class it also writes its enclosing response, which is Serializable too.
     */
    public class ListData implements Serializable {

        /**
         * bankId is the only field whose key names an id; the others hold account and branch
         * details as strings.
         */
        @SerializedName("bank_id")
        @Expose
        private String bankId;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("bank_branch")
        @Expose
        private String bankBranch;
        @SerializedName("account_holder")
        @Expose
        private String accountHolder;
        /**
         * As a String it keeps leading zeros and any length of digits, which an int or long would
         * drop or overflow.
         */
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("account_type")
        @Expose
        private String accountType;
        /**
         * ifscCode and swiftCode are both stored as given, and either is null when its key is
         * absent, like every field of ListData.
         */
        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;
        @SerializedName("swift_code")
        @Expose
        private String swiftCode;
        @SerializedName("other_remark")
        @Expose
        private String otherRemark;

        public String getBankId() {
            return bankId;
        }

        /**
         * The setters overwrite one field each without checks, so a ListData built by hand can
         * hold nulls in any field.
         */
        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public String getOtherRemark() {
            return otherRemark;
        }

        public void setOtherRemark(String otherRemark) {
            this.otherRemark = otherRemark;
        }
    }
}
