/*
 * Reports a failed font request by passing the stored result code to the font callback held by the
 * request's callback adapter.
 */
package app.fonts;

import app.fontres.ResourceFonts;
import app.typeface.TypefaceCreator;

/**
 * Runnable that finishes a failed request.
 */
public final class FontFailureRunnable implements Runnable {
  public final TypefaceCallback callback;
  public final int resultCode;

  public FontFailureRunnable(final TypefaceCallback callback, final int resultCode) {
    this.callback = callback;
    this.resultCode = resultCode;
  }

  @Override
  public final void run() {
    // The cast needs a TypefaceCreator.CallbackAdapter, and a null font callback means nothing is
    // reported.
    final ResourceFonts.FontCallback fontCallback =
        ((TypefaceCreator.CallbackAdapter) callback).fontCallback;
    if (fontCallback != null) {
      fontCallback.onFontLoadFailed(resultCode);
    }
  }
}
