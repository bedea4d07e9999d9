/*
 * Holds a reply read by Gson: a status string, a message string and a list of Device entries, each
 * a set of plain string fields taken straight from JSON keys. Nothing here parses or checks
 * values. Every field is a String and is handed back as received, and the setters let the object
 * also be filled by hand.
 */
package com.selvivia.vendor.RegistredDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getLoggedInDevices: the devices signed in to this account. child_id identifies a device
 * in the logout and rename calls.
 */
public class RegisteredDeviceListResponse implements Serializable {

    /**
     * Each SerializedName gives the JSON key a field is read from. Expose matters only when the
     * Gson instance is built to skip fields without it, so a new field needs both annotations to
     * be read in that setup.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the reply has no devices key, so callers of getDevices
     * must check for null as well as for an empty list.
     */
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;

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

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public class Device implements Serializable {

        @SerializedName("child_id")
        @Expose
        private String childId;
        @SerializedName("nick_name")
        @Expose
        private String nickName;
        @SerializedName("phone_model")
        @Expose
        private String phoneModel;
        @SerializedName("device")
        @Expose
        private String device;
        @SerializedName("os_version")
        @Expose
        private String osVersion;
        /**
         * Kept as a String, as are the access time below and all the other fields, so any numeric
         * comparison or date handling has to parse the value where it is used.
         */
        @SerializedName("app_version_code")
        @Expose
        private String appVersionCode;
        @SerializedName("last_access_time")
        @Expose
        private String lastAccessTime;
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public String getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String getLastAccessTime() {
            return lastAccessTime;
        }

        public void setLastAccessTime(String lastAccessTime) {
            this.lastAccessTime = lastAccessTime;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public void setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
        }
    }
}
