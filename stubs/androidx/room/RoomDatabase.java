// Stands in for Room's androidx.room.RoomDatabase (with its Builder and Callback), on android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import database.ChangeTracker;
import database.DatabaseConfig;
import migration.Migration;
import sqlite.OpenHelper;
import sqlitedb.SqlDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** Told each time the database opens. */
    public final List<Callback> callbacks = new ArrayList<>();
    /** The open database; set by the generated open delegate. */
    public volatile SqlDatabase database;

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createChangeTracker();

    /** The type converters each DAO needs. */
    public abstract Map<Class<?>, List<Class<?>>> getTypeConverters();

    /** The spec classes the automatic migrations need. */
    public abstract Set<Class<Object>> getAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(LinkedHashMap<Class<?>, Object> autoMigrationSpecs);

    public void initChangeTracker(SqlDatabase db) {
        // The tracker is made and dropped, so no table changes are observed, unlike Room.
        createChangeTracker();
    }

    /** Throws when called on the main thread, as database work must not block it. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Begins a transaction. */
    public void beginTransaction() {
        // No main-thread check and no change-tracker sync here, unlike Room.
        database.db.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void setTransactionSuccessful() {
        database.db.setTransactionSuccessful();
    }

    /** Ends the current transaction, committing it only if marked successful. */
    public void endTransaction() {
        database.db.endTransaction();
    }

    /** Closes the open database. */
    public void close() {
        database.db.close();
    }

    public interface Callback {
        void onOpen(SqlDatabase db);
    }

    public static class Builder<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        public final List<Migration> migrations = new ArrayList<>();

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        /**
         * Creates {@code <klass>_Impl} and opens its database. The automatic migrations only fill
         * the steps the added ones leave open.
         */
        @SuppressWarnings("unchecked")
        public T build() {
            T db;
            try {
                // Takes the binary class name, so a nested database class is looked up as
                // Outer$Inner_Impl, where Room looks for Outer_Inner_Impl.
                db = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
            }
            DatabaseConfig config = new DatabaseConfig(context, name, new OpenHelper.Factory());
            for (Migration migration : migrations) {
                config.addMigration(migration);
            }
            for (Migration migration : db.getAutoMigrations(new LinkedHashMap<>())) {
                config.addMigration(migration);
            }
            // Opens at once, unlike Room, which opens the database on first use.
            db.createOpenHelper(config).getWritableDatabase();
            return db;
        }
    }
}
