// Stands in for Room's androidx.room.Room: the entry point that makes a database builder.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /** A builder for the database file {@code name} of the database class {@code klass}. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // A blank name is not rejected here, unlike Room, which throws IllegalArgumentException.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
