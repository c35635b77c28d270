// Stands in for Room's TableInfo: a table's columns, foreign keys and indices, read and compared as Room does.
package schema;

import android.database.Cursor;

import sqlitedb.SqlDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableSchema {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public TableSchema(String name, Map<String, Column> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it; foreign keys and indices by their description. */
    public static TableSchema read(SqlDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                int dflt = c.getColumnIndexOrThrow("dflt_value");
                columns.put(name, new Column(c.getInt(c.getColumnIndexOrThrow("pk")), 2, name,
                        c.getString(c.getColumnIndexOrThrow("type")), c.isNull(dflt) ? null : c.getString(dflt),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        Set<String> foreignKeys = new HashSet<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                // Makes one entry per column pair and leaves out ON DELETE and ON UPDATE; Room
                // groups a key's columns by its id into one ForeignKey that also compares those
                // actions.
                foreignKeys.add(c.getString(c.getColumnIndexOrThrow("from")) + " -> "
                        + c.getString(c.getColumnIndexOrThrow("table")) + "." + c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        Set<String> indices = new HashSet<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                // Only indices made by CREATE INDEX count, not those of UNIQUE or PRIMARY KEY.
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    // Keeps only the name; Room also reads each index's uniqueness and columns and
                    // compares them.
                    indices.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        return name.equals(other.name) && columns.equals(other.columns) && Objects.equals(foreignKeys, other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public String toString() {
        return "TableSchema{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final int primaryKeyPosition;
        /** 1 when declared by the entity, 2 when read from the database. */
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        /** SQLite's type affinity of the declared type. */
        public String affinity() {
            // A column with no declared type gets NUMERIC here; Room gives it BLOB, as SQLite
            // does.
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            } else if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            } else if (t.contains("BLOB")) {
                return "BLOB";
            } else if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        /** A default value counts only where the entity's column declares one. */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            if (!name.equals(other.name) || primaryKeyPosition != other.primaryKeyPosition || notNull != other.notNull
                    || !affinity().equals(other.affinity())) {
                return false;
            }
            // Default values are compared as plain strings; Room also treats a value wrapped in
            // parentheses as equal to the bare value.
            if (createdFrom == 1 && defaultValue != null && !defaultValue.equals(other.defaultValue)) {
                return false;
            }
            return other.createdFrom != 1 || other.defaultValue == null || other.defaultValue.equals(defaultValue);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
