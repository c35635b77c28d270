package app.scheduling;

import j1.h;

import s1.p_2;

/**
 * Logs the work's identifier before passing it on, so the entry is written even if scheduling then
 * throws.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final WorkScheduler repository;
    public final p_2 work;

    public ScheduleWorkRunnable(WorkScheduler repository, p_2 work) {
        this.repository = repository;
        this.work = work;
    }

    @Override
    public final void run() {
        h.c().a(WorkScheduler.TAG, String.format("Scheduling work %s", work.a));
        repository.scheduler.c(work);
    }
}
