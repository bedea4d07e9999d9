// Stand-in for Resizer (me.echodev.resizer, JitPack only, not served by Maven Central): scales an
// image file so that its longer side is the target length, keeping the aspect ratio.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class Resizer {
    private int targetLength = 1080;
    private File sourceImage;

    /**
     * The context goes unused in this stub, while the library's constructor uses it to set a
     * default folder under the app's cache for the files it writes.
     */
    public Resizer(Context context) {
    }

    public Resizer setTargetLength(int targetLength) {
        if (targetLength <= 0) {
            throw new IllegalArgumentException("The target length must be positive");
        }
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public Bitmap getResizedBitmap() throws IOException {
        if (sourceImage == null) {
            throw new IOException("No source image");
        }
        Bitmap source = BitmapFactory.decodeFile(sourceImage.getAbsolutePath());
        if (source == null) {
            throw new IOException("Cannot decode " + sourceImage);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float scale = targetLength / (float) Math.max(width, height);
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }
}
