/*
 * Runs the database read off the calling thread; the caller starts it, joins it, then reads
 * notifications.
 */
package app.ui;

import android.content.Context;

import app.notification.db.NotificationItem;

import com.notification.creator.AppDatabase;

import java.util.ArrayList;

/**
 * Reads every stored notification on its own thread; read notifications after join().
 */
public final class NotificationLoader extends Thread {
    public final Context context;
    /**
     * Null until run finishes; join() guarantees that the joining thread sees the assigned list.
     */
    public ArrayList<NotificationItem> notifications;

    public NotificationLoader(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        notifications = AppDatabase.getDatabase(context).notificationDao().getAll();
    }
}
