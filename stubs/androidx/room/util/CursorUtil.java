// Stands in for Room's CursorUtil.getColumnIndexOrThrow.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of the column, or IllegalArgumentException when the cursor has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // No retry with the name in backticks, unlike Room's, which tries that before throwing.
        return cursor.getColumnIndexOrThrow(name);
    }
}
