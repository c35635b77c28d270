// Stands in for Room's DBUtil: dropFtsSyncTriggers, run before a migration, and query.
package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sqlitedb.SqlDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** Drops Room's full-text sync triggers so that a migration can change their tables. */
    public static void beforeMigration(SqlDatabase db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSql("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    /** Runs a query on the database with its arguments bound. */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.database.db.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
