package app.notification.db;

import a1.f_2;

import x0.d_2;
import androidx.room.RoomDatabase;

/**
 * Matches on _notifyID alone; all other fields of the item are ignored.
 */
public final class NotificationDeleteAdapter extends d_2<NotificationItem> {
  public NotificationDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM `notifications` WHERE `_notifyID` = ?";
  }

  public void d(f_2 statement, Object entity) {
    statement.l(1, ((NotificationItem) entity).notifyId);
  }
}
