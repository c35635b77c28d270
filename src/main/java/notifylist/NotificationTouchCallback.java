/*
 * SimpleCallback that holds the adapter and a list passed in at construction; ItemTouchListener
 * reads the default swipe and drag directions it inherits.
 */
package notifylist;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;

public final class NotificationTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final NotificationListAdapter adapter;
    public final ArrayList items;

    public NotificationTouchCallback(NotificationListAdapter adapter, ArrayList items) {
        super();
        this.adapter = adapter;
        this.items = items;
    }
}
