// Stands in for Room's RoomOpenHelper: creates, migrates and validates the schema and checks its identity hash.
package database;

import android.database.Cursor;

import migration.Migration;
import sqlitedb.SqlDatabase;

import java.util.List;

public class OpenHelperCallback {
    public final DatabaseConfig config;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;
    public final int version;

    public OpenHelperCallback(DatabaseConfig config, Delegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onCreate(SqlDatabase db) {
        // Creates the tables without first checking whether the file already holds a schema; Room
        // validates the schema after creating when the database was not empty.
        delegate.createAllTables(db);
        writeIdentity(db);
        delegate.onCreate(db);
    }

    /** Runs the migrations from the old version to the new one, then validates the result. */
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = config.findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            // A missing path always throws here; Room instead drops and recreates all tables when
            // destructive migration is allowed for that step.
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.onPreMigrate(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        validate(db, "Migration didn't properly handle: ");
        delegate.onPostMigrate();
        writeIdentity(db);
    }

    /** Checks the stored identity hash; a database without one has its schema validated instead. */
    public void onOpen(SqlDatabase db) {
        String stored = null;
        boolean hasMaster;
        try (Cursor c = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            hasMaster = c.moveToFirst();
        }
        if (hasMaster) {
            try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (c.moveToFirst()) {
                    stored = c.getString(0);
                }
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: " + identityHash + ", found: " + stored);
            }
        } else {
            validate(db, "Pre-packaged database has an invalid schema: ");
            delegate.onPostMigrate();
            writeIdentity(db);
        }
        delegate.onOpen(db);
    }

    private void validate(SqlDatabase db, String prefix) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException(prefix + result.expectedFoundMsg);
        }
    }

    private void writeIdentity(SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    /** The generated schema code of one database version. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqlDatabase db);

        /** Drops every table; used by destructive migrations. */
        public abstract void dropAllTables(SqlDatabase db);

        public abstract void onCreate(SqlDatabase db);

        public abstract void onOpen(SqlDatabase db);

        public abstract void onPreMigrate(SqlDatabase db);

        public abstract void onPostMigrate();

        public abstract ValidationResult onValidateSchema(SqlDatabase db);
    }

    public static final class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
