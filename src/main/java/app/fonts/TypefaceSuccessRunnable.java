/*
 * Delivers a loaded typeface to the font callback held by the request's callback adapter. It runs
 * on whatever thread the posting handler uses.
 */
package app.fonts;

import android.graphics.Typeface;

import app.fontres.ResourceFonts;
import app.typeface.TypefaceCreator;

/**
 * Runnable that delivers a loaded typeface to the request's callback.
 */
public final class TypefaceSuccessRunnable implements Runnable {
  public final TypefaceCallback callback;
  public final Typeface typeface;

  public TypefaceSuccessRunnable(final TypefaceCallback callback, final Typeface typeface) {
    this.callback = callback;
    this.typeface = typeface;
  }

  @Override
  public final void run() {
    // The cast needs a TypefaceCreator.CallbackAdapter; with a null font callback the typeface is
    // dropped.
    final ResourceFonts.FontCallback fontCallback =
        ((TypefaceCreator.CallbackAdapter) callback).fontCallback;
    if (fontCallback != null) {
      fontCallback.onFontLoaded(typeface);
    }
  }
}
