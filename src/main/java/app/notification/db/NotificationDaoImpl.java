package app.notification.db;

import a1.f_2;

import android.database.Cursor;

import com.google.android.gms.internal.ads.kt;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import x0.u_2;

/**
 * Every write runs inside a b()/c() … p()/f() bracket, and reads look up columns by name, so table
 * column order does not matter here.
 */
public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase database;

  public final NotificationInsertAdapter insertAdapter;

  public final NotificationDeleteAdapter deleteAdapter;

  public final NotificationUpdateAdapter updateAdapter;

  public NotificationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new NotificationInsertAdapter(database);
    this.deleteAdapter = new NotificationDeleteAdapter(database);
    this.updateAdapter = new NotificationUpdateAdapter(database);
  }

  @Override
  public NotificationItem getByNotifyId(int notifyId) {
    // An integer bound to LIKE is compared as text; digits hold no wildcards, so only the exact id
    // matches. LIMIT 1 keeps the first match.
    final String _sql = "SELECT * FROM notifications WHERE _notifyID LIKE ? LIMIT 1";
    final u_2 _statement = u_2.u(_sql, 1);
    // Bind positions are 1-based.
    int _argIndex = 1;
    _statement.l(_argIndex, notifyId);
    this.database.b();
    final Cursor _cursor = d.b_2.g(this.database, _statement);
    try {
      // Indices are resolved once by column name, so SELECT * order may change without breaking
      // these reads.
      final int _cursorIndexOfNotifyId = kt.a(_cursor, "_notifyID");
      final int _cursorIndexOfTitle = kt.a(_cursor, "notify_title");
      final int _cursorIndexOfMessage = kt.a(_cursor, "notify_message");
      final int _cursorIndexOfYear = kt.a(_cursor, "_notifyYear");
      final int _cursorIndexOfMonth = kt.a(_cursor, "_notifyMonth");
      final int _cursorIndexOfDay = kt.a(_cursor, "_notifyDay");
      final int _cursorIndexOfHour = kt.a(_cursor, "_notifyHour");
      final int _cursorIndexOfMinute = kt.a(_cursor, "_notifyMinute");
      final int _cursorIndexOfFreqYear = kt.a(_cursor, "_notifyFreqYear");
      final int _cursorIndexOfFreqMonth = kt.a(_cursor, "_notifyFreqMonth");
      final int _cursorIndexOfFreqWeek = kt.a(_cursor, "_notifyFreqWeek");
      final int _cursorIndexOfFreqDay = kt.a(_cursor, "_notifyFreqDay");
      final int _cursorIndexOfFreqHour = kt.a(_cursor, "_notifyFreqHour");
      final int _cursorIndexOfIsNotify = kt.a(_cursor, "_isNotify");
      final int _cursorIndexOfNotificationIcon = kt.a(_cursor, "_notificationIcon");
      final int _cursorIndexOfNotifyCount = kt.a(_cursor, "_notifyCount");
      final int _cursorIndexOfIsVibration = kt.a(_cursor, "_isVibration");
      final NotificationItem _result;
      // An empty result gives null rather than an empty item.
      if(_cursor.moveToFirst()) {
        _result = new NotificationItem();
        _result.notifyId = _cursor.getInt(_cursorIndexOfNotifyId);
        // Text columns may be NULL and are copied as null; integer columns are read without a null
        // check.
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
      // Both cleanup steps run in finally, so the cursor is closed even when a column read throws.
      _cursor.close();
      _statement.v();
    }
  }

  @Override
  public long insert(NotificationItem notificationItem) {
    long _result;
    this.database.b();
    // p() is reached only after the statement ran without throwing, while f() in finally runs on
    // every path; an exception therefore skips p() but never f().
    this.database.c();
    try {
      final f_2 _stmt = this.insertAdapter.a();
      try {
        this.insertAdapter.d(_stmt, notificationItem);
        _result = _stmt.s();
      } finally {
        // Called on every path, even when binding or execution throws, so the statement is always
        // handed back to the adapter.
        this.insertAdapter.c(_stmt);
      }
      this.database.p();
    } finally {
      this.database.f();
    }
    return _result;
  }

  @Override
  public void delete(NotificationItem notificationItem) {
    this.database.b();
    // Same bracket as insert: p() only on success, f() always.
    this.database.c();
    try {
      final f_2 _stmt = this.deleteAdapter.a();
      try {
        this.deleteAdapter.d(_stmt, notificationItem);
        _stmt.f();
      } finally {
        this.deleteAdapter.c(_stmt);
      }
      this.database.p();
    } finally {
      this.database.f();
    }
  }

  @Override
  public void update(NotificationItem notificationItem) {
    this.database.b();
    // Same bracket as insert: p() only on success, f() always.
    this.database.c();
    try {
      final f_2 _stmt = this.updateAdapter.a();
      try {
        this.updateAdapter.d(_stmt, notificationItem);
        _stmt.f();
      } finally {
        this.updateAdapter.c(_stmt);
      }
      this.database.p();
    } finally {
      this.database.f();
    }
  }

  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM notifications";
    final u_2 _statement = u_2.u(_sql, 0);
    this.database.b();
    final Cursor _cursor = d.b_2.g(this.database, _statement);
    try {
      final int _cursorIndexOfNotifyId = kt.a(_cursor, "_notifyID");
      final int _cursorIndexOfTitle = kt.a(_cursor, "notify_title");
      final int _cursorIndexOfMessage = kt.a(_cursor, "notify_message");
      final int _cursorIndexOfYear = kt.a(_cursor, "_notifyYear");
      final int _cursorIndexOfMonth = kt.a(_cursor, "_notifyMonth");
      final int _cursorIndexOfDay = kt.a(_cursor, "_notifyDay");
      final int _cursorIndexOfHour = kt.a(_cursor, "_notifyHour");
      final int _cursorIndexOfMinute = kt.a(_cursor, "_notifyMinute");
      final int _cursorIndexOfFreqYear = kt.a(_cursor, "_notifyFreqYear");
      final int _cursorIndexOfFreqMonth = kt.a(_cursor, "_notifyFreqMonth");
      final int _cursorIndexOfFreqWeek = kt.a(_cursor, "_notifyFreqWeek");
      final int _cursorIndexOfFreqDay = kt.a(_cursor, "_notifyFreqDay");
      final int _cursorIndexOfFreqHour = kt.a(_cursor, "_notifyFreqHour");
      final int _cursorIndexOfIsNotify = kt.a(_cursor, "_isNotify");
      final int _cursorIndexOfNotificationIcon = kt.a(_cursor, "_notificationIcon");
      final int _cursorIndexOfNotifyCount = kt.a(_cursor, "_notifyCount");
      final int _cursorIndexOfIsVibration = kt.a(_cursor, "_isVibration");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0.
      while(_cursor.moveToNext()) {
        final NotificationItem _item;
        _item = new NotificationItem();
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
      return _result;
    } finally {
      _cursor.close();
      _statement.v();
    }
  }
}
