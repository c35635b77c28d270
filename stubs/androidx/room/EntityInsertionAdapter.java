// Stands in for Room's EntityInsertionAdapter (a SharedSQLiteStatement): compiles an entity's statement and binds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter {
    public final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    /** Binds the entity's fields to the statement. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Compiles the statement on the open database. */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        // Compiles afresh on every call, and release closes it, unlike Room, which keeps and
        // reuses one statement.
        return new SupportSQLiteStatement(database.database.db.compileStatement(createQuery()));
    }

    /** Releases a statement from {@link #acquire()}. */
    public void release(SupportSQLiteStatement statement) {
        statement.statement.close();
    }
}
