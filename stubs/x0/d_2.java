// Stands in for Room's EntityDeletionOrUpdateAdapter; its statements are handled as the insertion adapter's.
package x0;

import androidx.room.RoomDatabase;

public abstract class d_2<T> extends e_2 {
    public d_2(RoomDatabase database) {
        super(database);
    }
}
