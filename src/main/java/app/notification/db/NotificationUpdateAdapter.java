/*
 * Supplies the UPDATE statement that rewrites every column of the notification row whose id
 * matches the item, and binds the item's fields into it for NotificationDaoImpl.update.
 */
package app.notification.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationItem> {
  public NotificationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The id is both set and matched, so the row keeps its id and a missing row means no change.
    // OR REPLACE makes a uniqueness conflict delete the other row instead of aborting.
    return "UPDATE OR REPLACE `notifications` SET `_notifyID` = ?,`notify_title` = ?,`notify_message` = ?,`_notifyYear` = ?,`_notifyMonth` = ?,`_notifyDay` = ?,`_notifyHour` = ?,`_notifyMinute` = ?,`_notifyFreqYear` = ?,`_notifyFreqMonth` = ?,`_notifyFreqWeek` = ?,`_notifyFreqDay` = ?,`_notifyFreqHour` = ?,`_isNotify` = ?,`_notificationIcon` = ?,`_notifyCount` = ?,`_isVibration` = ? WHERE `_notifyID` = ?";
  }

  public void bind(SupportSQLiteStatement statement, Object object) {
    final NotificationItem entity = (NotificationItem) object;
    // Positions 1–17 follow the SET list in createQuery(); 18 fills the WHERE clause.
    statement.bindLong(1, entity.notifyId);
    // Absent strings are bound with bindNull, as in the insert adapter, since bindString does not
    // accept null.
    if (entity.title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.title);
    }
    if (entity.message == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.message);
    }
    statement.bindLong(4, entity.year);
    statement.bindLong(5, entity.month);
    statement.bindLong(6, entity.day);
    statement.bindLong(7, entity.hour);
    statement.bindLong(8, entity.minute);
    statement.bindLong(9, entity.freqYear);
    statement.bindLong(10, entity.freqMonth);
    statement.bindLong(11, entity.freqWeek);
    statement.bindLong(12, entity.freqDay);
    statement.bindLong(13, entity.freqHour);
    statement.bindLong(14, entity.isNotify);
    if (entity.notificationIcon == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.notificationIcon);
    }
    if (entity.notifyCount == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.notifyCount);
    }
    statement.bindLong(17, entity.isVibration);
    // Bound from the same notifyId as position 1, so the WHERE clause finds the row being
    // rewritten; e.g. notifyId 4 gives SET _notifyID = 4 … WHERE _notifyID = 4.
    statement.bindLong(18, entity.notifyId);
  }
}
