/*
 * Rebuilds the notifications table for schema version 2. It creates a new table, copies the rows
 * from notifications_1, drops the old table and renames the new one into place. The steps must run
 * in that order, or rows would be lost before they are copied.
 */
package com.notification.creator;

import migration.Migration;
import sqlitedb.SqlDatabase;

/**
 * Automatic migration of the notifications table from schema version 1 to 2.
 */
public final class Migration1To2 extends Migration {
  public final AppDatabase.Placeholder helper =  new AppDatabase.Placeholder();

  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public void migrate(final SqlDatabase db) {
    db.execSql("CREATE TABLE IF NOT EXISTS `_new_notifications` (`_notifyID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notify_title` TEXT, `notify_message` TEXT, `_notifyYear` INTEGER NOT NULL DEFAULT 0, `_notifyMonth` INTEGER NOT NULL DEFAULT 0, `_notifyDay` INTEGER NOT NULL DEFAULT 0, `_notifyHour` INTEGER NOT NULL DEFAULT 0, `_notifyMinute` INTEGER NOT NULL DEFAULT 0, `_notifyFreqYear` INTEGER NOT NULL DEFAULT 0, `_notifyFreqMonth` INTEGER NOT NULL DEFAULT 0, `_notifyFreqWeek` INTEGER NOT NULL DEFAULT 0, `_notifyFreqDay` INTEGER NOT NULL DEFAULT 0, `_notifyFreqHour` INTEGER NOT NULL DEFAULT 0, `_isNotify` INTEGER NOT NULL, `_notificationIcon` TEXT, `_notifyCount` TEXT, `_isVibration` INTEGER NOT NULL DEFAULT 1)");
    // _isOnce is copied into _notifyCount, and the yearly, monthly and weekly frequency columns
    // are left out so they take their default of 0. Unlike MIGRATION_1_2, this step also carries
    // over _notifyYear, _notifyMonth and _isNotify.
    db.execSql("INSERT INTO `_new_notifications` (`_notifyID`,`notify_title`,`notify_message`,`_notifyYear`,`_notifyMonth`,`_notifyDay`,`_notifyHour`,`_notifyMinute`,`_notifyFreqDay`,`_notifyFreqHour`,`_isNotify`,`_notificationIcon`,`_notifyCount`,`_isVibration`) SELECT `_notifyID`,`notify_title`,`notify_message`,`_notifyYear`,`_notifyMonth`,`_notifyDay`,`_notifyHour`,`_notifyMinute`,`_notifyFreqDay`,`_notifyFreqHour`,`_isNotify`,`_notificationIcon`,`_isOnce`,`_isVibration` FROM `notifications_1`");
    db.execSql("DROP TABLE `notifications_1`");
    // Renaming last gives the finished table the notifications name that the schema check reads.
    db.execSql("ALTER TABLE `_new_notifications` RENAME TO `notifications`");
    helper.getClass();
  }
}
