// Stands in for AndroidX SQLite's SupportSQLiteStatement, over android.database.sqlite.SQLiteStatement.
package a1;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void l(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds NULL. */
    public void h(int index) {
        statement.bindNull(index);
    }

    public void p(String value, int index) {
        statement.bindString(index, value);
    }

    /** Runs an INSERT; the new row id, or -1. */
    public long s() {
        return statement.executeInsert();
    }

    /** Runs an UPDATE or DELETE; the number of rows changed. */
    public int f() {
        return statement.executeUpdateDelete();
    }
}
