/*
 * Builds the business-card preview inside the shared BusinessCardActivity held in
 * Delegate.businessCardActivity and fills its input fields from the stored login data. initCards
 * wires the chooser list to CardsAdapter, whose item clicks call initializeCardLayout; that method
 * inflates the chosen template into browseCard, points the activity's preview fields at views in
 * the template, loads the card background, prefills the EditTexts and then enables them through
 * enableInputCard. The static methods assume Delegate.businessCardActivity is set and its views
 * are bound before they run.
 */
package com.selvivia.vendor.businessCard;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

public class BusinessCardHelper {



    /**
     * Renders view into a new ARGB_8888 bitmap of its current size, painting its background or
     * plain white first so transparent areas are not left empty; any exception, such as the one
     * Bitmap.createBitmap throws for a zero width or height, is printed and null is returned.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap;
        try {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
        }catch (Exception e){
            e.printStackTrace();
            returnedBitmap=null;
        }
        return returnedBitmap;
    }



    /**
     * Turns on all seven card EditTexts of the shared activity; context is not read.
     */
    public static void enableInputCard(Context context){
        Delegate.businessCardActivity.etFullName.setEnabled(true);
        Delegate.businessCardActivity.etJobTitle.setEnabled(true);
        Delegate.businessCardActivity.etPhone.setEnabled(true);
        Delegate.businessCardActivity.etEmail.setEnabled(true);
        Delegate.businessCardActivity.etCompanyAddress.setEnabled(true);
        Delegate.businessCardActivity.etCompanyName.setEnabled(true);
        Delegate.businessCardActivity.etCompanyWebsite.setEnabled(true);
    }

    /**
     * Fixed size tells the RecyclerView its own size does not change with the adapter's contents;
     * the vertical, non-reversed layout manager lists the cards top to bottom.
     */
    public static void initCards(Context context, RecyclerView rvCards, ChooseCardFragment chooseCardFragment, CardResponse cardResponseNew) {
        rvCards.setHasFixedSize(true);
        rvCards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCards.setAdapter(new CardsAdapter(context, chooseCardFragment, cardResponseNew));
    }


