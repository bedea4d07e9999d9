package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The status/message reply most actions answer with; also the base of replies that add fields.
 * status is "200" on success, "201" on failure with a message and "203" when the session is over.
 */
public class CommonResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Sent by updateProfilePicture: the URL of the new picture.
     */
    @SerializedName("service_provider_user_image")
    @Expose
    private String serviceProviderUserImage;
    /**
     * Sent by addChatDoc: the links of the uploaded chat pictures or file, in the order of the parts.
     */
    @SerializedName("chat_doc")
    @Expose
    private List<String> chatDoc;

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

    public String getServiceProviderUserImage() {
        return serviceProviderUserImage;
    }

    public List<String> getChatDoc() {
        return chatDoc;
    }
}
