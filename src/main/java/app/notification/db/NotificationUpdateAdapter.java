package app.notification.db;

import a1.f_2;

import x0.d_2;
import androidx.room.RoomDatabase;

/**
 * Rewrites every column of the row whose _notifyID equals the item's id.
 */
public final class NotificationUpdateAdapter extends d_2<NotificationItem> {
  public NotificationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    // OR REPLACE lets the update overwrite a row it would otherwise clash with.
    return "UPDATE OR REPLACE `notifications` SET `_notifyID` = ?,`notify_title` = ?,`notify_message` = ?,`_notifyYear` = ?,`_notifyMonth` = ?,`_notifyDay` = ?,`_notifyHour` = ?,`_notifyMinute` = ?,`_notifyFreqYear` = ?,`_notifyFreqMonth` = ?,`_notifyFreqWeek` = ?,`_notifyFreqDay` = ?,`_notifyFreqHour` = ?,`_isNotify` = ?,`_notificationIcon` = ?,`_notifyCount` = ?,`_isVibration` = ? WHERE `_notifyID` = ?";
  }

  public void d(f_2 statement, Object object) {
    final NotificationItem entity = (NotificationItem) object;
    // Positions 1–17 follow the SET list in b(); 18 fills the WHERE clause.
    statement.l(1, entity.notifyId);
    if (entity.title == null) {
      statement.h(2);
    } else {
      statement.p(entity.title, 2);
    }
    if (entity.message == null) {
      statement.h(3);
    } else {
      statement.p(entity.message, 3);
    }
    statement.l(4, entity.year);
    statement.l(5, entity.month);
    statement.l(6, entity.day);
    statement.l(7, entity.hour);
    statement.l(8, entity.minute);
    statement.l(9, entity.freqYear);
    statement.l(10, entity.freqMonth);
    statement.l(11, entity.freqWeek);
    statement.l(12, entity.freqDay);
    statement.l(13, entity.freqHour);
    statement.l(14, entity.isNotify);
    if (entity.notificationIcon == null) {
      statement.h(15);
    } else {
      statement.p(entity.notificationIcon, 15);
    }
    if (entity.notifyCount == null) {
      statement.h(16);
    } else {
      statement.p(entity.notifyCount, 16);
    }
    statement.l(17, entity.isVibration);
    // Same id as position 1, so the SET leaves the key unchanged and only other columns move.
    statement.l(18, entity.notifyId);
  }
}
