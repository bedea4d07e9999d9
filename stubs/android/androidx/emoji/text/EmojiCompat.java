// Stand-in for androidx.emoji (androidx.emoji:emoji, no version served by Maven Central): only
// init(). No emoji font is fetched; text is drawn with the system's own emoji font.
package androidx.emoji.text;

import androidx.annotation.NonNull;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    @NonNull
    public static EmojiCompat init(@NonNull Config config) {
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    /** Where the emoji font would come from. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
