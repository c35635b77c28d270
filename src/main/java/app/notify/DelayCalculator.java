/*
 * Computes notification timing in epoch milliseconds. periodMillis turns a FrequencyConfig into a
 * span measured from now, and delayUntil rolls a notification's stored start time forward by that
 * span. The class also logs behind a flag and provides a fixed TaskContext.
 */
package app.notify;

import com.google.android.gms.internal.ads.AdFlags;

import app.notification.db.NotificationItem;

import java.util.Calendar;

import kotlin.Result;

import kotlinx.coroutines.scheduling.TaskContext;

import adutil.AdLogger;

import frequency.FrequencyConfig;

public class DelayCalculator implements TaskContext {
    public static final DelayCalculator INSTANCE = new DelayCalculator();

    // Length in milliseconds of one repeat period, counted from now.
    public static long periodMillis(FrequencyConfig frequency) {
        // Each unit is added to a calendar and the current time is then subtracted, so month and
        // year lengths follow the calendar. For example, months=1 in January gives about 31 days.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, frequency.years);
        cal.add(Calendar.MONTH, frequency.months);
        cal.add(Calendar.WEEK_OF_MONTH, frequency.weeks);
        cal.add(Calendar.DAY_OF_MONTH, frequency.days);
        cal.add(Calendar.HOUR, frequency.hours);
        return cal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
    }

    public static final Result.Failure failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    // Moves the start time forward by whole periods until it is no longer in the past.
    public static long delayUntil(NotificationItem notification) {
        Calendar cal = Calendar.getInstance();
        // Seconds are set to 0, but milliseconds are kept from the current time because set does
        // not touch them.
        cal.set(notification.year, notification.month, notification.day, notification.hour, notification.minute, 0);
        long delay = cal.getTimeInMillis();
        long frequency = periodMillis(notification.getSchedule());
        while (delay < Calendar.getInstance().getTimeInMillis()) {
            delay += frequency;
        }
        periodMillis(notification.getSchedule());
        return delay;
    }

    public static void logDebug(String msg) {
        // Logs only while the flag is on, so the message is dropped otherwise.
        if (AdFlags.loggingFlag.get().booleanValue()) {
            AdLogger.log(msg);
        }
    }

    @Override
    public int getTaskMode() {
        return 0;
    }

    @Override
    public void afterTask() {
    }
}
