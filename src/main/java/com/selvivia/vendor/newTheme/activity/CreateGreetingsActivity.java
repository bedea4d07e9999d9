/*
 * Lets the user stamp their name, company name or logo onto a seasonal greeting background and
 * share the result as an image. onCreate reads the greeting from the intent extras, shows its
 * background and title, and wires radio buttons, a logo switch and font, colour and size controls.
 * Those controls act on the text entity returned by currentTextEntity() inside the MotionView.
 * addTextSticker() creates at most one text entity, so later radio choices only replace its text.
 * Sharing renders relMian into a bitmap, writes it as a JPEG to imagePath, and half a second later
 * sends that file through a chooser with the sender's details as text.
 */
package com.selvivia.vendor.newTheme.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.newTheme.motionview.adapter.FontsAdapter;
import com.selvivia.vendor.newTheme.motionview.utils.FontProvider;
import com.selvivia.vendor.newTheme.motionview.viewmodel.Font;
import com.selvivia.vendor.newTheme.motionview.viewmodel.Layer;
import com.selvivia.vendor.newTheme.motionview.viewmodel.TextLayer;
import com.selvivia.vendor.newTheme.motionview.widget.MotionView;
import com.selvivia.vendor.newTheme.motionview.widget.entity.ImageEntity;
import com.selvivia.vendor.newTheme.motionview.widget.entity.TextEntity;
import com.selvivia.vendor.responses.SeasonalGreeatingNewResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FileUtils;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CreateGreetingsActivity extends BaseActivityClass {
    @BindView(R.id.linLayMain)
    LinearLayout linLayMain;
    @BindView(R.id.relMian)
    RelativeLayout relMian;
    @BindView(R.id.img_backgrund)
    ImageView img_backgrund;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.text_entity_font_size_decrease)
    ImageView text_entity_font_size_decrease;
    @BindView(R.id.text_entity_font_size_increase)
    ImageView text_entity_font_size_increase;
    @BindView(R.id.btnShare)
    RelativeLayout btnShare;
    @BindView(R.id.select_radio_from_type)
    RadioGroup select_radio_from_type;
    @BindView(R.id.select_userName)
    RadioButton select_userName;
    @BindView(R.id.select_userName_company)
    RadioButton select_userName_company;
    @BindView(R.id.select_compnay_name)
    RadioButton select_compnay_name;
    @BindView(R.id.lyt_edit_company_logo)
    LinearLayout lyt_edit_company_logo;
    @BindView(R.id.linPlusMinus)
    LinearLayout linPlusMinus;
    @BindView(R.id.visible_logo)
    ImageView visible_logo;
    @BindView(R.id.switchshowLogo)
    LabeledSwitch switchshowLogo;
    @BindView(R.id.btnText)
    LinearLayout btnText;
    @BindView(R.id.btnColor)
    LinearLayout btnColor;
    /**
     * Greeting chosen on the previous screen, read from the Serializable extra "ImageArray"; it
     * supplies the background, title, alignment and the text colour that createTextLayer parses,
     * so it must be set before any text sticker is created.
     */
    SeasonalGreeatingNewResponse.ImageArray imageArray;
    private FontProvider fontProvider;
    protected MotionView motionView;
    /**
     * File written by saveBitmap and attached later by saveImage; each share overwrites it with a
     * new output file, so the attached file is always the one from the most recent capture.
     */
    private File imagePath;
    /**
     * Position in the btnColor colour cycle: presses 1 to 7 pick a colour, and the eighth resets
     * it to 0 without changing the colour.
     */
    int counter = 0;
    /**
     * Defaults to "left" and is replaced in onCreate by the greeting's alignment, lower-cased and
     * trimmed.
     */
    String TEXT_SIDE = "left";
    TextLayer textLayer;
    /**
     * Also reassigned by most handlers to currentTextEntity(), so after the user selects another
     * text entity this field points at that one.
     */
    TextEntity textEntity;

    /**
     * Last logo entity added by addSticker; turning the switch off deletes this entity from
     * motionView.
     */
    ImageEntity entityLogo;
    Typeface typeface;
    Bitmap resultBitmap, bitmapLogo;
    Uri contentUri;

    /**
     * Prefers the entity the user has selected in motionView when it is a TextEntity, otherwise
     * falls back to the textEntity field, which stays null until addTextSticker has run, so every
     * caller checks for null.
     */
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return textEntity;
        }
    }

    /**
     * Also stores the resolved entity in textEntity, so the caller's following
     * selectEntity(textEntity) targets the entity whose text was just set; if the text is
     * unchanged, updateEntity and the redraw are skipped.
     */
    private void setTextTextLayout(String newText) {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            final TextLayer textLayer = textEntity.getLayer();
            String oldText = textLayer.getText();
            if (!newText.equals(oldText)) {
                textLayer.setText(newText);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_greetings_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        Bundle b = getIntent().getExtras();
        // The loading indicator is dismissed after a fixed 2500 ms, not when the background image
        // finishes loading.
        tools.showLoading();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        }, 2500);
        // imageArray, fontProvider and motionView are assigned only inside this branch, and the
        // handlers wired below use them.
        if (b != null) {
            b.getInt("pos");
            imageArray = (SeasonalGreeatingNewResponse.ImageArray) b.getSerializable("ImageArray");
            Tools.displayImageBannerNoPlaceHolder(CreateGreetingsActivity.this, img_backgrund, imageArray.getBackgroundImage());
            tvTitle.setText("" + imageArray.getMain_title());
            // getImageAlignment() must be non-null here, because toLowerCase is called on it
            // directly.
            TEXT_SIDE = imageArray.getImageAlignment().toLowerCase().trim();
            fontProvider = new FontProvider(getResources());
            motionView = findViewById(R.id.main_motion_view);

            getProfessionalDetails();

            // Turning on downloads the user image on a background thread and adds a new
            // ImageEntity for it; turning off removes the entity that entityLogo points at; any
            // exception in either path is only printed.
            switchshowLogo.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    try {
                        if (isOn) {
                            if (loginResponse.getService_provider_user_image() != null && loginResponse.getService_provider_user_image().trim().length() > 0) {
                                getBitmapFromUrl(loginResponse.getService_provider_user_image());
                            } else {
                                Tools.toast(CreateGreetingsActivity.this, "Logo Not Found", Toast.LENGTH_LONG);
                            }
                        } else {
                            if (entityLogo != null) {
                                // The logo is selected first so that deletedSelectedEntity acts on
                                // it and not on whatever entity the user last selected.
                                motionView.selectEntity(entityLogo, false);
                                motionView.deletedSelectedEntity();
                                motionView.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });


        }
        // Share
        btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Sharing needs storage read and write permission; once granted, relMian is
                // captured with storedFirst false, so saveImage takes the chooser path.
                Permissions.check(CreateGreetingsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        shareResult(relMian, false);
                    }
                });

            }
        });

        // User name
        if (loginResponse.getContact_person_name() != null && loginResponse.getContact_person_name().trim().length() > 0) {
            // Each radio button appears only when its login fields are non-blank; when it is
            // checked, addTextSticker makes sure the single text entity exists, its text is
            // replaced, it is selected, and the size buttons are shown.
            select_userName.setVisibility(View.VISIBLE);
            select_userName.setText("" + loginResponse.getContact_person_name());
            select_userName.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    addTextSticker();
                    final String userName = "" + loginResponse.getContact_person_name();
                    setTextTextLayout(userName);
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);
                }
            });
        } else {
            select_userName.setVisibility(View.GONE);
        }

        // User name with company name
        if (loginResponse.getContact_person_name() != null && loginResponse.getContact_person_name().trim().length() > 0 && loginResponse.getServiceProviderName() != null && loginResponse.getServiceProviderName().trim().length() > 0) {
            // The label joins the two names with " And ", but the sticker text joins them with a
            // newline, so for a name "A" and company "B" the image shows "A" above "B".
            select_userName_company.setText(loginResponse.getContact_person_name() + " And " + loginResponse.getServiceProviderName());
            select_userName_company.setVisibility(View.VISIBLE);

            select_userName_company.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    addTextSticker();
                    final String userName = loginResponse.getContact_person_name() + "\n" + loginResponse.getServiceProviderName();
                    setTextTextLayout(userName);
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);
                }
            });
        } else {
            select_userName_company.setVisibility(View.GONE);
        }


        // Company name
        if (loginResponse.getServiceProviderName() != null && loginResponse.getServiceProviderName().trim().length() > 0) {
            select_compnay_name.setText("" + loginResponse.getServiceProviderName());
            select_compnay_name.setVisibility(View.VISIBLE);

            select_compnay_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    addTextSticker();
                    final String userName = "" + loginResponse.getServiceProviderName();
                    setTextTextLayout(userName);
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);

                }
            });

        } else {
            select_compnay_name.setVisibility(View.GONE);
        }

        // Font

        btnText.setOnClickListener(view -> changeTextEntityFont());

        // Cycle through text colors

        btnColor.setOnClickListener(view -> {
            textEntity = currentTextEntity();

            // With no text entity yet the press returns before counter is touched, so the colour
            // cycle does not advance.
            if (textEntity == null) {
                return;
            }
            // Each press pre-increments counter and colours the current text: 1 grey_500, 2
            // blue_500, 3 bgStatus, 4 green_500, 5 black, 6 systemBar, 7 red_700; press 8 reaches
            // default and resets counter to 0, so press 9 is grey again.
            switch (++counter) {
                case 1:
                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.grey_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 2:
                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.blue_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;

                case 3:

                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.bgStatus));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 4:

                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.green_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 5:
                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.black));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 6:

                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.systemBar));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 7:

                    textEntity = currentTextEntity();

                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.red_700));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                default:
                    counter = 0;
                    break;
            }
        });

        // Font size increase and decrease
        text_entity_font_size_decrease.setOnClickListener(view -> decreaseTextEntitySize());
        text_entity_font_size_increase.setOnClickListener(view -> increaseTextEntitySize());
    }


    /**
     * The tapped index `which` is looked up in the same fontNames list that the adapter displays,
     * so both must keep the same order; the font goes to whichever text entity is current when the
     * user taps, not when the dialog opened.
     */
    private void changeTextEntityFont() {
        final List<String> fontNames = fontProvider.getFontNames();
        final FontsAdapter adapter = new FontsAdapter(this, fontNames, fontProvider);
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_font)
                .setAdapter(adapter, (dialog, which) -> {
                    final TextEntity textEntity = currentTextEntity();
                    if (textEntity != null) {
                        final String fontName = fontNames.get(which);
                        textEntity.getLayer().getFont().setTypeface(fontName);
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                }).show();
    }

    /**
     * It is called from the download thread, so the entity is built inside motionView.post, which
     * runs it on the UI thread where motionView's width and height are available for sizing the
     * image.
     */
    private void addSticker(Bitmap bitmapLogo) {

        motionView.post(() -> {

            Layer layerphoto = new Layer();
            entityLogo = new ImageEntity(layerphoto, bitmapLogo, motionView.getWidth(), motionView.getHeight());
            motionView.addEntityAndPosition(entityLogo);
        });
    }

    /**
     * Builds the text layer and entity only while textLayer is null, so the three radio buttons
     * share one sticker placed at the bottom centre; later calls do nothing, and motionView must
     * already be laid out for its size to be non-zero.
     */
    protected void addTextSticker() {
        if (textLayer == null) {
            textLayer = createTextLayer();
            textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
            motionView.addEntityAndPosition(textEntity);
            textEntity.moveToCanvasBottomCenter();
            motionView.invalidate();
        }
    }

    /**
     * Assigns the textLayer field itself as well as returning it; Color.parseColor throws
     * IllegalArgumentException when the greeting's font colour string cannot be parsed.
     */
    private TextLayer createTextLayer() {
        textLayer = new TextLayer();

        Font font = new Font();
        font.setColor(Color.parseColor(imageArray.getFromNameFontColor()));
        // Starting size in the Font's own units, the same units the size buttons change in steps
        // of 0.008F.
        font.setSize(0.075F);
        font.setTypeface(fontProvider.getDefaultFontName());

        textLayer.setFont(font);
        return textLayer;
    }

    /**
     * Enlarges the current text by 0.008F and rebuilds its entity so the new size is drawn; it
     * does nothing before a text entity exists.
     */
    private void increaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Mirror of increaseTextEntitySize with the same 0.008F step.
     */
    private void decreaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }


    /**
     * Same permission check and capture as btnShare, reached from the ivShareCard view bound
     * through the view binding.
     */
    @OnClick(R.id.ivShareCard)
    void ivShareCard() {
        Permissions.check(CreateGreetingsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                shareResult(relMian, false);
            }
        });
    }

    /**
     * The selection is cleared before capture so that view.draw renders the entities without
     * selection state; the VM policy is replaced by an empty one, which drops any VM-level
     * StrictMode checks set earlier.
     */
    private void shareResult(RelativeLayout tView, boolean storedFirst) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        motionView.unselectEntity();
        motionView.invalidate();
        Bitmap bitmap = getBitmapFromView(tView);
        saveBitmap(bitmap);
        Log.e("getBitmapFromView", "getBitmapFromView->" + bitmap);

        // saveBitmap has already written imagePath synchronously; saveImage runs 500 ms later on
        // the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            saveImage(storedFirst);
        }, 500);


    }

    /**
     * Draws the view's background, or plain white when it has none, then the view itself into an
     * ARGB_8888 bitmap of the view's current size; createBitmap throws for a zero width or height,
     * and null is then returned.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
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

    /**
     * With storedFirst true, it only logs the real path of contentUri and closes the screen;
     * otherwise it sends the saved image and the sender details through a share chooser.
     */
    public void saveImage(boolean storedFirst) {
        if (storedFirst) {
            List<String> list = new ArrayList<>();
            list.add(FileUtils.getRealPath(CreateGreetingsActivity.this, contentUri));
            Log.e("## uri :", contentUri.toString());
            Log.e("## fileData", list.get(0).toString());
            finish();
        } else {

            // Each login field is trimmed, and a missing field is shown as empty.
            String strMsg = "From :\n" + "Vendor : " + trimOrEmpty(loginResponse.getServiceProviderName()) + "\n" + "Name : " + trimOrEmpty(loginResponse.getContact_person_name()) + "\n" + "Mobile No. : " + trimOrEmpty(loginResponse.getServiceProviderPhone()) + "\n" + "Email ID : " + trimOrEmpty(loginResponse.getServiceProviderEmail());
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            shareIntent.putExtra(Intent.EXTRA_TEXT, strMsg);
            // On API 23 and later, the same message is also put under the process-text keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, strMsg);
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, strMsg);
                shareIntent.putExtra(Intent.ACTION_PROCESS_TEXT, strMsg);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, strMsg);
            shareIntent.putExtra(Intent.EXTRA_STREAM, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? FileProvider.getUriForFile(CreateGreetingsActivity.this, "com.selvivia.vendor.droidninja.filepicker.provider", imagePath) : Uri.fromFile(imagePath));
            // The read grant lets the chosen receiving app open the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }

    }

    private String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Downloads and decodes the image on a new thread; the stream is closed and the connection
     * disconnected in finally even when reading fails, and FirebasePerfUrlConnection wraps the
     * connection for network monitoring.
     */
    public void getBitmapFromUrl(String imageUrl) {
        Thread thread = new Thread(() -> {
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                Bitmap myBitmap;
                InputStream input = null;
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    myBitmap = BitmapFactory.decodeStream(input);
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Exception ignored) {
                        }
                    }
                    connection.disconnect();
                }
                bitmapLogo = myBitmap;
                // decodeStream returns null for data it cannot decode, and in that case no sticker
                // is added; any exception is printed and likewise adds nothing.
                if (myBitmap != null) {
                    addSticker(myBitmap);
                    Log.e("#######HHHHH", "" + bitmapLogo);
                }
            } catch (Exception e) {
                try {

                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Each call gets a new output file from Tools and writes a JPEG at quality 90; a failure,
     * including a null bitmap from getBitmapFromView, is only logged under "GREC", and imagePath
     * still points at the new file.
     */
    public void saveBitmap(Bitmap bitmapImage) {
        imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }


    @OnClick(R.id.ivBack)
    void Back() {
        finish();
    }

    /**
     * The logo preview is shown when the user image URL is non-empty without trimming, while the
     * switch handler trims it, so a whitespace-only URL shows the preview but switching on shows
     * "Logo Not Found".
     */
    public void getProfessionalDetails() {
        Log.e("loginResponse_Contact", "" + loginResponse.getContact_person_name());
        if (loginResponse.getService_provider_user_image() != null && loginResponse.getService_provider_user_image().length() > 0) {
            lyt_edit_company_logo.setVisibility(View.VISIBLE);
            Tools.displayImageYourCompanyLogo(CreateGreetingsActivity.this, visible_logo, loginResponse.getService_provider_user_image());
        } else {
            lyt_edit_company_logo.setVisibility(View.GONE);
        }

    }

}
