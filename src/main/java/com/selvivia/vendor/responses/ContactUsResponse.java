/*
 * Extends CommonResponse with three string fields that Gson reads from a contact reply: a mobile
 * number, an email and an available-time text. Each is null when its key is missing.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsResponse extends CommonResponse {

    @SerializedName("fincasys_mobile")
    @Expose
    private String fincasysMobile;
    @SerializedName("fincasys_email")
    @Expose
    private String fincasysEmail;
    /**
     * The JSON key must match "availble_time" exactly as written, or this field stays null.
     */
    @SerializedName("availble_time")
    @Expose
    private String availbleTime;

    public String getFincasysMobile() {
        return fincasysMobile;
    }

    public void setFincasysMobile(String fincasysMobile) {
        this.fincasysMobile = fincasysMobile;
    }

    public String getFincasysEmail() {
        return fincasysEmail;
    }

    public void setFincasysEmail(String fincasysEmail) {
        this.fincasysEmail = fincasysEmail;
    }

    public String getAvailbleTime() {
        return availbleTime;
    }

    public void setAvailbleTime(String availbleTime) {
        this.availbleTime = availbleTime;
    }
}
