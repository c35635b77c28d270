/*
 * Positive-button handler of the delete dialog. It removes the chosen notification through
 * AlarmCanceller.removeAndSave, then refreshes the list with the id order that call returns.
 */
package notifylist;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.notification.creator.R;

import app.alarm.AlarmCanceller;
import app.ui.ScheduleException;
import app.notification.db.NotificationItem;

import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ListInitializer listHelper;
    public final NotificationItem notification;

    public DeleteConfirmListener(ListInitializer listHelper, NotificationItem notification) {
        this.listHelper = listHelper;
        this.notification = notification;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListInitializer listHelper = this.listHelper;
        Activity activity = listHelper.activity;
        AlarmCanceller alarmCanceller = new AlarmCanceller(activity, notification);
        // Starts empty, so a failed removal refreshes the list with an empty id list.
        ArrayList<Integer> sortedIds = new ArrayList<>();
        try {
            sortedIds = alarmCanceller.removeAndSave();
        } catch (ScheduleException e) {
            // Only a ScheduleException is caught and shown as a short toast; any other exception
            // propagates after the finally block runs.
            Toast.makeText(activity, R.string.failed_to_remove_notification, Toast.LENGTH_SHORT).show();
        } finally {
            // Runs on both success and failure.
            listHelper.refreshList(sortedIds);
        }
    }
}
