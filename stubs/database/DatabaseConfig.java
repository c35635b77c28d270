// Stands in for Room's DatabaseConfiguration: the file, the open helper factory and the migrations.
package database;

import android.content.Context;

import migration.Migration;
import sqlite.OpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Factory factory;
    /** Migrations by start version, then by end version. */
    public final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

    public DatabaseConfig(Context context, String name, OpenHelper.Factory factory) {
        this.context = context;
        this.name = name;
        this.factory = factory;
    }

    /** Adds a migration unless one is already given for the same step. */
    public void addMigration(Migration migration) {
        // Keeps the first migration given for a step; Room replaces it with the later one and logs
        // a warning.
        migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>())
                .putIfAbsent(migration.endVersion, migration);
    }

    /**
     * The migrations leading from {@code start} up to {@code end}, taking the longest step each
     * time, or null when there is no such path (a downgrade has none).
     */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        while (start < end) {
            TreeMap<Integer, Migration> steps = migrations.get(start);
            Map.Entry<Integer, Migration> step = steps == null ? null : steps.floorEntry(end);
            if (step == null || step.getKey() <= start) {
                return null;
            }
            path.add(step.getValue());
            start = step.getKey();
        }
        // A downgrade always gives null here; Room also follows any downward migrations that were
        // added.
        return start == end ? path : null;
    }
}
