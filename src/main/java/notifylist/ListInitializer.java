/*
 * Loads the notifications in saved order on a helper thread, waits for it and installs a new
 * adapter; reload repeats the whole sequence.
 */
package notifylist;

import android.app.Activity;

import app.notification.db.NotificationItem;
import app.notify.NotificationStore;

import databinding.NotificationListBinding;

import itemaction.ItemActionListener;

import java.util.ArrayList;

/**
 * Fills the list screen's RecyclerView with the stored notifications in the saved order.
 */
public final class ListInitializer {
    public final NotificationListBinding binding;
    public final Activity activity;

    public ListInitializer(NotificationListBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void initialize() {
        refreshList(NotificationStore.loadSortedNotifications(activity));
    }

    /**
     * Shows the notifications with the given ids, in that order. Blocks until they are read.
     */
    public void refreshList(ArrayList<Integer> ids) {
        // The loader is an inner class of NotificationStore, so a store instance is needed to
        // create it.
        NotificationStore.SortedNotificationLoader loader = new NotificationStore().new SortedNotificationLoader(activity, ids);
        ArrayList<NotificationItem> items;
        try {
            loader.start();
            // join blocks the calling thread until the read completes and makes the loader's
            // result visible here.
            loader.join();
            items = loader.notifications;
        } catch (InterruptedException e) {
            // An interrupted wait shows an empty list instead of failing.
            items = new ArrayList<>();
        }
        // Each call replaces the previous adapter.
        binding.notifyList.setAdapter(new NotificationListAdapter(activity, binding.notifyList, items, new ItemActionHandler()));
    }

    public void reload() {
        initialize();
    }

    public final class ItemActionHandler implements ItemActionListener {
        public final ListInitializer this$0 = ListInitializer.this;
    }
}
