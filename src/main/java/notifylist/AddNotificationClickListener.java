/*
 * Click listener that opens the create screen through the activity's permissionLauncher, so the
 * screen's result goes to the callback registered with that launcher.
 */
package notifylist;

import android.content.Intent;
import android.view.View;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

public final class AddNotificationClickListener implements View.OnClickListener {
    public final NotificationListActivity activity;

    public AddNotificationClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotificationListActivity activity = this.activity;
        Intent intent = new Intent(activity, CreateNotificationActivity.class);
        // The launcher must accept an Intent as its input.
        activity.permissionLauncher.launch(intent);
    }
}
