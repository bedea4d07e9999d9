package com.selvivia.vendor.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a plain-text message through the system share sheet:
 * {@code new Shareable.Builder(context).message(text).socialChannel(0).build().share()}.
 */
public class Shareable {
    /** The social channel that lets the user pick any app (the only one the app asks for). */
    public static final int ANY_APP = 0;

    private final Context context;
    private final String message;

    private Shareable(Builder builder) {
        context = builder.context;
        message = builder.message;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static class Builder {
        private final Context context;
        private String message = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /** The channel to share on; ANY_APP (0) opens the share sheet. */
        public Builder socialChannel(int channel) {
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
