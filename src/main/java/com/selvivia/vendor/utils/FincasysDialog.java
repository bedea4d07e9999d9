/*
 * Builds its whole view tree in code inside onCreate: a white, rounded vertical panel holding an
 * optional spinner, the title, the message and a row with cancel then confirm. The text setters
 * store into fields and call refresh. Refresh returns early until onCreate has created the views,
 * and onCreate calls it last, so texts set before show() still appear. After showing, each setter
 * updates the views at once. A button with no listener set simply dismisses the dialog.
 */
package com.selvivia.vendor.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small alert dialog with a title, a message and confirm/cancel buttons, in the style of
 * SweetAlertDialog. The type picks the accent colour: NORMAL, ERROR, SUCCESS, WARNING, CUSTOM_IMAGE
 * or PROGRESS (which also shows a spinner). The buttons call their listeners and leave dismissing
 * to the listener; a button without text is hidden.
 */
public class FincasysDialog extends Dialog {

    /**
     * Type codes passed to the constructor; only accentColor and the PROGRESS check in onCreate
     * read them, so any other int falls to the default colour with no spinner.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface FincasysDialogListener {
        void onClick(FincasysDialog dialog);
    }

    /**
     * Fixed at construction, because the accent colour and the spinner are chosen once, in
     * onCreate.
     */
    private final int type;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private FincasysDialogListener confirmClickListener;
    private FincasysDialogListener cancelClickListener;

    /**
     * Null until onCreate runs; refresh tests titleView to tell whether the views exist yet.
     */
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;

    public FincasysDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so it is the first step here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = getContext();
        // Shared 20dp spacing, used for the panel edges and the gap above the button row.
        int pad = dp(20);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        if (type == PROGRESS_TYPE) {
            root.addView(new ProgressBar(ctx));
        }
        titleView = new TextView(ctx);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(ctx);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, dp(8), 0, 0);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        // Cancel is added first, so it sits to the left of confirm; cancel is always grey and
        // confirm takes the type's accent.
        cancelButton = button(ctx, Color.GRAY);
        confirmButton = button(ctx, accentColor());
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(buttons);

        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) cancelClickListener.onClick(this);
            else dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) confirmClickListener.onClick(this);
            else dismiss();
        });
        // The panel is 300dp wide, and the transparent window background lets its rounded corners
        // show instead of the default dialog frame.
        setContentView(root, new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies any texts set before show(); the earlier calls from the setters did nothing
        // because no views existed.
        refresh();
    }

    private TextView button(Context ctx, int color) {
        TextView b = new TextView(ctx);
        b.setTextColor(Color.WHITE);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        b.setGravity(Gravity.CENTER);
        b.setPadding(dp(18), dp(8), dp(18), dp(8));
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(4));
        b.setBackground(shape);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(6), 0, dp(6), 0);
        b.setLayoutParams(lp);
        return b;
    }

    /**
     * WARNING and CUSTOM_IMAGE share one colour; NORMAL, PROGRESS and any unknown type fall to the
     * default.
     */
    private int accentColor() {
        switch (type) {
            case ERROR_TYPE:
                return Color.parseColor("#F27474");
            case SUCCESS_TYPE:
                return Color.parseColor("#A5DC86");
            case WARNING_TYPE:
            case CUSTOM_IMAGE_TYPE:
                return Color.parseColor("#DD6B55");
            default:
                return Color.parseColor("#1565C0");
        }
    }

    /**
     * Converts dp to pixels with the screen density, rounded: at density 2.75, dp(20) is 55 and
     * dp(8) is 22.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private void refresh() {
        if (titleView == null) return;
        show(titleView, titleText);
        show(contentView, contentText);
        show(confirmButton, confirmText);
        show(cancelButton, cancelText);
    }

    /**
     * Null or empty text sets GONE, so the view also takes no space; e.g. with only confirmText
     * set, the row shows a single centred button.
     */
    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        refresh();
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        refresh();
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        refresh();
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        refresh();
    }

    /**
     * Takes effect on the next click even after showing, because the click lambdas read the field
     * at click time.
     */
    public void setConfirmClickListener(FincasysDialogListener listener) {
        this.confirmClickListener = listener;
    }

    public void setCancelClickListener(FincasysDialogListener listener) {
        this.cancelClickListener = listener;
    }
}
