/*
 * A Handler that runs its work on the given Looper's thread, with an optional message callback.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.handler.HandlerCallback;

public class ThreadHandler extends Handler {
  public ThreadHandler(Looper looper) {
    super(looper);
  }

  public ThreadHandler(Looper looper, HandlerCallback callback) {
    super(looper, callback);
  }
}
