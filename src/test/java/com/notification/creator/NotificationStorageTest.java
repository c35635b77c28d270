/*
 * Checks the notification database and the saved list order on their own, without any screen:
 * basic row operations, the upgrade of a version-one file, the refusal of a schema that does not
 * match, and the fallback of the saved order to database ids. Database calls go through onWorker,
 * and a failure inside it reaches the test as an ExecutionException whose cause is the original
 * exception.
 */
package com.notification.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import app.notification.db.NotificationItem;
import app.notify.NotificationStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database migration, the saved order, and the storage that edits and alarms use. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStorageTest extends AppTestSupport {
    /**
     * notifyId is left unset so that insert assigns one.
     */
    private static NotificationItem row(String title) {
        NotificationItem item = new NotificationItem();
        item.title = title;
        item.message = "message";
        item.day = 5;
        item.notifyCount = "3";
        item.notificationIcon = "notify_active";
        item.isVibration = 1;
        return item;
    }

    @Test
    public void rowIsInsertedReadListedUpdatedAndDeleted() throws Exception {
        // insert returns the new row id as a long; it is narrowed to int, the type of notifyId.
        int id = onWorker(() -> (int) dao().insert(row("first")));
        NotificationItem read = onWorker(() -> dao().getByNotifyId(id));
        assertEquals("first", read.title);
        assertEquals(5, read.day);
        assertEquals("3", read.notifyCount);
        assertEquals(1, onWorker(() -> dao().getAll()).size());

        read.title = "renamed";
        onWorker(() -> { dao().update(read); return null; });
        assertEquals("renamed", onWorker(() -> dao().getByNotifyId(id)).title);

        onWorker(() -> { dao().delete(read); return null; });
        assertNull(onWorker(() -> dao().getByNotifyId(id)));
        assertTrue(onWorker(() -> dao().getAll()).isEmpty());
    }

    @Test
    public void versionOneDatabaseKeepsItsRows() throws Exception {
        SQLiteDatabase v1 = ctx.openOrCreateDatabase("notifications", 0, null);
        // The version-one layout, created by hand under the same database name: its _isOnce column
        // is what becomes notifyCount, and year, month and the week, month and year frequencies
        // have no column.
        v1.execSQL("CREATE TABLE notifications_1 (_notifyID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, notify_title TEXT, notify_message TEXT, _notifyDay INTEGER NOT NULL, _notifyHour INTEGER NOT NULL, _notifyMinute INTEGER NOT NULL, _notifyFreqDay INTEGER NOT NULL, _notifyFreqHour INTEGER NOT NULL, _notificationIcon TEXT, _isNotify INTEGER NOT NULL, _isOnce INTEGER NOT NULL, _isVibration INTEGER NOT NULL)");
        v1.execSQL("INSERT INTO notifications_1 VALUES (7, 'old', 'kept', 12, 9, 30, 2, 4, 'notify_active', 1, 5, 0)");
        // user_version is the schema number SQLite keeps in the file; setting 1 makes the next
        // open run the upgrade.
        v1.execSQL("PRAGMA user_version = 1");
        v1.close();

        List<?> rows = onWorker(() -> dao().getAll());
        assertEquals(1, rows.size());
        NotificationItem row = (NotificationItem) rows.get(0);
        assertEquals(7, row.notifyId);
        assertEquals("old", row.title);
        assertEquals(12, row.day);
        assertEquals(2, row.freqDay);
        // The _isOnce value 5 arrives as the text "5".
        assertEquals("5", row.notifyCount);
        assertEquals(0, row.isVibration);
        // The five fields the upgrade adds are all expected to be zero, checked together in one
        // sum.
        assertEquals(0, row.year + row.month + row.freqYear + row.freqMonth + row.freqWeek);
    }

    @Test
    public void schemaMissingAColumnFailsValidation() throws Exception {
        SQLiteDatabase v2 = ctx.openOrCreateDatabase("notifications", 0, null);
        // Version 2 with only two columns: no upgrade runs from it, and opening fails validation
        // with IllegalStateException because columns are missing.
        v2.execSQL("CREATE TABLE notifications (_notifyID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, notify_title TEXT)");
        v2.execSQL("PRAGMA user_version = 2");
        v2.close();

        try {
            onWorker(() -> dao().getAll());
            fail("opened a database whose schema does not match");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void savedOrderRoundTripsAndFallsBackToDatabaseIds() throws Exception {
        NotificationStore.saveSortedNotifications(ctx, new ArrayList<>(Arrays.asList(3, 1, 2)));
        assertEquals(Arrays.asList(3, 1, 2), NotificationStore.loadSortedNotifications(ctx));

        int id = onWorker(() -> (int) dao().insert(row("stored")));
        // An array of strings cannot be read as ids, so loading falls back to the one stored row's
        // id.
        ctx.getSharedPreferences("sortedNotifyArrayData", 0).edit()
                .putString("sortedNotifyArrayJson", "[\"x\",\"y\"]").commit();
        assertEquals(Arrays.asList(id), NotificationStore.loadSortedNotifications(ctx));
    }
}
