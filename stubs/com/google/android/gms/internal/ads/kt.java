// Stands in for Room's CursorUtil.getColumnIndexOrThrow.
package com.google.android.gms.internal.ads;

import android.database.Cursor;

public final class kt {
    private kt() {
    }

    /** The index of the column, or IllegalArgumentException when the cursor has none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
