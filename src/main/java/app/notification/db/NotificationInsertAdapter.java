package app.notification.db;

import a1.f_2;

import x0.e_2;
import androidx.room.RoomDatabase;

/**
 * Binds every NotificationItem field into one upsert statement.
 */
public final class NotificationInsertAdapter extends e_2 {
  public NotificationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // OR REPLACE overwrites a row with a clashing key instead of failing. nullif turns an id of 0
    // into NULL, so an unsaved item with notifyId 0 is written with no explicit id.
    return "INSERT OR REPLACE INTO `notifications` (`_notifyID`,`notify_title`,`notify_message`,`_notifyYear`,`_notifyMonth`,`_notifyDay`,`_notifyHour`,`_notifyMinute`,`_notifyFreqYear`,`_notifyFreqMonth`,`_notifyFreqWeek`,`_notifyFreqDay`,`_notifyFreqHour`,`_isNotify`,`_notificationIcon`,`_notifyCount`,`_isVibration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(f_2 statement, Object entity) {
    final NotificationItem value = (NotificationItem)entity;
    // Positions 1–17 must follow the column list in b() exactly; a shifted index writes a value
    // into the wrong column.
    statement.l(1, value.notifyId);
    if (value.title == null) {
      statement.h(2);
    } else {
      statement.p(value.title, 2);
    }
    if (value.message == null) {
      statement.h(3);
    } else {
      statement.p(value.message, 3);
    }
    statement.l(4, value.year);
    statement.l(5, value.month);
    statement.l(6, value.day);
    statement.l(7, value.hour);
    statement.l(8, value.minute);
    statement.l(9, value.freqYear);
    statement.l(10, value.freqMonth);
    statement.l(11, value.freqWeek);
    statement.l(12, value.freqDay);
    statement.l(13, value.freqHour);
    statement.l(14, value.isNotify);
    if (value.notificationIcon == null) {
      statement.h(15);
    } else {
      statement.p(value.notificationIcon, 15);
    }
    if (value.notifyCount == null) {
      statement.h(16);
    } else {
      statement.p(value.notifyCount, 16);
    }
    statement.l(17, value.isVibration);
  }
}
