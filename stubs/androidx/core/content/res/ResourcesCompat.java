// Stand-in for androidx.core's ResourcesCompat: its FontCallback keeps the last font.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static class FontCallback {
        public Typeface lastFont;

        public void onFontRetrieved(Typeface typeface) {
            lastFont = typeface;
        }
    }
}
