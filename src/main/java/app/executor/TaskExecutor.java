/*
 * Holds one lazily created, process-wide TaskExecutor and hands work to a TaskExecutorImpl.
 * getInstance builds the instance with double-checked locking on the class. postToMainThread
 * builds the impl's main-looper Handler on first use, under the impl's lock, and then posts to it.
 */
package app.executor;

import android.os.Looper;

import java.util.concurrent.Executor;

import tasks.BaseTaskExecutor;

public final class TaskExecutor extends BaseTaskExecutor {
    /**
     * Volatile so that a thread reading it without the lock sees a fully constructed instance once
     * it is non-null.
     */
    public static volatile TaskExecutor instance = null;
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            TaskExecutor.getInstance().taskExecutor.diskIoExecutor.execute(command);
        }
    };
    public final TaskExecutorImpl taskExecutor = new TaskExecutorImpl();

    public static TaskExecutor getInstance() {
        TaskExecutor taskExecutor;

        // Fast path: once the instance exists, callers skip the lock.
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutor.class) {
            // Checked again under the lock because another thread may have created the instance
            // between the first check and taking the lock.
            if (instance == null) {
                instance = new TaskExecutor();
            }
            taskExecutor = instance;
        }

        return taskExecutor;
    }

    public final void postToMainThread(Runnable runnable) {
        TaskExecutorImpl taskExecutorImpl = this.taskExecutor;
        if (taskExecutorImpl.mainHandler == null) {
            synchronized (taskExecutorImpl.lock) {
                // Re-checked under the lock so that racing callers create only one Handler.
                if (taskExecutorImpl.mainHandler == null) {
                    taskExecutorImpl.mainHandler = TaskExecutorImpl.createHandler(Looper.getMainLooper());
                }
            }
        }
        taskExecutorImpl.mainHandler.post(runnable);
    }
}
