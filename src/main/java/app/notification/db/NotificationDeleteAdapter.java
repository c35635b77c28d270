/*
 * Supplies the delete statement for notification rows and binds only the item's notifyId, so a row
 * is removed purely by id and other fields are ignored.
 */
package app.notification.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationItem> {
  public NotificationDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `notifications` WHERE `_notifyID` = ?";
  }

  public void bind(SupportSQLiteStatement statement, Object entity) {
    statement.bindLong(1, ((NotificationItem) entity).notifyId);
  }
}
