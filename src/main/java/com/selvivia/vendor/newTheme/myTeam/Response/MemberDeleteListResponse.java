/*
 * Gson fills the status and message of the delete-member reply. Serializable lets the object
 * travel in an Intent or Bundle.
 */
package com.selvivia.vendor.newTheme.myTeam.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of deleteTeamMemberSp.
 */
public class MemberDeleteListResponse implements Serializable {

    /**
     * Both fields stay null when their keys are missing from the JSON.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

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
}
