/*
 * Handles activity results that carry a NotificationItem for the list activity. Result code 1000
 * inserts the returned notification through AlarmScheduler and refreshes the list with the ids it
 * returns. Code 2000 starts an AlarmUpdater UpdateThread for the edited notification, sets its
 * alarm and reloads the list. Any other code is ignored, and both handled codes need the
 * NotificationData extra to be present.
 */
package notifylist;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.notification.creator.R;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmUpdater;
import app.ui.ScheduleException;
import app.notification.db.NotificationItem;

import java.util.ArrayList;

public final class NotificationResultHandler implements ActivityResultCallback {
    public final NotificationListActivity activity;

    public NotificationResultHandler(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        if (resultCode == 1000) {
            NotificationItem notification = (NotificationItem) data.getSerializableExtra("NotificationData");
            // Starts empty, so a failed insert refreshes the list with an empty id list.
            ArrayList<Integer> sortedIds = new ArrayList<>();
            try {
                sortedIds = new AlarmScheduler(activity.appContext).insertNotification(notification);
            } catch (ScheduleException e) {
                Toast.makeText(activity.appContext, R.string.failed_to_add_data, Toast.LENGTH_SHORT).show();
            } finally {
                // Runs after both success and failure, each time with a new ListInitializer on the
                // activity's binding.
                new ListInitializer(activity.binding, activity).refreshList(sortedIds);
            }
        }
        // Codes 1000 and 2000 differ, so at most one branch runs per result.
        if (activityResult.getResultCode() == 2000) {
            NotificationItem notification = (NotificationItem) data.getSerializableExtra("NotificationData");
            // An id of 0 is rejected with a NullPointerException before any update starts.
            if (notification.notifyId == 0) {
                throw new NullPointerException("notifyID is required field when updating notification.");
            }
            AlarmUpdater alarmUpdater = new AlarmUpdater(activity.appContext);
            Thread updateThread = alarmUpdater.new UpdateThread(notification);
            // Only an IllegalStateException is caught; the list reloads either way.
            try {
                updateThread.start();
                alarmUpdater.setAlarm(notification);
            } catch (IllegalStateException e) {
                Toast.makeText(alarmUpdater.context, R.string.failed_to_update, Toast.LENGTH_SHORT).show();
            }
            new ListInitializer(activity.binding, activity).reload();
        }
    }
}
