/*
 * Binds the activity_menage_notification layout, whose RelativeLayout root is exposed through
 * getRoot and also as the public field linRoort, alongside fourteen required children held as
 * final fields. Both inflate overloads end in bind, the single place instances are built. bind
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * one missing. The private constructor sets every field once.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityMenageNotificationBinding implements ViewBinding {
    public final ImageView imgBack;
    /**
     * Not a separate child: bind fills it from the root itself, so linRoort and getRoot() return
     * the same RelativeLayout.
     */
    public final RelativeLayout linRoort;
    public final LinearLayout linToolBar;
    public final TextView settingActivityChangeSound;
    public final FincasysButton soundSettingBtnReset;
    public final LinearLayout soundSettingLinCallbackSound;
    public final LinearLayout soundSettingLinNotificationSound;
    public final LinearLayout soundSettingLinReportSound;
    public final FincasysTextView soundSettingTxtCallbackSoundName;
    public final FincasysTextView soundSettingTxtNotificationSound;
    public final FincasysTextView soundSettingTxtNotificationSoundName;
    public final FincasysTextView soundSettingTxtReportSoundName;
    /**
     * Private and reachable only through getRoot; it holds the same object as linRoort.
     */
    private final RelativeLayout rootView;
    public final FincasysTextView titleName;
    public final FincasysTextView tvCallBackRequestSound;
    public final FincasysTextView tvReportsComplaintsSound;

    /**
     * The root fills both the first and third parameters at the call in bind; many parameters
     * share a type, so arguments out of order would still compile and bind views to the wrong
     * fields.
     */
    private ActivityMenageNotificationBinding(RelativeLayout rootView, ImageView imgBack, RelativeLayout linRoort, LinearLayout linToolBar, TextView settingActivityChangeSound, FincasysButton soundSettingBtnReset, LinearLayout soundSettingLinCallbackSound, LinearLayout soundSettingLinNotificationSound, LinearLayout soundSettingLinReportSound, FincasysTextView soundSettingTxtCallbackSoundName, FincasysTextView soundSettingTxtNotificationSound, FincasysTextView soundSettingTxtNotificationSoundName, FincasysTextView soundSettingTxtReportSoundName, FincasysTextView titleName, FincasysTextView tvCallBackRequestSound, FincasysTextView tvReportsComplaintsSound) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.linRoort = linRoort;
        this.linToolBar = linToolBar;
        this.settingActivityChangeSound = settingActivityChangeSound;
        this.soundSettingBtnReset = soundSettingBtnReset;
        this.soundSettingLinCallbackSound = soundSettingLinCallbackSound;
        this.soundSettingLinNotificationSound = soundSettingLinNotificationSound;
        this.soundSettingLinReportSound = soundSettingLinReportSound;
        this.soundSettingTxtCallbackSoundName = soundSettingTxtCallbackSoundName;
        this.soundSettingTxtNotificationSound = soundSettingTxtNotificationSound;
        this.soundSettingTxtNotificationSoundName = soundSettingTxtNotificationSoundName;
        this.soundSettingTxtReportSoundName = soundSettingTxtReportSoundName;
        this.titleName = titleName;
        this.tvCallBackRequestSound = tvCallBackRequestSound;
        this.tvReportsComplaintsSound = tvReportsComplaintsSound;
    }

    /**
     * Returns the root typed as RelativeLayout, narrower than the View in the ViewBinding
     * contract.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is left unattached for the
     * caller to place.
     */
    public static ActivityMenageNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and then attaches by hand, so a given parent only shapes
     * layout params; attachToParent true with a null parent throws in addView.
     */
    public static ActivityMenageNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_menage_notification, parent, false);
        if (attachToParent) {
            // Done before bind, so if bind throws for a missing view, the root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs one lookup per required child, each nested under the success of the previous one, and
     * stores in id the first that fails; only that one is reported even if later ones are also
     * absent.
     */
    public static ActivityMenageNotificationBinding bind(View rootView) {
        int id;
        // A null result means the layout has no img_back id; the cast trusts the view type, so a
        // mismatch throws ClassCastException rather than the missing-view error.
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
        if (imgBack != null) {
            // Taken by casting the root after img_back is found, with no null check; a root that
            // is not a RelativeLayout throws ClassCastException here.
            RelativeLayout linRoort = (RelativeLayout) rootView;
            LinearLayout linToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linToolBar);
            if (linToolBar != null) {
                TextView settingActivityChangeSound = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingActivityChangeSound);
                if (settingActivityChangeSound != null) {
                    // Checked like the other children: a null result stops the chain, and its type
                    // is verified only by the cast.
                    FincasysButton soundSettingBtnReset = (FincasysButton) ViewBindings.findChildViewById(rootView, R.id.soundSettingBtnReset);
                    if (soundSettingBtnReset != null) {
                        LinearLayout soundSettingLinCallbackSound = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.soundSettingLinCallbackSound);
                        if (soundSettingLinCallbackSound != null) {
                            LinearLayout soundSettingLinNotificationSound = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.soundSettingLinNotificationSound);
                            if (soundSettingLinNotificationSound != null) {
                                LinearLayout soundSettingLinReportSound = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.soundSettingLinReportSound);
                                if (soundSettingLinReportSound != null) {
                                    FincasysTextView soundSettingTxtCallbackSoundName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.soundSettingTxtCallbackSoundName);
                                    if (soundSettingTxtCallbackSoundName != null) {
                                        FincasysTextView soundSettingTxtNotificationSound = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.soundSettingTxtNotificationSound);
                                        if (soundSettingTxtNotificationSound != null) {
                                            FincasysTextView soundSettingTxtNotificationSoundName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.soundSettingTxtNotificationSoundName);
                                            if (soundSettingTxtNotificationSoundName != null) {
                                                FincasysTextView soundSettingTxtReportSoundName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.soundSettingTxtReportSoundName);
                                                if (soundSettingTxtReportSoundName != null) {
                                                    FincasysTextView titleName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.titleName);
                                                    if (titleName != null) {
                                                        FincasysTextView tvCallBackRequestSound = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvCallBackRequestSound);
                                                        if (tvCallBackRequestSound != null) {
                                                            FincasysTextView tvReportsComplaintsSound = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvReportsComplaintsSound);
                                                            if (tvReportsComplaintsSound != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; linRoort is passed twice because it is
                                                                // also the root.
                                                                return new ActivityMenageNotificationBinding(linRoort, imgBack, linRoort, linToolBar, settingActivityChangeSound, soundSettingBtnReset, soundSettingLinCallbackSound, soundSettingLinNotificationSound, soundSettingLinReportSound, soundSettingTxtCallbackSoundName, soundSettingTxtNotificationSound, soundSettingTxtNotificationSoundName, soundSettingTxtReportSoundName, titleName, tvCallBackRequestSound, tvReportsComplaintsSound);
                                                            }
                                                            // The else branches below each record the one id
                                                            // whose check failed, so exactly one assignment runs
                                                            // before the throw.
                                                            id = R.id.tvReportsComplaintsSound;
                                                        } else {
                                                            id = R.id.tvCallBackRequestSound;
                                                        }
                                                    } else {
                                                        id = R.id.titleName;
                                                    }
                                                } else {
                                                    id = R.id.soundSettingTxtReportSoundName;
                                                }
                                            } else {
                                                id = R.id.soundSettingTxtNotificationSoundName;
                                            }
                                        } else {
                                            id = R.id.soundSettingTxtNotificationSound;
                                        }
                                    } else {
                                        id = R.id.soundSettingTxtCallbackSoundName;
                                    }
                                } else {
                                    id = R.id.soundSettingLinReportSound;
                                }
                            } else {
                                id = R.id.soundSettingLinNotificationSound;
                            }
                        } else {
                            id = R.id.soundSettingLinCallbackSound;
                        }
                    } else {
                        id = R.id.soundSettingBtnReset;
                    }
                } else {
                    id = R.id.settingActivityChangeSound;
                }
            } else {
                id = R.id.linToolBar;
            }
        } else {
            id = R.id.img_back;
        }
        // For example, if every view through soundSettingTxtReportSoundName is found but titleName
        // is not, id is R.id.titleName, tvCallBackRequestSound and tvReportsComplaintsSound are
        // never searched for, and the message gives titleName's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
