/*
 * Shows the result of one payment in a full-screen dialog and lets the user share it as an image.
 * The caller passes the payload, amount, transaction id, gateway image, status and gateway name to
 * the constructor. onCreateView inflates and binds the layout, onViewCreated fills the views from
 * those values and starts a repeating pulse on the status icon, and onStart stretches the window.
 * Sharing runs a permission check, then getBitmapFromView renders the receipt container,
 * saveBitmap writes it to a JPEG recorded in the imagePath field, and onShareClick sends that file
 * through a chooser. Back taps and cancels notify the optional listener set through setUp.
 */
package com.selvivia.vendor.newTheme;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.responses.PaymentPayload;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class PaymentInfoFragment extends DialogFragment {

    @BindView(R.id.payment_info_amount)
    FincasysTextView payment_info_amount;
    @BindView(R.id.payment_info_status)
    FincasysTextView payment_info_status;
    @BindView(R.id.payment_info_date)
    FincasysTextView payment_info_date;
    @BindView(R.id.payment_info_for)
    FincasysTextView payment_info_for;
    @BindView(R.id.payment_info_tra_id)
    FincasysTextView payment_info_tra_id;
    /**
     * Prefix for the id row, chosen in onViewCreated: "Transaction ID  : " on success, "Order ID
     * : " for every other status.
     */
    String Trasaction_label="";
    PreferenceManager preferenceManager;
    @BindView(R.id.lin_container)
    LinearLayout lin_container;
    @BindView(R.id.iv_pay_g)
    ImageView iv_pay_g;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_total)
    FincasysTextView tv_total;
    @BindView(R.id.tv_total_paid)
    FincasysTextView tv_total_paid;
    @BindView(R.id.lin_wallet)
    LinearLayout lin_wallet;
    @BindView(R.id.tv_paid_from_wallet)
    FincasysTextView tv_paid_from_wallet;
    @BindView(R.id.tv_paid_wallet_amount)
    FincasysTextView tv_paid_wallet_amount;
    @BindView(R.id.lin_paid_from)
    LinearLayout lin_paid_from;
    @BindView(R.id.tv_paid_from)
    FincasysTextView tv_paid_from;
    @BindView(R.id.tv_paid_from_amount)
    FincasysTextView tv_paid_from_amount;
    @BindView(R.id.fab_share)
    FloatingActionButton fab_share;
    /**
     * Optional listener set by setUp; while it is null, cancel and the back button only close the
     * dialog.
     */
    private CancelFragmentDialog cancelFragmentDialog;
    /**
     * These values live only in fields, not in the arguments bundle, and the no-argument
     * constructor sets every one of them to null.
     */
    private final PaymentPayload paymentPayload;
    private final String paymentStatus;
    private final String transactionId;
    private final String transactionAmount;
    private final String paymentGateway;
    private final String paymentGatewayName;

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    public PaymentInfoFragment() {
        this(null, null, null, null, null, null);
    }

    public PaymentInfoFragment(PaymentPayload paymentPayload, String transactionAmount, String transactionId,
                               String paymentGateway, String paymentStatus,String paymentGatewayName) {
        this.paymentPayload = paymentPayload;
        this.transactionAmount = transactionAmount;
        this.transactionId = transactionId;
        this.paymentGateway = paymentGateway;
        this.paymentStatus = paymentStatus;
        this.paymentGatewayName = paymentGatewayName;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        // The match ignores case, so "SUCCESS" or "success" take the green branch; any other
        // value, including an empty string, is shown as a red "Failed".
        if (paymentStatus.equalsIgnoreCase("success")) {
            payment_info_status.setText("Success");
            payment_info_amount.setTextColor(getResources().getColor(R.color.green_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.green_500));
            iv_status.setImageResource(R.drawable.ic_select_tick);
            iv_status.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.bg_present));
            Trasaction_label="Transaction ID  : ";
        } else {
            payment_info_status.setText("Failed");
            payment_info_amount.setTextColor(getResources().getColor(R.color.red_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.red_500));
            iv_status.setImageResource(R.drawable.ic_close);
            iv_status.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.round_background_dot));
            Trasaction_label="Order ID  : ";
        }

        // The date shown is the device clock when the dialog opens, as year-month-day and 24-hour
        // hours:minutes, not a time taken from the payload.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        String date_time = sdf.format(cal.getTime());
        payment_info_date.setText("" + date_time);

        payment_info_for.setText(paymentPayload.getPlanName());
        // A null or empty id still shows the label, e.g. "Order ID  : " plus " N/A" gives "Order
        // ID  :  N/A".
        if (transactionId != null && transactionId.length() > 0) {
            payment_info_tra_id.setText(Trasaction_label + transactionId);
        } else {
            payment_info_tra_id.setText(Trasaction_label + " N/A");
        }
        Tools.displayImage(getActivity(), iv_pay_g, paymentGateway);
        startAnimation();

        // The wallet row is always hidden and the paid-from row always shown, so the whole amount
        // is attributed to the gateway. Three views get the same symbol, space and amount, e.g.
        // symbol "$" and amount "500" give "$ 500".
        lin_wallet.setVisibility(View.GONE);
        tv_total_paid.setText(paymentPayload.getCurrencySymbol()+ " " + transactionAmount);
        payment_info_amount.setText(paymentPayload.getCurrencySymbol()+ " " + transactionAmount);
        tv_paid_from.setText("Paid from "+paymentGatewayName);
        lin_paid_from.setVisibility(View.VISIBLE);
        tv_paid_from_amount.setText(paymentPayload.getCurrencySymbol()+" "+transactionAmount);

        fab_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Storage permission is requested before the file is written; the capture, save
                // and share steps run only inside onGranted.
                Permissions.check(getActivity()/*context*/, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // A builder with no detections replaces the process-wide VM policy with
                        // one that flags nothing.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Bitmap bitmap = getBitmapFromView(lin_container);
                        // Each step runs only if the previous one worked: getBitmapFromView
                        // returns null on failure, and saveBitmap leaves imagePath null when
                        // writing fails.
                        if (bitmap != null) {
                            saveBitmap(bitmap);
                            if (imagePath != null) {
                                onShareClick();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * When a run ends, the listener loads a fresh copy of the same animation, attaches itself to
     * it and starts it on iv_status, so the pulse repeats for as long as the view lives.
     */
    public void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation animationFadeout = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);
                animationFadeout.setAnimationListener(this);
                iv_status.startAnimation(animationFadeout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        iv_status.startAnimation(animation);
    }

    /**
     * Must be called before the user cancels or taps back for the callback to fire; it is not
     * restored if the fragment is recreated.
     */
    public void setUp(CancelFragmentDialog cancelFragmentDialog) {
        this.cancelFragmentDialog = cancelFragmentDialog;
    }

    /**
     * The listener hears about the cancel before the superclass handles it.
     */
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cancelFragmentDialog != null) {
            cancelFragmentDialog.onCancel();
        }
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before any content is set, which is why it
        // happens right after the dialog is created.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen both ways and clears the default window
            // background, so only the layout's own drawing shows.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When this returns null there is no view, so the framework does not call onViewCreated
        // and the null constructor values are never read there.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View v = inflater.inflate(R.layout.fragment_payment_info, container, false);
        // Fills every @BindView field and wires iv_back; onViewCreated depends on this having run.
        ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(requireActivity());

        return v;
    }

    /**
     * Treated like a cancel: the listener is notified first, then the dialog is dismissed.
     */
    @OnClick(R.id.iv_back)
    void iv_back() {
        if (cancelFragmentDialog != null) {
            cancelFragmentDialog.onCancel();
        }
        dismiss();
    }

    /**
     * Written by saveBitmap and read by onShareClick; it holds null after a failed save.
     */
    private File imagePath;
    /**
     * Sets imagePath to null if writing fails. onShareClick reads that field, so this must run
     * first.
     */
    public void saveBitmap(Bitmap bitmap) {
        // Quality 100 is the highest JPEG quality. A false return from compress is turned into an
        // IOException so that it, like a failure to open the file, reaches the catch that clears
        // imagePath.
        imagePath=Tools.getOutputMediaFile(requireActivity());
        try (FileOutputStream fileOutputStream = new FileOutputStream(imagePath)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                throw new IOException("compress failed");
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            imagePath = null;
            Log.e("TAGG", "" + e.getMessage());
            Tools.log("GREC", e.getMessage());
        }
    }

    /**
     * The bitmap has the view's current size; a view not yet laid out has width 0, createBitmap
     * throws, and the catch returns null. The background, or white when there is none, is drawn
     * first so transparent areas get a fixed colour in the JPEG, which has no alpha channel.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public void onShareClick() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri uri;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_from_app));
        // From API 24 a content Uri from FileProvider under VariableBag.AUTHORITY is sent, and
        // older versions send a plain file Uri. The read-grant flag lets the chosen app open the
        // content Uri.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(requireActivity(), VariableBag.AUTHORITY, imagePath);
        } else {
            uri = Uri.fromFile(imagePath);
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    /**
     * Committing while allowing state loss means a call made after the host saved its state does
     * not throw, but the dialog may then be missing after a restore.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Called when the dialog closes by a cancel or the back button, not on other dismissals.
     */
    public interface CancelFragmentDialog {
        void onCancel();
    }

}
