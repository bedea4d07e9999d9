package com.selvivia.vendor.newTheme.activity.offers;

/**
 * One image of an offer post in the upload and edit dialogs: a local path for a newly picked
 * image (isNew true) or the server URL of an image the post already has (isNew false).
 */
public class UpdateOffersImageHelper {
    private final String url;
    private final boolean isNew;

    public UpdateOffersImageHelper(String url, boolean isNew) {
        this.url = url;
        this.isNew = isNew;
    }

    public String getUrl() {
        return url;
    }
}
