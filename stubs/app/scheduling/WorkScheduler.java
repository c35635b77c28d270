// Stands in for WorkManager's DelayedWorkTracker: the scheduler that delayed work is handed to.
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

/**
 * Unlike DelayedWorkTracker, there are no schedule or unschedule methods here.
 */
public final class WorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Stands in for WorkManager's Scheduler. */
    public interface Scheduler {
        void schedule(WorkSpec work);
    }
}
