// Stands in for Room's RoomSQLiteQuery: a query's SQL and its bound arguments.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class RoomSQLiteQuery {
    public final String sql;
    /** Arguments by their 1-based position; null binds NULL. */
    public final Long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount + 1];
    }

    /** A query with {@code argCount} arguments to bind. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // A new query each call; Room takes one from a shared pool, and release returns it there.
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index] = value;
    }

    /** Binds the arguments to a compiled query. */
    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i);
            } else {
                program.bindLong(i, args[i]);
            }
        }
    }

    /** Releases the query, dropping its arguments. */
    public void release() {
        Arrays.fill(args, null);
    }
}
