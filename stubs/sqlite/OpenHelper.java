// Stands in for AndroidX SQLite's SupportSQLiteOpenHelper with its Configuration and framework Factory, on SQLiteOpenHelper.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.OpenHelperCallback;
import sqlitedb.SqlDatabase;

import java.io.File;

public class OpenHelper extends SQLiteOpenHelper {
    public final OpenHelperCallback callback;

    public OpenHelper(Configuration configuration) {
        // A null name with useNoBackupDirectory throws here, because File rejects a null child;
        // FrameworkSQLiteOpenHelper keeps the null name, which gives an in-memory database.
        super(configuration.context,
                configuration.useNoBackupDirectory ? new File(configuration.context.getNoBackupFilesDir(), configuration.name).getPath() : configuration.name,
                null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SqlDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
    }

    /** Goes through the migration path as an upgrade does, which fails when none leads down. */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SqlDatabase(db));
    }

    public static final class Configuration {
        public final Context context;
        public final String name;
        public final OpenHelperCallback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    public static class Factory {
        public OpenHelper create(Configuration configuration) {
            return new OpenHelper(configuration);
        }
    }
}
