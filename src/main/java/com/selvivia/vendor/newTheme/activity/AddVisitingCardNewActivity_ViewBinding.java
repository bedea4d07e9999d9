/*
 * Binds views from an activity's layout into fields of AddVisitingCardNewActivity and routes
 * clicks on five of them to methods on that activity, using ButterKnife helpers. The constructor
 * looks up each view by id, stores it in the activity's field, and attaches a
 * DebouncingOnClickListener where a click method is wired. The five views carrying listeners are
 * also kept here so that unbind can detach them. Unbind must be called at most once, after
 * construction, and it clears every field and listener it set.
 */
package com.selvivia.vendor.newTheme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public class AddVisitingCardNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it and uses the null to reject a
     * second call.
     */
    private AddVisitingCardNewActivity target;

    /**
     * Each of these five fields holds a view that got a click listener, so unbind can remove that
     * listener later; views bound only as fields are not kept here.
     */
    private View view7f0a00fa;

    private View view7f0a0411;

    private View view7f0a042f;

    private View view7f0a035b;

    private View view7f0a011b;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups throw.
     */
    public AddVisitingCardNewActivity_ViewBinding(AddVisitingCardNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and each required one throws on a missing id, so a failure partway
     * leaves the earlier fields on target already assigned.
     */
    public AddVisitingCardNewActivity_ViewBinding(final AddVisitingCardNewActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.browse_card, "field 'browseCard' and method 'browseCard'");
        target.browseCard = Utils.castView(view, R.id.browse_card, "field 'browseCard'", LinearLayout.class);
        view7f0a00fa = view;
        // The anonymous listener holds the final target, so it keeps the activity reachable until
        // unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browseCard();
            }
        });
        // Fields like this get no listener and no stored view, so unbind only nulls the activity
        // field.
        target.linBForm = Utils.findRequiredViewAsType(source, R.id.lin_b_form, "field 'linBForm'", LinearLayout.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", FincasysEditText.class);
        target.etWhatsappNo = Utils.findRequiredViewAsType(source, R.id.etWhatsappNo, "field 'etWhatsappNo'", FincasysEditText.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", FincasysEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FincasysEditText.class);
        target.etGSTNo = Utils.findRequiredViewAsType(source, R.id.etGSTNo, "field 'etGSTNo'", FincasysEditText.class);
        target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.etCompanyWebsite, "field 'etCompanyWebsite'", FincasysEditText.class);
        view = Utils.findRequiredView(source, R.id.lin_visit_card, "field 'lin_visit_card' and method 'lin_visit_card'");
        target.lin_visit_card = Utils.castView(view, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
        view7f0a0411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lin_visit_card();
            }
        });
        view = Utils.findRequiredView(source, R.id.llChooseTemplates, "field 'llChooseTemplates' and method 'llChooseTemplates'");
        target.llChooseTemplates = Utils.castView(view, R.id.llChooseTemplates, "field 'llChooseTemplates'", LinearLayout.class);
        view7f0a042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llChooseTemplates();
            }
        });
        target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.llChooseCard, "field 'llChooseCard'", LinearLayout.class);
        target.cardImageView = Utils.findRequiredViewAsType(source, R.id.card_image_view, "field 'cardImageView'", ImageView.class);
        target.activityBusinessCardBtnVisitCard = Utils.findRequiredViewAsType(source, R.id.activity_business_card_btnVisitCard, "field 'activityBusinessCardBtnVisitCard'", FincasysTextView.class);
        target.shareWhatsapp = Utils.findRequiredViewAsType(source, R.id.shareWhatsapp, "field 'shareWhatsapp'", ImageView.class);
        // ivBack is wired for clicks only, with no matching field on the activity, so this class's
        // stored view is the only reference to it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        view7f0a035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShareInTimeline, "method 'btnShareInTimeline'");
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareInTimeline();
            }
        });
    }

    @Override
    public void unbind() {
        AddVisitingCardNewActivity target = this.target;
        // A second unbind, or one after a failed clear, finds target null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated call is detected even if a later step throws.
        this.target = null;

        target.browseCard = null;
        target.linBForm = null;
        target.etFullName = null;
        target.etWhatsappNo = null;
        target.etMobileNo = null;
        target.etEmail = null;
        target.etGSTNo = null;
        target.etCompanyWebsite = null;
        target.lin_visit_card = null;
        target.llChooseTemplates = null;
        target.llChooseCard = null;
        target.cardImageView = null;
        target.activityBusinessCardBtnVisitCard = null;
        target.shareWhatsapp = null;

        // Detaching each listener drops the view's reference to target through the anonymous
        // listener, so the views no longer keep the activity reachable.
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
        view7f0a0411.setOnClickListener(null);
        view7f0a0411 = null;
        view7f0a042f.setOnClickListener(null);
        view7f0a042f = null;
        view7f0a035b.setOnClickListener(null);
        view7f0a035b = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
    }
}
