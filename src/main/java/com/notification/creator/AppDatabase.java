/*
 * Declares the Room database for notifications, hands out one shared instance and registers a
 * migration from schema 1 to 2. getDatabase builds the instance on first use with MIGRATION_1_2
 * added, and the subclass supplies the DAO through notificationDao.
 */
package com.notification.creator;

import android.content.Context;

import androidx.room.Room;

import app.notification.db.NotificationDao;
import androidx.room.RoomDatabase;
import migration.Migration;
import sqlitedb.SqlDatabase;

public abstract class AppDatabase extends RoomDatabase {
  /**
   * Volatile, so the double-checked locking in getDatabase publishes a fully built instance to
   * other threads.
   */
  public static volatile AppDatabase INSTANCE;

  public static final Migration MIGRATION_1_2 =
      new Migration(1, 2) {

        @Override
        public void migrate(SqlDatabase database) {
          database.execSql(
              "CREATE TABLE IF NOT EXISTS 'notifications' (_notifyID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, notify_title TEXT, notify_message TEXT, _notifyYear INTEGER NOT NULL DEFAULT 0, _notifyMonth INTEGER NOT NULL DEFAULT 0, _notifyDay INTEGER NOT NULL DEFAULT 0, _notifyHour INTEGER NOT NULL DEFAULT 0, _notifyMinute INTEGER NOT NULL DEFAULT 0, _notifyFreqYear INTEGER NOT NULL DEFAULT 0, _notifyFreqMonth INTEGER NOT NULL DEFAULT 0, _notifyFreqWeek INTEGER NOT NULL DEFAULT 0, _notifyFreqDay INTEGER NOT NULL DEFAULT 0, _notifyFreqHour INTEGER NOT NULL DEFAULT 0, _notificationIcon TEXT, _isNotify INTEGER NOT NULL DEFAULT 0, _notifyCount TEXT, _isVibration INTEGER NOT NULL DEFAULT 1)");

          // Copies rows from notifications_1 and moves the old _isOnce value into _notifyCount.
          // _notifyYear, _notifyMonth and the yearly, monthly and weekly frequency columns are not
          // copied, so they take their default of 0.
          database.execSql(
              "INSERT INTO 'notifications' (_notifyID, notify_title, notify_message, _notifyDay, _notifyHour, _notifyMinute, _notifyFreqDay, _notifyFreqHour, _notificationIcon, _isNotify, _notifyCount, _isVibration) SELECT _notifyID, notify_title, notify_message, _notifyDay, _notifyHour, _notifyMinute, _notifyFreqDay, _notifyFreqHour,_notificationIcon, _isNotify, _isOnce, _isVibration FROM 'notifications_1'");

          // The old table is dropped only after its rows have been copied.
          database.execSql("DROP TABLE 'notifications_1'");
        }
      };

  public static AppDatabase getDatabase(final Context context) {
    // Only the context from the first call is used; later calls return the existing instance
    // whatever context they pass.
    if (INSTANCE == null) {
      synchronized (AppDatabase.class) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building a database.
        if (INSTANCE == null) {
          RoomDatabase.Builder builder =
              Room.databaseBuilder(context, AppDatabase.class, "notifications");
          builder.addMigrations(MIGRATION_1_2);
          INSTANCE = (AppDatabase) builder.build();
        }
      }
    }
    return INSTANCE;
  }
  public abstract NotificationDao notificationDao();

  /**
   * Marker type instantiated by {@link Migration1To2}.
   */
  public static final class Placeholder {
  }
}
