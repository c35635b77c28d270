// Stands in for AndroidX's ResourcesCompat, for its FontCallback.
package app.fontres;

import android.graphics.Typeface;

public final class ResourceFonts {
    public abstract static class FontCallback {
        public abstract void onFontLoaded(Typeface typeface);

        public abstract void onFontLoadFailed(int reason);
    }
}
