/*
 * Supplies the INSERT OR REPLACE statement for the notifications table and binds all seventeen
 * NotificationItem fields into it; NotificationDaoImpl.insert borrows, binds and executes it.
 */
package app.notification.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class NotificationInsertAdapter extends EntityInsertionAdapter {
  public NotificationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL in _notifyID when notifyId is 0 and the given value otherwise. OR
    // REPLACE resolves a uniqueness conflict by deleting the conflicting row and inserting this
    // one instead of failing.
    return "INSERT OR REPLACE INTO `notifications` (`_notifyID`,`notify_title`,`notify_message`,`_notifyYear`,`_notifyMonth`,`_notifyDay`,`_notifyHour`,`_notifyMinute`,`_notifyFreqYear`,`_notifyFreqMonth`,`_notifyFreqWeek`,`_notifyFreqDay`,`_notifyFreqHour`,`_isNotify`,`_notificationIcon`,`_notifyCount`,`_isVibration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    final NotificationItem value = (NotificationItem)entity;
    // Positions 1–17 must follow the column list in createQuery() exactly; a shifted index writes a value
    // into the wrong column.
    statement.bindLong(1, value.notifyId);
    // Absent strings are bound with bindNull, since bindString does not accept null.
    if (value.title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.title);
    }
    if (value.message == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.message);
    }
    statement.bindLong(4, value.year);
    statement.bindLong(5, value.month);
    statement.bindLong(6, value.day);
    statement.bindLong(7, value.hour);
    statement.bindLong(8, value.minute);
    statement.bindLong(9, value.freqYear);
    statement.bindLong(10, value.freqMonth);
    statement.bindLong(11, value.freqWeek);
    statement.bindLong(12, value.freqDay);
    statement.bindLong(13, value.freqHour);
    // Flags and frequency units are bound as the integers they hold; no range is checked here.
    statement.bindLong(14, value.isNotify);
    if (value.notificationIcon == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.notificationIcon);
    }
    if (value.notifyCount == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.notifyCount);
    }
    statement.bindLong(17, value.isVibration);
  }
}
