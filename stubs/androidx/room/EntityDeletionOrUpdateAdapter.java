// Stands in for Room's EntityDeletionOrUpdateAdapter; its statements are handled as the insertion adapter's.
package androidx.room;

public abstract class EntityDeletionOrUpdateAdapter<T> extends EntityInsertionAdapter {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
