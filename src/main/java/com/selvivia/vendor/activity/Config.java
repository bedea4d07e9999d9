package com.selvivia.vendor.activity;

/**
 * YouTube config for the project
 */
public class Config {

    // Global Youtube API key provided by Google APIs
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    // YouTube Video ID to be used by the activity
    public static final String YOUTUBE_VIDEO_CODE = "_oEA18Y8gM0";
}
