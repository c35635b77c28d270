package app.fonts;

import android.os.Handler;

import app.util.ResultConsumer;

import java.util.concurrent.Callable;

/**
 * Runs the callable and posts its result to the callback on the given handler.
 */
public final class AsyncResultRunnable<T> implements Runnable {
  public final Callable<T> callable;
  public final ResultConsumer<T> callback;
  public final Handler handler;

  public AsyncResultRunnable(Handler handler, FontLoadCallable callable, FontResultConsumer callback) {
    // Unchecked casts: the callable must yield T and the callback must accept it.
    this.callable = (Callable<T>) callable;
    this.callback = (ResultConsumer<T>) callback;
    this.handler = handler;
  }

  @Override
  public final void run() {
    T result = null;
    try {
      result = callable.call();
    } catch (Exception e) {/* a failed call delivers null */}
    // Delivery runs on the handler's thread, not this one. A consumer cannot tell a failed call
    // from one that returned null.
    ResultDelivery<T> deliver = new ResultDelivery<>(this.callback, result);
    handler.post(deliver);
  }
}
