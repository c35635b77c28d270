// Stands in for WorkManager's DelayedWorkTracker: the scheduler that delayed work is handed to.
package app.scheduling;

import s1.p_2;

public final class WorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Stands in for WorkManager's Scheduler. */
    public interface Scheduler {
        void c(p_2 work);
    }
}
