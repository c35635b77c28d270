/*
 * Shared base for the app's Robolectric tests: each test gets a fresh AppDatabase singleton, DAO
 * calls run on a separate thread, items are built from a Calendar and stored with their place in
 * the saved card order, and rows written later are polled until ready.
 */
package com.notification.creator;

import android.content.Context;

import app.notification.db.NotificationDao;
import app.notification.db.NotificationItem;
import app.notify.NotificationStore;

import com.google.android.gms.internal.ads.RepeatCount;

import date.CalendarDate;
import date.TimeOfDay;
import frequency.FrequencyConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The app's database reset for each test, and items stored through it as the app does. */
public abstract class AppTestSupport {
    protected final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void resetDatabase() {
        // Clearing the singleton before each test means getDatabase must make a new one, so rows
        // from earlier tests are not seen.
        AppDatabase.INSTANCE = null;
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            // Closed after the test, before the next test drops the singleton.
            AppDatabase.INSTANCE.database.db.close();
        }
    }

    /** Runs database work off the main thread, as the app does. */
    protected static <T> T onWorker(Callable<T> job) throws Exception {
        FutureTask<T> task = new FutureTask<>(job);
        Thread thread = new Thread(task);
        thread.start();
        // join waits for the job, and get then returns its value or throws an ExecutionException
        // wrapping what the job threw.
        thread.join();
        return task.get();
    }

    protected NotificationDao dao() {
        return AppDatabase.getDatabase(ctx).notificationDao();
    }

    /** A new item starting at start, repeating every freq, with the given count. */
    protected static NotificationItem item(String title, String count, Calendar start, FrequencyConfig freq) {
        // The date and time come from start down to the minute; seconds are dropped.
        return new NotificationItem(title, title + " message",
                new CalendarDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)),
                new TimeOfDay(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)), freq, new RepeatCount(count),
                "notify_active", 1);
    }

    /** Stores the item and appends it to the saved card order. */
    protected NotificationItem store(NotificationItem item) throws Exception {
        // The long row id from insert becomes notifyId, which the tests use as the notification id
        // and the alarm request code.
        item.notifyId = onWorker(() -> (int) dao().insert(item));
        ArrayList<Integer> order = NotificationStore.loadSortedNotifications(ctx);
        order.add(item.notifyId);
        NotificationStore.saveSortedNotifications(ctx, order);
        return item;
    }

    /** Waits for a row written by a thread the app does not join, then returns it. */
    protected NotificationItem awaitRow(int id, Predicate<NotificationItem> written) throws Exception {
        NotificationItem row = null;
        // At most 100 reads 20 ms apart, about two seconds; if the predicate never passes, the
        // last row read is returned, or null if none was found.
        for (int i = 0; i < 100 && (row == null || !written.test(row)); i++) {
            Thread.sleep(20);
            row = onWorker(() -> dao().getByNotifyId(id));
        }
        return row;
    }

    protected static Calendar minutesFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return calendar;
    }
}
