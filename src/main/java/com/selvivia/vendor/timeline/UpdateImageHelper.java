package com.selvivia.vendor.timeline;

/**
 * One image of a post in AddPostImageAdapter: a local path or a server URL.
 */
public class UpdateImageHelper {
    private final String url;

    public UpdateImageHelper(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