    /**
     * Replaces the preview with the template for currentCardType and prefills the form; the
     * loading indicator shown at the start is hidden by a fixed 2-second timer, not when the work
     * ends.
     */
    public static void initializeCardLayout(Context context, int currentCardType, boolean isLogo, CardResponse.VisitCard visitCard) {

        Tools tools=new Tools(context);
        tools.showLoading();

        // The switch maps types 1 to 15 one-to-one onto the fifteen templates; CardsAdapter passes
        // list position plus one, so position 0 gives card_template_one.
        int cardTemplate = 0;
        PreferenceManager preferenceManager = new PreferenceManager(context);
        switch (currentCardType) {
            case 1:
                cardTemplate = R.layout.card_template_one;
                break;
            case 2:
                cardTemplate = R.layout.card_template_two;
                break;
            case 3:
                cardTemplate = R.layout.card_template_three;
                break;
            case 4:
                cardTemplate = R.layout.card_template_four;
                break;
            case 5:
                cardTemplate = R.layout.card_template_five;
                break;
            case 6:
                cardTemplate = R.layout.card_template_six;
                break;
            case 7:
                cardTemplate = R.layout.card_template_seven;
                break;
            case 8:
                cardTemplate = R.layout.card_template_eight;
                break;
            case 9:
                cardTemplate = R.layout.card_template_nine;
                break;
            case 10:
                cardTemplate = R.layout.card_template_ten;
                break;
            case 11:
                cardTemplate = R.layout.card_template_eleven;
                break;
            case 12:
                cardTemplate = R.layout.card_template_twelve;
                break;
            case 13:
                cardTemplate = R.layout.card_template_thirteen;
                break;
            case 14:
                cardTemplate = R.layout.card_template_fourteen;
                break;
            case 15:
                cardTemplate = R.layout.card_template_fifteen;
                break;

        }
        LoginResponse loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        // Inflated without a parent, so the template root's own layout params are not applied and
        // browseCard's declared width and height are used in addView instead.
        View cardLayout = LayoutInflater.from(context).inflate(cardTemplate, null, false);
        // Clearing browseCard first keeps only one template in it when the user picks cards again.
        Delegate.businessCardActivity.browseCard.removeAllViews();
        Delegate.businessCardActivity.browseCard.addView(cardLayout, Delegate.businessCardActivity.browseCard.getLayoutParams().width, Delegate.businessCardActivity.browseCard.getLayoutParams().height);

        if (isLogo) {
            Delegate.businessCardActivity.rlLogo.setVisibility(View.VISIBLE);
        } else {
            Delegate.businessCardActivity.rlLogo.setVisibility(View.GONE);
        }


        // The preview fields now point into this template, so later edits update the card
        // currently shown; a template lacking one of these ids leaves the matching field null.
        Delegate.businessCardActivity.currentLayoutType = currentCardType;
        Delegate.businessCardActivity.logo = cardLayout.findViewById(R.id.logo);
        Delegate.businessCardActivity.fullName = cardLayout.findViewById(R.id.textView1);
        Delegate.businessCardActivity.jobTitle = cardLayout.findViewById(R.id.textView2);
        Delegate.businessCardActivity.phone = cardLayout.findViewById(R.id.textView3);
        Delegate.businessCardActivity.email = cardLayout.findViewById(R.id.textView4);
        Delegate.businessCardActivity.address = cardLayout.findViewById(R.id.textView5);
        Delegate.businessCardActivity.company = cardLayout.findViewById(R.id.textView6);
        Delegate.businessCardActivity.website = cardLayout.findViewById(R.id.textView7);
        Delegate.businessCardActivity.iv_website = cardLayout.findViewById(R.id.iv_website_icon);

        ImageView imageView=cardLayout.findViewById(R.id.ivCard);
        // visitCard.getCardEmpty() supplies the image loaded into the template's ivCard.
        Tools.displayImageBG(context,imageView,visitCard.getCardEmpty());

        // The website text and its icon stay visible only when the trimmed text is longer than
        // three characters, e.g. "a.io" (4) shows and "a.i" (3) hides.
        if (Delegate.businessCardActivity.website.getText().toString().trim().length() > 3) {
            Delegate.businessCardActivity.iv_website.setVisibility(View.VISIBLE);
            Delegate.businessCardActivity.website.setVisibility(View.VISIBLE);
        } else {
            Delegate.businessCardActivity.iv_website.setVisibility(View.GONE);
            Delegate.businessCardActivity.website.setVisibility(View.GONE);
        }


        // Without a stored LoginResponse the form keeps its current text and isShareEnable is left
        // as it was.
        if (loginResponse != null) {

            Delegate.businessCardActivity.etFullName.setText(loginResponse.getContact_person_name());
            Delegate.businessCardActivity.setLogo(loginResponse.getContactPersonProfile());
            Delegate.businessCardActivity.etJobTitle.setText("");
            // Phone and email are copied only when their trimmed length is above one character;
            // null or shorter values clear the field.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone().trim().length() > 1) {
                Delegate.businessCardActivity.etPhone.setText(loginResponse.getServiceProviderPhone());
            } else {
                Delegate.businessCardActivity.etPhone.setText("");
            }
            if (loginResponse.getServiceProviderEmail() != null && loginResponse.getServiceProviderEmail().trim().length() > 1) {
                Delegate.businessCardActivity.etEmail.setText(loginResponse.getServiceProviderEmail());
            } else {
                Delegate.businessCardActivity.etEmail.setText("");
            }
            Delegate.businessCardActivity.etCompanyName.setText(loginResponse.getServiceProviderName());
            Delegate.businessCardActivity.etCompanyAddress.setText(loginResponse.getServiceProviderAddress());


            if (loginResponse.getSp_webiste() == null) {
                Delegate.businessCardActivity.etCompanyWebsite.setText("");
            } else if (loginResponse.getSp_webiste().trim().contains("https://")) {
                Delegate.businessCardActivity.etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("https://", ""));
            } else {
                Delegate.businessCardActivity.etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("http://", ""));
            }

            Delegate.businessCardActivity.isShareEnable = true;
        }
        enableInputCard(context);


        // Looper.myLooper() is the calling thread's looper, so this has to run on a thread that
        // has one, such as the main thread where the adapter's click runs.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        },2000);

    }
}
