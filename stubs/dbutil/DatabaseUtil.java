// Stands in for Room's DBUtil.dropFtsSyncTriggers, run before a migration.
package dbutil;

import android.database.Cursor;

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
}
