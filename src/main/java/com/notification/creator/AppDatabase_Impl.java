/*
 * Builds the concrete notification database. It supplies an open-helper callback that creates,
 * drops, opens and checks the schema of the single notifications table. It also supplies a change
 * tracker, a type-converter map, an auto-migration list and a lazily made DAO. createOpenHelper
 * wires the callback into a helper made by the config's factory. On open, the callback stores the
 * database and starts the change tracker; at validation it compares the live table with the
 * expected 17-column layout. The DAO and the tracker are both given this instance.
 */
package com.notification.creator;

import android.content.Context;

import checks.NullChecks;
import app.notification.db.NotificationDao;
import app.notification.db.NotificationDaoImpl;
import database.ChangeTracker;
import database.DatabaseConfig;
import database.OpenHelperCallback;
import dbutil.DatabaseUtil;
import migration.Migration;
import schema.TableSchema;
import sqlite.OpenHelper;
import sqlitedb.SqlDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link AppDatabase} backed by the notifications table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the double-checked creation in notificationDao publishes a fully constructed DAO
  // to other threads.
  public volatile NotificationDaoImpl _notificationDaoImpl;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    // The delegate is built for version 2, and its create statement matches the table
    // Migration1To2 builds. The first hash passed after the delegate is the same string that
    // createAllTables stores in room_master_table.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenHelperCallback.Delegate(2) {
      @Override
      public void createAllTables(SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `notifications` (`_notifyID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notify_title` TEXT, `notify_message` TEXT, `_notifyYear` INTEGER NOT NULL DEFAULT 0, `_notifyMonth` INTEGER NOT NULL DEFAULT 0, `_notifyDay` INTEGER NOT NULL DEFAULT 0, `_notifyHour` INTEGER NOT NULL DEFAULT 0, `_notifyMinute` INTEGER NOT NULL DEFAULT 0, `_notifyFreqYear` INTEGER NOT NULL DEFAULT 0, `_notifyFreqMonth` INTEGER NOT NULL DEFAULT 0, `_notifyFreqWeek` INTEGER NOT NULL DEFAULT 0, `_notifyFreqDay` INTEGER NOT NULL DEFAULT 0, `_notifyFreqHour` INTEGER NOT NULL DEFAULT 0, `_isNotify` INTEGER NOT NULL, `_notificationIcon` TEXT, `_notifyCount` TEXT, `_isVibration` INTEGER NOT NULL DEFAULT 1)");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42 however many times tables are
        // created.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb33ff79462b2fb97567a90767205d95')");
      }

      @Override
      public void dropAllTables(SqlDatabase db) {
        // Drops only the notifications table; room_master_table is left in place.
        db.execSql("DROP TABLE IF EXISTS `notifications`");
        List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase db) {
        List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase db) {
        // The opened database is stored and the change tracker initialised before any registered
        // callback's onOpen runs.
        AppDatabase_Impl.this.database = db;
        AppDatabase_Impl.this.initChangeTracker(db);
        final List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate() {
      }

      @Override
      public void onPreMigrate(SqlDatabase db) {
        DatabaseUtil.beforeMigration(db);
      }

      @Override
      public OpenHelperCallback.ValidationResult onValidateSchema(SqlDatabase db) {
        // Expected layout of 17 columns. The first Column argument is 1 only for the primary key
        // _notifyID, and the last is true exactly for the NOT NULL columns. The defaults of 0, 1
        // or none match the create statement.
        final HashMap<String, TableSchema.Column> _columnsNotifications = new HashMap<String, TableSchema.Column>(17);
        _columnsNotifications.put("_notifyID", new TableSchema.Column(1, 1, "_notifyID", "INTEGER", null, true));
        _columnsNotifications.put("notify_title", new TableSchema.Column(0, 1, "notify_title", "TEXT", null, false));
        _columnsNotifications.put("notify_message", new TableSchema.Column(0, 1, "notify_message", "TEXT", null, false));
        _columnsNotifications.put("_notifyYear", new TableSchema.Column(0, 1, "_notifyYear", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyMonth", new TableSchema.Column(0, 1, "_notifyMonth", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyDay", new TableSchema.Column(0, 1, "_notifyDay", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyHour", new TableSchema.Column(0, 1, "_notifyHour", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyMinute", new TableSchema.Column(0, 1, "_notifyMinute", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyFreqYear", new TableSchema.Column(0, 1, "_notifyFreqYear", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyFreqMonth", new TableSchema.Column(0, 1, "_notifyFreqMonth", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyFreqWeek", new TableSchema.Column(0, 1, "_notifyFreqWeek", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyFreqDay", new TableSchema.Column(0, 1, "_notifyFreqDay", "INTEGER", "0", true));
        _columnsNotifications.put("_notifyFreqHour", new TableSchema.Column(0, 1, "_notifyFreqHour", "INTEGER", "0", true));
        _columnsNotifications.put("_isNotify", new TableSchema.Column(0, 1, "_isNotify", "INTEGER", null, true));
        _columnsNotifications.put("_notificationIcon", new TableSchema.Column(0, 1, "_notificationIcon", "TEXT", null, false));
        _columnsNotifications.put("_notifyCount", new TableSchema.Column(0, 1, "_notifyCount", "TEXT", null, false));
        _columnsNotifications.put("_isVibration", new TableSchema.Column(0, 1, "_isVibration", "INTEGER", "1", true));
        // The table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet _foreignKeysNotifications = new HashSet<>(0);
        final HashSet _indicesNotifications = new HashSet<>(0);
        final TableSchema _infoNotifications = new TableSchema("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        // Reads the live table's schema from the open database to compare against the expected
        // one.
        final TableSchema _existingNotifications = TableSchema.read(db, "notifications");
        // A mismatch does not throw here; it returns a failed result whose message lists both the
        // expected and the found schema.
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new OpenHelperCallback.ValidationResult("notifications(com.notification.creator.set_alarm.notification_data.NotificationData_2).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications, false);
        }
        return new OpenHelperCallback.ValidationResult(null, true);
      }
    }, "eb33ff79462b2fb97567a90767205d95", "6d82e3ef9b54cff36c29a0d34f92172b");
    final Context context = config.context;
    // The context is checked before use; the helper takes its name from config.name and is built
    // by the config's own factory.
    NullChecks.checkParameter(context, "context");
    final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(context, config.name, _openCallback, false);
    final OpenHelper _helper = config.factory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final ChangeTracker createChangeTracker() {
    // With no shadow tables or views, the tracker watches only the notifications table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "notifications");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
    // The specs map is ignored, and a new single-element list holding a fresh Migration1To2 is
    // returned on every call. MIGRATION_1_2, added in getDatabase, covers the same 1 to 2 step.
    return Arrays.asList(new Migration[]{new Migration1To2()});
  }

  @Override
  public final NotificationDao notificationDao() {
    // Fast path without locking; the second null check inside the lock stops two threads from each
    // creating a DAO.
    if (_notificationDaoImpl != null) {
      return _notificationDaoImpl;
    } else {
      synchronized(this) {
        if(_notificationDaoImpl == null) {
          _notificationDaoImpl = new NotificationDaoImpl(this);
        }
        return _notificationDaoImpl;
      }
    }
  }
}
