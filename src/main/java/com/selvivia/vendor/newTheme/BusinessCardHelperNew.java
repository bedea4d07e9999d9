/*
 * Helpers for the visiting card editor held in Delegate.addVisitingCardNewActivity: listing card
 * templates, inflating the chosen template into the activity's preview container, and filling the
 * editor inputs from the stored login response. initializeCardLayout publishes the template's
 * views through static fields of AddVisitingCardNewActivity. Other code that reads those fields
 * therefore sees the most recently inflated template. These methods require
 * Delegate.addVisitingCardNewActivity to be set before they are called. A loading indicator is
 * shown at the start of initializeCardLayout and hidden after a fixed two-second delay.
 */
package com.selvivia.vendor.newTheme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.activity.AddVisitingCardNewActivity;
import com.selvivia.vendor.newTheme.adapter.CardsTemplateAdapter;
import com.selvivia.vendor.newTheme.fragment.ChooseTemplatesFragment;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

public class BusinessCardHelperNew {

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap, first painting the background
     * drawable, or white if there is none, and then the view itself. A view not yet laid out has
     * width or height 0, so createBitmap throws; the catch then returns null.
     */
    private Bitmap getBitmapFromView(View v) {
        Bitmap returnedBitmap = null;
        try {
            // Define a bitmap with the same size as the view.
            // CreateBitmap return a bitmap with the specified width and height
            returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            // Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            // Get the view's background
            Drawable bgDrawable = v.getBackground();
            if (bgDrawable != null)
                // has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            else
                // does not have background drawable, then draw white background on
                // the canvas
                canvas.drawColor(Color.WHITE);
            // draw the view on the canvas
            v.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // return the bitmap
        return returnedBitmap;
    }

    /**
     * Turns on editing for the six input fields of the shared editor activity;
     * initializeCardLayout calls it as its last synchronous step.
     */
    public static void enableInputCard(Context context) {
        Delegate.addVisitingCardNewActivity.etFullName.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etWhatsappNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etMobileNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etEmail.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etGSTNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etCompanyWebsite.setEnabled(true);
    }


    public static void initCards(Context mContext, RecyclerView recyclerCards, ChooseTemplatesFragment chooseTemplatesFragment,
                              CardResponse cardResponse) {

        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip re-measuring.
        recyclerCards.setHasFixedSize(true);
        // A plain vertical, non-reversed list layout is used.
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerCards.setLayoutManager(staggeredGridLayoutManager);

        CardsTemplateAdapter cardsTemplateAdapter = new CardsTemplateAdapter(mContext, chooseTemplatesFragment, cardResponse);

        recyclerCards.setAdapter(cardsTemplateAdapter);
    }

    /**
     * Fills the preview container with the template chosen by currentLayoutType and syncs the
     * editor inputs with the stored login data.
     */
    public static void initializeCardLayout(Context mContext, int currentLayoutType, boolean isEmptyLayout,
                                        CardResponse.VisitCard visitCard) {
        Tools tools=new Tools(mContext);
        tools.showLoading();
        int layoutId = 0;
        PreferenceManager preferenceManager = new PreferenceManager(mContext);
        // Types 1 to 15 map to the fifteen template layouts, for example 3 to card_template_three.
        // Any other value leaves layoutId at 0, and inflating resource 0 throws
        // Resources.NotFoundException.
        switch (currentLayoutType) {
            case 1:
                layoutId = R.layout.card_template_one;
                break;
            case 2:
                layoutId = R.layout.card_template_two;
                break;
            case 3:
                layoutId = R.layout.card_template_three;
                break;
            case 4:
                layoutId = R.layout.card_template_four;
                break;
            case 5:
                layoutId = R.layout.card_template_five;
                break;
            case 6:
                layoutId = R.layout.card_template_six;
                break;
            case 7:
                layoutId = R.layout.card_template_seven;
                break;
            case 8:
                layoutId = R.layout.card_template_eight;
                break;
            case 9:
                layoutId = R.layout.card_template_nine;
                break;
            case 10:
                layoutId = R.layout.card_template_ten;
                break;
            case 11:
                layoutId = R.layout.card_template_eleven;
                break;
            case 12:
                layoutId = R.layout.card_template_twelve;
                break;
            case 13:
                layoutId = R.layout.card_template_thirteen;
                break;
            case 14:
                layoutId = R.layout.card_template_fourteen;
                break;
            case 15:
                layoutId = R.layout.card_template_fifteen;
                break;

        }

        // Checked for null further down; when it is null, the editor inputs keep their current
        // values.
        LoginResponse loginData = preferenceManager.getObject("LoginResponse", LoginResponse.class);

        // The view is inflated without a parent and attached explicitly below, so it gets the
        // container's size.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);

        // Clearing the container first keeps exactly one template in the preview. The new view
        // takes the container's own layout width and height.
        Delegate.addVisitingCardNewActivity.browseCard.removeAllViews();
        Delegate.addVisitingCardNewActivity.browseCard.addView(view, Delegate.addVisitingCardNewActivity.browseCard.getLayoutParams().width,
                Delegate.addVisitingCardNewActivity.browseCard.getLayoutParams().height);
        // These static fields are overwritten on every call and point at the newest template's
        // views. An id missing from a template leaves its field null, because findViewById returns
        // null.
        AddVisitingCardNewActivity.currentLayoutType = currentLayoutType;
        AddVisitingCardNewActivity.logo = view.findViewById(R.id.logo);
        AddVisitingCardNewActivity.fullName = view.findViewById(R.id.textView1);
        AddVisitingCardNewActivity.jobTitle = view.findViewById(R.id.textView2);
        AddVisitingCardNewActivity.phone = view.findViewById(R.id.textView3);
        AddVisitingCardNewActivity.email = view.findViewById(R.id.textView4);
        AddVisitingCardNewActivity.address = view.findViewById(R.id.textView5);
        AddVisitingCardNewActivity.company = view.findViewById(R.id.textView6);
        AddVisitingCardNewActivity.website = view.findViewById(R.id.textView7);
        AddVisitingCardNewActivity.iv_website = view.findViewById(R.id.iv_website_icon);
        AddVisitingCardNewActivity.relWhataappNumber = view.findViewById(R.id.relWhataappNumber);

        // visitCard must be non-null, because its empty-card image becomes the template
        // background.
        Tools.displayImageBG(mContext, (ImageView) view.findViewById(R.id.ivCard), visitCard.getCardEmpty());
        // This reads the text the freshly inflated layout already holds, since login data is
        // written only to the input fields below. More than 3 non-space characters shows the
        // website row; "abc" hides it, and "a.io" shows it.
        if (AddVisitingCardNewActivity.website.getText().toString().trim().length() > 3) {
            AddVisitingCardNewActivity.iv_website.setVisibility(View.VISIBLE);
            AddVisitingCardNewActivity.website.setVisibility(View.VISIBLE);
        } else {
            AddVisitingCardNewActivity.iv_website.setVisibility(View.GONE);
            AddVisitingCardNewActivity.website.setVisibility(View.GONE);
        }

        // WhatsApp visibility uses the input's text from before this call, because loginData
        // overwrites that field only afterwards.
        if (Delegate.addVisitingCardNewActivity.etWhatsappNo.getText().toString().trim().length() > 0) {
            AddVisitingCardNewActivity.relWhataappNumber.setVisibility(View.VISIBLE);
        } else {
            AddVisitingCardNewActivity.relWhataappNumber.setVisibility(View.GONE);
        }

        if (loginData != null) {

            Delegate.addVisitingCardNewActivity.etFullName.setText(loginData.getContact_person_name());
            Delegate.addVisitingCardNewActivity.setLogo(loginData.getService_provider_user_image());
            Delegate.addVisitingCardNewActivity.etWhatsappNo.setText(loginData.getServiceProviderWhatsapp());
            // A phone number needs at least 2 non-space characters, otherwise the field is
            // cleared; " 9 " trims to "9", length 1, and is cleared.
            if (loginData.getServiceProviderPhone() != null && loginData.getServiceProviderPhone().trim().length() > 1) {
                Delegate.addVisitingCardNewActivity.etMobileNo.setText(loginData.getServiceProviderPhone());

            } else {
                Delegate.addVisitingCardNewActivity.etMobileNo.setText("");
            }
            if (loginData.getServiceProviderEmail() != null && loginData.getServiceProviderEmail().trim().length() > 1) {
                Delegate.addVisitingCardNewActivity.etEmail.setText(loginData.getServiceProviderEmail());
            } else {
                Delegate.addVisitingCardNewActivity.etEmail.setText("");
            }

            Delegate.addVisitingCardNewActivity.etGSTNo.setText(loginData.getServiceProviderName());
            if (loginData.getSp_webiste() != null) {
                if (loginData.getSp_webiste().trim().contains("https://")) {
                    Delegate.addVisitingCardNewActivity.etCompanyWebsite.setText(loginData.getSp_webiste().trim().toLowerCase().replace("https://", ""));
                } else {
                    Delegate.addVisitingCardNewActivity.etCompanyWebsite.setText(loginData.getSp_webiste().trim().toLowerCase().replace("http://", ""));
                }
            }
            // The address goes straight into the preview TextView rather than into an input field.
            if (loginData.getServiceProviderAddress() != null) {
                AddVisitingCardNewActivity.address.setText(loginData.getServiceProviderAddress());
            }
            // Sharing is enabled only when stored login data exists.
            Delegate.addVisitingCardNewActivity.isShareEnable = true;
        }

        // The inputs are enabled whether or not login data was found.
        enableInputCard(mContext);
        // The Handler uses the calling thread's Looper, so this must run on a thread that has one,
        // normally the main thread. The loader hides after 2000 ms whether or not the image has
        // finished loading.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        },2000);

    }
}
