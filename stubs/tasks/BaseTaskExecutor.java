// Stands in for AndroidX arch core's TaskExecutor.
package tasks;

public abstract class BaseTaskExecutor {
    /**
     * This is the only method here; AndroidX's TaskExecutor also declares executeOnDiskIO and
     * isMainThread.
     */
    public abstract void postToMainThread(Runnable runnable);
}
