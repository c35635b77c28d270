// Stands in for AndroidX arch core's DefaultTaskExecutor: a disk I/O pool and a lazily made main handler.
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutorImpl {
    public final Object lock = new Object();
    public final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        // Needs API 28; DefaultTaskExecutor falls back to reflection on older releases.
        return Handler.createAsync(looper);
    }
}
