// Stands in for AndroidX's TypefaceCompat: makes a typeface from fetched fonts, and adapts a
// FontCallback to a font request's callback.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fontres.ResourceFonts;
import app.fonts.FontInfo;
import app.fonts.TypefaceCallback;

public final class TypefaceCreator {
    public static final Impl impl = new Impl();

    public static class Impl {
        /** The first font in the given style, or null when its file cannot be loaded. */
        public Typeface createTypeface(Context context, FontInfo[] fonts, int style) {
            // This takes fonts[0] without matching the style, and an empty array throws, where
            // TypefaceCompat gives null.
            if (!fonts[0].file.isFile()) return null;
            try {
                return Typeface.create(Typeface.createFromFile(fonts[0].file), style);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public static class CallbackAdapter extends TypefaceCallback {
        public final ResourceFonts.FontCallback fontCallback;

        public CallbackAdapter(ResourceFonts.FontCallback fontCallback) {
            this.fontCallback = fontCallback;
        }
    }
}
