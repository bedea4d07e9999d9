/*
 * Puts fake photos on a Robolectric phone and drives the app's gallery, crop and file pickers the
 * way the screens that use them start them. MediaProvider stands in for the media store under
 * MediaStore.AUTHORITY, backed by an in-memory SQLite table; phoneWithMedia installs it before
 * each test, and onPhone writes a picture file and lists it there with a rising date_added so
 * later files sort as newer. A gallery test starts ClickImageActivity, launches the picker it
 * asked for, taps cells in the laid-out grid, then uses answer to pass the picker's result back as
 * the platform would.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.activity.CropResultActivity;
import com.selvivia.vendor.filepicker.FilePickerActivity;
import com.selvivia.vendor.utils.VariableBag;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

/** The photo, file and crop pickers, as the screens that use them start them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest extends AppTest {

    /** The phone's media store: images and videos on the device, kept in SQLite as Android does. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Set in onCreate; one files table holds both images and videos, told apart by media_type.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database, so each provider set up by phoneWithMedia
            // starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT,"
                    + " date_added INTEGER, mime_type TEXT, media_type INTEGER)");
            return true;
        }

        /** content://media/external/images/media holds images (type 1), .../video/media videos (type 3). */
        private static int type(Uri uri) {
            return "video".equals(uri.getPathSegments().get(1)) ? 3 : 1;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            SQLiteQueryBuilder q = new SQLiteQueryBuilder();
            q.setTables("files");
            // Every query is limited to the type its URI names, so an images query never returns
            // rows inserted through the video URI.
            q.appendWhere("media_type = " + type(uri));
            return q.query(db, projection, selection, args, null, null, order);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The row's type comes from the URI it was inserted through, not from its MIME type,
            // so a gif inserted through the images URI is still type 1.
            values.put("media_type", type(uri));
            // Returns the table URI with the new row id appended, as the platform's media store
            // does.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * date_added for the next file onPhone lists; the post-increment gives each later file a value
     * one higher, e.g. the first three get 1_700_000_000, +1 and +2, so newest-first order is the
     * reverse of creation order.
     */
    private long added = 1_700_000_000L;

    @Before
    public void phoneWithMedia() {
        // Registering under MediaStore.AUTHORITY routes the app's content-resolver calls for the
        // media store to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The image, video and storage read permissions are granted before any picker starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A picture file in the folder, listed in the media store as the camera or a download would list it. */
    private String onPhone(String folder, String name, String mime) throws Exception {
        // Files go under the app's external files dir, in a subfolder named like the media-store
        // bucket they are listed in.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        // 120 by 80 pixels: with x 20 to 100 painted blue, the centred 80 by 80 square is all blue
        // and only the two 20-pixel side bands are green.
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // a blue middle square between green side bands
        b.eraseColor(Color.GREEN);
        android.graphics.Canvas c = new android.graphics.Canvas(b);
        c.clipRect(20, 0, 100, 80);
        c.drawColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            // Only image/png is written as PNG; every other MIME, including image/gif and
            // video/mp4, is written as JPEG at quality 90.
            b.compress(mime.equals("image/png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder);
        v.put(MediaStore.MediaColumns.DATE_ADDED, added++);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Video MIME types go through the video URI, so MediaProvider stores them as type 3 and
        // image queries skip them.
        Uri table = mime.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().insert(table, v));
        return file.getAbsolutePath();
    }

    /** ClickImageActivity as the product and category dialogs start it for the gallery. */
    private ClickImageActivity gallery(int count) {
        // picCount is the most items the picker lets through, as
        // theGalleryKeepsToItsCountAndItsTypes shows with 2.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClickImageActivity.class)
                .putExtra("picCount", count).putExtra("isGallery", true);
        // setup takes the activity through create, start and resume, so it has already asked for
        // the picker when this returns.
        return Robolectric.buildActivity(ClickImageActivity.class, i).setup().get();
    }

    private static FilePickerActivity pickerOf(ClickImageActivity click) {
        // Starts the activity ClickImageActivity requested for a result; the cast fails if that
        // was anything but FilePickerActivity.
        return (FilePickerActivity) start(shadowOf(click).getNextStartedActivityForResult().intent);
    }

    private static RecyclerView grid(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        // A RecyclerView creates no view holders until it is measured and laid out, so grid sizes
        // it to 1080 by 1920 before every use; tap relies on this to find the cell.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void tap(Activity picker, int position) {
        // Only positions laid out within that 1080 by 1920 area have a view holder; a position off
        // screen gives null here.
        grid(picker).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void done(Activity picker) {
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            // Matching the title finds the action without its menu id; invoke runs it as a tap on
            // the toolbar would.
            if ("Done".contentEquals(item.getTitle())) {
                ((MenuItemImpl) item).invoke();
                return;
            }
        }
        // Reached only when no menu item is titled Done.
        fail("no Done action");
    }

    /** Hands the picker's answer back to ClickImageActivity, as Android does when the picker closes. */
    private static Intent answer(ClickImageActivity click, Activity picker) {
        // The picker must have finished itself, otherwise it has no result to hand back.
        assertTrue(picker.isFinishing());
        // The picker's own launch intent identifies the request, so ClickImageActivity's result
        // handler sees the request it made.
        shadowOf(click).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // ClickImageActivity passes the answer on and closes, so its result, not the picker's, is
        // what the calling screen would receive.
        assertTrue(click.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(click).getResultCode());
        return shadowOf(click).getResultIntent();
    }

    @Test public void aPhotoPickedFromTheGalleryComesBackAsItsFile() throws Exception {
        onPhone("Camera", "IMG_1.jpg", "image/jpeg");
        String wanted = onPhone("Camera", "IMG_2.jpg", "image/jpeg");
        onPhone("WhatsApp Images", "IMG_3.jpg", "image/jpeg");
        ClickImageActivity click = gallery(1);
        FilePickerActivity picker = pickerOf(click);

        // two folders: the folders first, newest first, then Camera's photos, newest first
        assertEquals(2, grid(picker).getAdapter().getItemCount());
        // WhatsApp Images holds the newest file (date_added +2), so it is position 0 and Camera is
        // position 1.
        tap(picker, 1);
        assertEquals(2, grid(picker).getAdapter().getItemCount());
        // Inside Camera, IMG_2 (+1) is newer than IMG_1 (+0) and takes position 0; with a count of
        // 1 this single tap ends the pick without Done.
        tap(picker, 0);

        Intent result = answer(click, picker);
        // The single pick comes back both as onPhotoTaken and as the one entry of listPic.
        assertEquals(wanted, result.getStringExtra("onPhotoTaken"));
        assertEquals(List.of(wanted), result.getStringArrayListExtra("listPic"));
        // The returned path must still name a file on disk.
        assertTrue(new File(result.getStringExtra("onPhotoTaken")).isFile());
    }

    @Test public void aCropReturnsTheCroppedFile() throws Exception {
        String photo = onPhone("Camera", "IMG_1.png", "image/png");
        // urlPic carries the path of the photo to crop.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropResultActivity.class).putExtra("urlPic", photo);
        CropResultActivity crop = Robolectric.buildActivity(CropResultActivity.class, i).setup().get();
        // The photo reaches the crop view asynchronously, so Done is pressed only once the view
        // holds a drawable.
        waitFor("the photo in the crop frame", () -> ((com.selvivia.vendor.cropProfile.CropLayout) crop.findViewById(R.id.crop_view)).cropImageView.getDrawable() != null);
        shadowOf(crop).clickMenuItem(R.id.action_done);
        waitFor("the crop to finish", crop::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The result's img extra names the cropped file, which must exist.
        File cropped = new File(shadowOf(crop).getResultIntent().getStringExtra("img"));
        assertTrue(cropped.isFile());
        byte[] bytes = java.nio.file.Files.readAllBytes(cropped.toPath());
        Bitmap square = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(square);
        assertEquals(square.getWidth(), square.getHeight());
        // the frame's square of the screen, filled by the photo's middle: blue to the corners
        View layout = crop.findViewById(R.id.crop_view);
        // The crop square is 0.8 of the frame's shorter side, rounded: a 1000 by 1600 frame would
        // give 800 pixels.
        assertEquals(Math.round(Math.min(layout.getWidth(), layout.getHeight()) * 0.8f), square.getWidth());
        // Sample points sit a tenth in from each edge, away from the border: for 800 pixels, in is
        // 80 and out is 719.
        int in = square.getWidth() / 10, out = square.getWidth() - 1 - in;
        // Four corners and the centre; a green reading at any of them would mean the crop reached
        // past the photo's blue middle square.
        for (int[] p : new int[][]{{in, in}, {out, in}, {in, out}, {out, out}, {square.getWidth() / 2, square.getHeight() / 2}}) {
            assertEquals(Color.BLUE, square.getPixel(p[0], p[1]));
        }
    }

    @Test public void aPickedFileBecomesTheUploadPart() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.pdf");
        // A small file starting like a PDF; its bytes are compared with the upload part's body
        // below.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 proof".getBytes());
        // partValue is the form field name the upload part carries.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PickFileActivity.class).putExtra("partValue", "location_proof");
        PickFileActivity pick = Robolectric.buildActivity(PickFileActivity.class, i).setup().get();
        // PickFileActivity asks the system for a file with ACTION_GET_CONTENT as soon as it
        // starts.
        Intent system = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());

        // Answers as a file manager would, with a file URI for the PDF.
        shadowOf(pick).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(pdf.getAbsolutePath(), shadowOf(pick).getResultIntent().getStringExtra("filePath"));
        // partsFilePick is the static multipart part the activity leaves for the upload; its
        // header names both the form field and the file.
        String disposition = VariableBag.partsFilePick.headers().get("Content-Disposition");
        assertTrue(disposition, disposition.contains("name=\"location_proof\""));
        assertTrue(disposition, disposition.contains("filename=\"proof.pdf\""));
        // Writing the part's body into an okio Buffer reads back the file's contents unchanged.
        Buffer body = new Buffer();
        VariableBag.partsFilePick.body().writeTo(body);
        assertEquals("%PDF-1.4 proof", body.readUtf8());
    }

    @Test public void theGalleryKeepsToItsCountAndItsTypes() throws Exception {
        // date_added runs a.jpg +0, b.png +1, c.gif +2, d.mp4 +3, e.jpg +4, which fixes the grid
        // order below.
        String a = onPhone("Camera", "a.jpg", "image/jpeg");
        String b = onPhone("Camera", "b.png", "image/png");
        onPhone("Camera", "c.gif", "image/gif");
        onPhone("Camera", "d.mp4", "video/mp4");
        String e = onPhone("Camera", "e.jpg", "image/jpeg");
        ClickImageActivity click = gallery(2);
        FilePickerActivity picker = pickerOf(click);

        // only the photos: no gif, no video, no camera cell
        assertEquals(3, grid(picker).getAdapter().getItemCount());
        // Newest first among the three shown: e.jpg (+4) at 0, b.png (+1) at 1, a.jpg (+0) at 2.
        tap(picker, 0);
        tap(picker, 1);
        // Clearing earlier toasts ensures the text checked next comes from the third tap.
        ShadowToast.reset();
        // A third pick past the count of 2 is refused with a toast and leaves the picker open.
        tap(picker, 2);
        assertEquals("You can select up to 2 items", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        // With a count above 1, the pick ends only through Done.
        done(picker);
        ArrayList<String> picked = answer(click, picker).getStringArrayListExtra("listPic");
        // The list follows the taps, e then b, which is also the grid's order; a was refused.
        assertEquals(List.of(e, b), picked);
        assertFalse(picked.contains(a));
    }
}
