/*
 * Gson reads the get-members reply into a status, a message and a list of TeamMember. Each
 * TeamMember maps the snake_case JSON keys to camelCase fields through @SerializedName. @Expose
 * matters only when Gson is built to skip fields without it. Setters allow the objects to be built
 * or changed outside deserialization.
 */
package com.selvivia.vendor.newTheme.myTeam.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getTeamMemberSp: the team members under this account. The list stays null when the
 * key is absent.
 */
public class GetMemberListResponse implements Serializable {

    /**
     * status and message are plain strings, so any check against them compares text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An empty JSON array gives an empty list, while a missing key leaves null. A caller must
     * therefore check for null before looping.
     */
    @SerializedName("teamMemberlist")
    @Expose
    private List<TeamMember> teamMemberlist = null;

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

    /**
     * This returns the list itself, not a copy, so changes to it are seen by every holder of this
     * response.
     */
    public List<TeamMember> getTeamMemberlist() {
        return teamMemberlist;
    }

    public void setTeamMemberlist(List<TeamMember> teamMemberlist) {
        this.teamMemberlist = teamMemberlist;
    }

    /**
     * service_provider_users_id is the id the delete call sends.
     */
    public class TeamMember implements Serializable {

        /**
         * TeamMember is a non-static inner class, so each one holds a hidden reference to its
         * enclosing response. Java serialization writes that response along with the member.
         */
        @SerializedName("service_provider_users_id")
        @Expose
        private String serviceProviderUsersId;
        /**
         * Any of these strings is null when its key is missing.
         */
        @SerializedName("team_member_name")
        @Expose
        private String teamMemberName;
        @SerializedName("team_member_email")
        @Expose
        private String teamMemberEmail;
        @SerializedName("team_member_phone")
        @Expose
        private String teamMemberPhone;
        /**
         * The country code is kept apart from the phone number, and this class never joins them.
         */
        @SerializedName("team_member_country_code")
        @Expose
        private String teamMemberCountryCode;
        /**
         * This holds whatever string the server sends for the profile, and nothing here loads it.
         */
        @SerializedName("team_member_profile")
        @Expose
        private String teamMemberProfile;

        public String getServiceProviderUsersId() {
            return serviceProviderUsersId;
        }

        public void setServiceProviderUsersId(String serviceProviderUsersId) {
            this.serviceProviderUsersId = serviceProviderUsersId;
        }

        public String getTeamMemberName() {
            return teamMemberName;
        }

        public void setTeamMemberName(String teamMemberName) {
            this.teamMemberName = teamMemberName;
        }

        public String getTeamMemberEmail() {
            return teamMemberEmail;
        }

        public void setTeamMemberEmail(String teamMemberEmail) {
            this.teamMemberEmail = teamMemberEmail;
        }

        public String getTeamMemberPhone() {
            return teamMemberPhone;
        }

        public void setTeamMemberPhone(String teamMemberPhone) {
            this.teamMemberPhone = teamMemberPhone;
        }

        public String getTeamMemberCountryCode() {
            return teamMemberCountryCode;
        }

        public void setTeamMemberCountryCode(String teamMemberCountryCode) {
            this.teamMemberCountryCode = teamMemberCountryCode;
        }

        public String getTeamMemberProfile() {
            return teamMemberProfile;
        }

        public void setTeamMemberProfile(String teamMemberProfile) {
            this.teamMemberProfile = teamMemberProfile;
        }
    }
}
