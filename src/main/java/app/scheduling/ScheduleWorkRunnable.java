/*
 * Runnable that logs the work id under WorkScheduler.TAG and then passes the held WorkSpec to the
 * repository's scheduler; both references are fixed at construction.
 */
package app.scheduling;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public final class ScheduleWorkRunnable implements Runnable {
    public final WorkScheduler repository;
    public final WorkSpec work;

    public ScheduleWorkRunnable(WorkScheduler repository, WorkSpec work) {
        this.repository = repository;
        this.work = work;
    }

    @Override
    public final void run() {
        Logger.get().debug(WorkScheduler.TAG, String.format("Scheduling work %s", work.id));
        repository.scheduler.schedule(work);
    }
}
