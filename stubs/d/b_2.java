// Stands in for Room's DBUtil.query: runs a query on the database with its arguments bound.
package d;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.room.RoomDatabase;

import x0.u_2;

public final class b_2 {
    private b_2() {
    }

    public static Cursor g(RoomDatabase database, u_2 query) {
        return database.database.db.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
