// Stands in for Room's EntityInsertionAdapter (a SharedSQLiteStatement): compiles an entity's statement and binds it.
package x0;

import a1.f_2;

import androidx.room.RoomDatabase;

public abstract class e_2 {
    public final RoomDatabase database;

    public e_2(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    /** Binds the entity's fields to the statement. */
    public abstract void d(f_2 statement, Object entity);

    /** Compiles the statement on the open database. */
    public f_2 a() {
        database.b();
        return new f_2(database.database.db.compileStatement(b()));
    }

    /** Releases a statement from {@link #a()}. */
    public void c(f_2 statement) {
        statement.statement.close();
    }
}
