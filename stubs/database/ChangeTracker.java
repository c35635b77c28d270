// Stands in for Room's InvalidationTracker; the app observes no tables, so it tracks nothing.
package database;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public final class ChangeTracker {
    /**
     * Ignores its arguments; Room's InvalidationTracker maps these table names so that it can
     * track them.
     */
    public ChangeTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
