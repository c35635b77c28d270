/*
 * Room-style data access for the notifications table. Reads turn cursor rows into NotificationItem
 * objects, and writes hand an item to one of three adapters that bind its fields into a prepared
 * statement. All three adapters share the database passed to the constructor. Each method checks
 * that it is off the main thread before querying. Reads take a pooled query and release it with
 * the cursor in finally. Writes borrow the adapter's statement and return it before the
 * transaction is marked successful and ended.
 */
package app.notification.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.DatabaseUtil;

/**
 * Every write runs inside an assertNotMainThread()/beginTransaction() …
 * setTransactionSuccessful()/endTransaction() bracket, and reads look up columns by name, so table
 * column order does not matter here.
 */
public final class NotificationDaoImpl implements NotificationDao {
  /**
   * Shared by the three adapters and every query; its transaction calls wrap each write below.
   */
  public final RoomDatabase database;

  /**
   * Created once per DAO and reused for every call; acquire() and release() lend out its prepared
   * statement.
   */
  public final NotificationInsertAdapter insertAdapter;

  public final NotificationDeleteAdapter deleteAdapter;

  public final NotificationUpdateAdapter updateAdapter;

  /**
   * All three adapters must be built on the same database that this DAO queries and whose
   * transactions it opens.
   */
  public NotificationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new NotificationInsertAdapter(database);
    this.deleteAdapter = new NotificationDeleteAdapter(database);
    this.updateAdapter = new NotificationUpdateAdapter(database);
  }

  @Override
  public NotificationItem getByNotifyId(int notifyId) {
    // The single ? is filled with notifyId; LIMIT 1 keeps at most one row even if several match.
    final String _sql = "SELECT * FROM notifications WHERE _notifyID LIKE ? LIMIT 1";
    // Taken from Room's query pool with room for one argument and handed back by release() in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notifyId);
    // Unless main-thread queries were allowed when the database was built, this throws on the main
    // thread before any query runs.
    this.database.assertNotMainThread();
    final Cursor _cursor = DatabaseUtil.query(this.database, _statement);
    try {
      // Indexes are resolved by column name once, before reading; a missing column throws
      // IllegalArgumentException here instead of misreading a row.
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_message");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyYear");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyMonth");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyDay");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyHour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyMinute");
      final int _cursorIndexOfFreqYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqYear");
      final int _cursorIndexOfFreqMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqMonth");
      final int _cursorIndexOfFreqWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqWeek");
      final int _cursorIndexOfFreqDay = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqDay");
      final int _cursorIndexOfFreqHour = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqHour");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "_isNotify");
      final int _cursorIndexOfNotificationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_notificationIcon");
      final int _cursorIndexOfNotifyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyCount");
      final int _cursorIndexOfIsVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "_isVibration");
      final NotificationItem _result;
      // Only the first row is read; with no matching row the method returns null, so callers must
      // handle a null item.
      if(_cursor.moveToFirst()) {
        _result = new NotificationItem();
        _result.notifyId = _cursor.getInt(_cursorIndexOfNotifyId);
        // Text columns may hold NULL and are checked with isNull before reading; integer columns
        // are read directly with getInt.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.year = _cursor.getInt(_cursorIndexOfYear);
        _result.month = _cursor.getInt(_cursorIndexOfMonth);
        _result.day = _cursor.getInt(_cursorIndexOfDay);
        _result.hour = _cursor.getInt(_cursorIndexOfHour);
        _result.minute = _cursor.getInt(_cursorIndexOfMinute);
        _result.freqYear = _cursor.getInt(_cursorIndexOfFreqYear);
        _result.freqMonth = _cursor.getInt(_cursorIndexOfFreqMonth);
        _result.freqWeek = _cursor.getInt(_cursorIndexOfFreqWeek);
        _result.freqDay = _cursor.getInt(_cursorIndexOfFreqDay);
        _result.freqHour = _cursor.getInt(_cursorIndexOfFreqHour);
        _result.isNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        if (_cursor.isNull(_cursorIndexOfNotificationIcon)) {
          _result.notificationIcon = null;
        } else {
          _result.notificationIcon = _cursor.getString(_cursorIndexOfNotificationIcon);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyCount)) {
          _result.notifyCount = null;
        } else {
          _result.notifyCount = _cursor.getString(_cursorIndexOfNotifyCount);
        }
        _result.isVibration = _cursor.getInt(_cursorIndexOfIsVibration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including a throw
      // while mapping fields.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(NotificationItem notificationItem) {
    // Assigned only after the statement ran; if anything throws, the exception propagates and no
    // value is returned.
    long _result;
    this.database.assertNotMainThread();
    // setTransactionSuccessful() is reached only after the statement ran without throwing, while
    // endTransaction() in finally runs on every path; an exception therefore skips the first but
    // never the second.
    this.database.beginTransaction();
    try {
      // Borrowed from insertAdapter; the inner finally returns it even when bind or execute
      // throws, before the transaction ends.
      final SupportSQLiteStatement _stmt = this.insertAdapter.acquire();
      try {
        this.insertAdapter.bind(_stmt, notificationItem);
        // Returns the row id of the inserted row; see the nullif(?, 0) in the adapter's query for
        // how a notifyId of 0 is written.
        _result = _stmt.executeInsert();
      } finally {
        this.insertAdapter.release(_stmt);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  @Override
  public void delete(NotificationItem notificationItem) {
    this.database.assertNotMainThread();
    // Same bracket as insert: setTransactionSuccessful() only on success, endTransaction() always.
    this.database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
      try {
        // Only notifyId is bound, so every other field of the item is ignored; an id with no row
        // deletes nothing and does not throw.
        this.deleteAdapter.bind(_stmt, notificationItem);
        // The affected-row count is discarded, so callers cannot tell whether a row existed.
        _stmt.executeUpdateDelete();
      } finally {
        this.deleteAdapter.release(_stmt);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(NotificationItem notificationItem) {
    this.database.assertNotMainThread();
    // Same bracket as insert: setTransactionSuccessful() only on success, endTransaction() always.
    this.database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
      try {
        // Binds all 17 columns plus notifyId for the WHERE clause, so the whole row is overwritten
        // with the item's current values.
        this.updateAdapter.bind(_stmt, notificationItem);
        // Matching no row is not an error; the count of changed rows is discarded.
        _stmt.executeUpdateDelete();
      } finally {
        this.updateAdapter.release(_stmt);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public ArrayList getAll() {
    // No WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns.
    final String _sql = "SELECT * FROM notifications";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DatabaseUtil.query(this.database, _statement);
    try {
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_message");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyYear");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyMonth");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyDay");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyHour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyMinute");
      final int _cursorIndexOfFreqYear = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqYear");
      final int _cursorIndexOfFreqMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqMonth");
      final int _cursorIndexOfFreqWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqWeek");
      final int _cursorIndexOfFreqDay = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqDay");
      final int _cursorIndexOfFreqHour = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyFreqHour");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "_isNotify");
      final int _cursorIndexOfNotificationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_notificationIcon");
      final int _cursorIndexOfNotifyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_notifyCount");
      final int _cursorIndexOfIsVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "_isVibration");
      // Presized with the cursor's row count; an empty table yields an empty list, never null.
      final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, the
      // first included.
      while(_cursor.moveToNext()) {
        final NotificationItem _item;
        _item = new NotificationItem();
        // Field mapping matches getByNotifyId; a new column has to be added to both readers and to
        // the insert and update adapters.
        _item.notifyId = _cursor.getInt(_cursorIndexOfNotifyId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.month = _cursor.getInt(_cursorIndexOfMonth);
        _item.day = _cursor.getInt(_cursorIndexOfDay);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.freqYear = _cursor.getInt(_cursorIndexOfFreqYear);
        _item.freqMonth = _cursor.getInt(_cursorIndexOfFreqMonth);
        _item.freqWeek = _cursor.getInt(_cursorIndexOfFreqWeek);
        _item.freqDay = _cursor.getInt(_cursorIndexOfFreqDay);
        _item.freqHour = _cursor.getInt(_cursorIndexOfFreqHour);
        _item.isNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        if (_cursor.isNull(_cursorIndexOfNotificationIcon)) {
          _item.notificationIcon = null;
        } else {
          _item.notificationIcon = _cursor.getString(_cursorIndexOfNotificationIcon);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyCount)) {
          _item.notifyCount = null;
        } else {
          _item.notifyCount = _cursor.getString(_cursorIndexOfNotifyCount);
        }
        _item.isVibration = _cursor.getInt(_cursorIndexOfIsVibration);
        _result.add(_item);
      }
      // Returned only after every row was mapped; the finally block still closes the cursor
      // afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
