// Stands in for Room's InvalidationTracker; the app observes no tables, so it only records them.
package database;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public final class ChangeTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public ChangeTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
