/*
 * Builder collects texts, colours, a background and a callback. show builds the sheet's views in
 * code from them, opens it and returns the dialog so a callback or caller can close it later. The
 * views are built once in the constructor, so Builder values changed after show have no effect on
 * that sheet.
 */
package com.selvivia.vendor.businessCard;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet with a title, a message and two buttons, built with Builder. The negative button
 * only closes it; the positive one hands the dialog to the onPositive callback.
 */
public class BottomDialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private final BottomSheetDialog sheet;

    private BottomDialog(Builder b) {
        sheet = new BottomSheetDialog(b.activity);
        // Converts 16 dp to pixels, truncated: a density of 2.0 gives 32 px and 2.625 gives 42.
        int pad = (int) (16 * b.activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(b.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(b.activity);
        title.setText(b.title);
        // The size is taken as sp, the default unit of setTextSize.
        title.setTextSize(18);
        TextView content = new TextView(b.activity);
        content.setText(b.content);
        content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(b.activity);
        Button negative = new Button(b.activity);
        negative.setText(b.negativeText);
        // Zero means not set, since 0 is never a valid resource id. A set value must be a colour
        // resource id, not a colour value.
        if (b.negativeTextColor != 0) negative.setTextColor(ContextCompat.getColor(b.activity, b.negativeTextColor));
        negative.setOnClickListener(v -> dismiss());
        Button positive = new Button(b.activity);
        positive.setText(b.positiveText);
        if (b.positiveTextColor != 0) positive.setTextColor(ContextCompat.getColor(b.activity, b.positiveTextColor));
        if (b.positiveBackground != 0) positive.setBackgroundResource(b.positiveBackground);
        // When a callback is set, closing is left to it: the callback gets this dialog and must
        // call dismiss itself, or the sheet stays open.
        positive.setOnClickListener(v -> {
            if (b.onPositive != null) b.onPositive.onClick(this);
            else dismiss();
        });
        // Width zero with weight one splits the row evenly, so each button takes half. The second
        // button gets its own copy of these parameters.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negative, half);
        buttons.addView(positive, new LinearLayout.LayoutParams(half));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        sheet.setContentView(root);
    }

    public void dismiss() {
        sheet.dismiss();
    }

    /**
     * Each setter only stores its value and returns the builder. An unset text shows as empty, and
     * an unset colour or background keeps the Button default.
     */
    public static class Builder {
        private final Activity activity;
        private String title;
        private String content;
        private String negativeText;
        private String positiveText;
        private int negativeTextColor;
        private int positiveTextColor;
        private int positiveBackground;
        private ButtonCallback onPositive;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColorResource(int color) {
            this.negativeTextColor = color;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveBackgroundDrawableResource(int drawable) {
            this.positiveBackground = drawable;
            return this;
        }

        public Builder setPositiveTextColorResource(int color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /**
         * Builds and opens a new sheet on each call, so calling show twice opens two sheets.
         */
        public BottomDialog show() {
            BottomDialog dialog = new BottomDialog(this);
            dialog.sheet.show();
            return dialog;
        }
    }
}
