// Stands in for Room's RoomSQLiteQuery: a query's SQL and its bound arguments.
package x0;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class u_2 {
    public final String sql;
    /** Arguments by their 1-based position; null binds NULL. */
    public final Long[] args;

    private u_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount + 1];
    }

    /** A query with {@code argCount} arguments to bind. */
    public static u_2 u(String sql, int argCount) {
        return new u_2(sql, argCount);
    }

    public void l(int index, long value) {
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
    public void v() {
        Arrays.fill(args, null);
    }
}
