// Stand-in for androidx.emoji (androidx.emoji:emoji, no version served by Maven Central): an
// EmojiCompat configuration naming a downloadable font; the stand-in downloads nothing.
package androidx.emoji.text;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(@NonNull Context context, @NonNull FontRequest request) {
    }
}
