/*
 * Drives the app's alarm path under Robolectric: items are stored as the app stores them,
 * ReceiveBroadcast is called directly with the intents the app uses, and the shadow AlarmManager
 * and NotificationManager are read back for what was scheduled and posted. Database writes that
 * the receiver leaves to unjoined threads are polled with awaitRow. AppTestSupport gives each test
 * a fresh database.
 */
package com.notification.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.alarm.AlarmScheduler;
import app.notification.db.NotificationItem;

import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;
import com.notification.creator.set_alarm.ReceiveBroadcast;

import date.CalendarDate;
import frequency.FrequencyConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/** Alarms firing, and set again after a boot, a package or app update, or an added item. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends AppTestSupport {
    /**
     * The arguments run years, months, weeks, days, hours, as units() in EditScreensTest reads
     * them, so these are one day and one week.
     */
    private static final FrequencyConfig DAILY = new FrequencyConfig(0, 0, 0, 1, 0);
    private static final FrequencyConfig WEEKLY = new FrequencyConfig(0, 0, 1, 0, 0);

    private final AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
    private final NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);

    private void fire(NotificationItem item) {
        // Calls the receiver the way a fired alarm would, with the item under the same extra key
        // that carried() reads from scheduled alarms.
        new ReceiveBroadcast().onReceive(ctx, new Intent("ACTION_CUSTOM_NOTIFICATION").putExtra("NotificationData", item));
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    private void clearAlarms() {
        // Canceling through the AlarmManager drops each alarm from the shadow's list, so later
        // counts see only new alarms.
        for (ScheduledAlarm alarm : alarms()) {
            alarmManager.cancel(alarm.operation);
        }
    }

    private static NotificationItem carried(ScheduledAlarm alarm) {
        return (NotificationItem) shadowOf(alarm.operation).getSavedIntent().getSerializableExtra("NotificationData");
    }

    @Test
    public void addingSetsAnExactAlarmAtTheNextStartAndToastsIt() throws Exception {
        // Started an hour ago every week: whole periods are added until it is no longer in the past.
        Calendar start = minutesFromNow(-60);
        NotificationItem item = item("Water", "3", start, WEEKLY);
        ArrayList<Integer> ids = new AlarmScheduler(ctx).insertNotification(item);

        assertEquals(1, ids.size());
        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        start.add(Calendar.WEEK_OF_YEAR, 1);
        // Compared in whole minutes because item() keeps only the hour and minute of start and
        // drops its seconds.
        assertEquals(start.getTimeInMillis() / 60000, alarm.triggerAtTime / 60000);
        // The PendingIntent's request code is the row id, which ties the alarm to its item.
        assertEquals((int) ids.get(0), shadowOf(alarm.operation).getRequestCode());
        assertEquals("Water", carried(alarm).title);
        CalendarDate next = new CalendarDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // The toast names the date of the next start, here one week from today.
        assertEquals("Next notification on " + next.toDisplayText(), ShadowToast.getTextOfLatestToast());
        assertEquals("Water", onWorker(() -> dao().getByNotifyId(ids.get(0))).title);
    }

    @Test
    public void firingPostsTheNotificationCountsDownAndSetsTheNextAlarm() throws Exception {
        // A count of 2 with a start an hour back, so this firing leaves one more repeat.
        NotificationItem item = store(item("Water", "2", minutesFromNow(-60), WEEKLY));
        fire(item);

        Notification posted = shadowOf(notificationManager).getNotification(item.notifyId);
        assertEquals("Water", posted.extras.getString(Notification.EXTRA_TITLE));
        // With repeats left, the notification is not auto-canceled.
        assertEquals(0, posted.flags & Notification.FLAG_AUTO_CANCEL);
        // The channel id is the item id plus a suffix for vibration on or off.
        assertTrue(notificationManager.getNotificationChannel(item.notifyId + "_Notification_USE_VIBRATION").shouldVibrate());
        // The receiver writes the new count on a thread it does not join, so the row is polled
        // until it reads 1.
        assertEquals("1", awaitRow(item.notifyId, row -> "1".equals(row.notifyCount)).notifyCount);
        assertEquals(1, alarms().size());
        // The next alarm carries the decremented count, so the following firing counts down from
        // 1.
        assertEquals("1", carried(alarms().get(0)).notifyCount);
        assertTrue(alarms().get(0).triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void theLastRepeatAutoCancelsAndSetsNoFurtherAlarm() throws Exception {
        NotificationItem item = item("Pill", "1", minutesFromNow(-60), DAILY);
        item.isVibration = 0;
        // A count of 1 is the last repeat: this firing auto-cancels, stores 0 and sets no new
        // alarm, and vibration off picks the other channel.
        fire(store(item));

        Notification posted = shadowOf(notificationManager).getNotification(item.notifyId);
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(notificationManager.getNotificationChannel(item.notifyId + "_Notification_NOT_USE_VIBRATION"));
        assertEquals("0", awaitRow(item.notifyId, row -> "0".equals(row.notifyCount)).notifyCount);
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void infiniteRepeatsAreRescheduledAndMovedToTheNextStart() throws Exception {
        Calendar start = minutesFromNow(-60);
        // REPEAT_INFINITY is never counted down; instead the row's date moves on to the next
        // start.
        NotificationItem item = store(item("Walk", "REPEAT_INFINITY", start, DAILY));
        fire(item);

        assertNotNull(shadowOf(notificationManager).getNotification(item.notifyId));
        start.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(start.getTimeInMillis() / 60000, alarms().get(0).triggerAtTime / 60000);
        // Polled until the day written matches the next start.
        NotificationItem row = awaitRow(item.notifyId, r -> r.day == start.get(Calendar.DAY_OF_MONTH));
        assertEquals(start.get(Calendar.DAY_OF_MONTH), row.day);
        assertEquals("REPEAT_INFINITY", row.notifyCount);
    }

    @Test
    public void aDisabledOrFinishedItemDoesNothing() throws Exception {
        NotificationItem disabled = store(item("Off", "3", minutesFromNow(-60), DAILY));
        // isNotify is cleared only on the object passed to fire, after its row was stored; the
        // other item has no repeats left.
        disabled.isNotify = 0;
        NotificationItem finished = store(item("Done", "0", minutesFromNow(-60), DAILY));
        fire(disabled);
        fire(finished);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void bootAndPackageAddedSetEveryUnfinishedAlarmAgain() throws Exception {
        // The finished item comes first: the items after it still get their alarms.
        store(item("Done", "0", minutesFromNow(60), DAILY));
        NotificationItem infinite = store(item("Walk", "REPEAT_INFINITY", minutesFromNow(60), DAILY));
        NotificationItem limited = store(item("Pill", "2", minutesFromNow(60), DAILY));
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_PACKAGE_ADDED}) {
            // Cleared before each action so the second pass cannot pass on alarms left by the
            // first.
            clearAlarms();
            new ReceiveBroadcast().onReceive(ctx, new Intent(action));

            Set<Integer> ids = new HashSet<>();
            for (ScheduledAlarm alarm : alarms()) {
                ids.add(shadowOf(alarm.operation).getRequestCode());
            }
            // The finished item gets no alarm, and the action string in the message names which
            // broadcast failed.
            assertEquals(action, new HashSet<>(Arrays.asList(infinite.notifyId, limited.notifyId)), ids);
        }
    }

    @Test
    public void launchAfterAnUpdateSetsEveryAlarmAgain() throws Exception {
        NotificationItem item = store(item("Walk", "REPEAT_INFINITY", minutesFromNow(60), DAILY));
        // Nothing saved yet: the stored version counts as 1, below the manifest's versionCode 2.
        Robolectric.buildActivity(NotificationListActivity.class).setup();
        // Runs work the activity posted to the main looper before the alarms are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms().size());
        assertEquals(item.notifyId, shadowOf(alarms().get(0).operation).getRequestCode());

        // The same version again is no update.
        clearAlarms();
        Robolectric.buildActivity(NotificationListActivity.class).setup();
        // The first launch stored the current version, so this one sets nothing.
        assertTrue(alarms().isEmpty());
    }
}
