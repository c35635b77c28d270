// Stands in for AndroidX's RequestExecutor.DefaultThreadFactory: background-priority threads for font requests.
package app.fonts;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "fonts");
    }
}
