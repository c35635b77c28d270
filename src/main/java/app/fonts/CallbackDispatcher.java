/*
 * Routes a finished font request to its callback on the stored handler's thread. A result code of
 * zero posts a runnable that delivers the typeface, and any other code posts one that reports that
 * code.
 */
package app.fonts;

import android.os.Handler;

import app.typeface.TypefaceCreator;

/**
 * Posts the result of a font request to the callback on the given handler.
 */
public final class CallbackDispatcher {
  public final TypefaceCallback callback;
  public final Handler handler;

  /**
   * The adapter is stored as a plain TypefaceCallback, and both posted runnables cast it back to
   * CallbackAdapter.
   */
  public CallbackDispatcher(final TypefaceCreator.CallbackAdapter newCallback, final Handler newHandler) {
    callback = newCallback;
    handler = newHandler;
  }

  public final void dispatchResult(TypefaceRequester.Result result) {
    final boolean isSuccessful = result.resultCode == 0;
    if (isSuccessful) handler
        .post(
            new TypefaceSuccessRunnable(callback, result.typeface));
    else handler
        .post(new FontFailureRunnable(callback, result.resultCode));
  }
}
