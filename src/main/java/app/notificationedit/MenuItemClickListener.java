/*
 * Handles the toolbar's OK button on the update screen. It builds a notification item from the
 * form, keeps the edited notification's id, returns the item in the "NotificationData" extra with
 * result code 2000, and finishes the activity.
 */
package app.notificationedit;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import app.notification.db.NotificationItem;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  public final UpdateNotificationActivity activity;

  public MenuItemClickListener(UpdateNotificationActivity activity) {
    this.activity=activity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.ok_tool_bar_button) {
      // The activity's own launch intent is reused as the result, so its existing extras travel
      // back along with the edited data.
      Intent intent = activity.getIntent();
      NotificationItem notificationData;
      try {
        notificationData = new NotificationDataBuilder(activity).buildData();
      } catch (NullPointerException e) {
        // Required fields are empty; the error views are already shown
        return true;
      }
      // The builder makes a fresh item, and copying notifyId ties it to the notification being
      // edited.
      notificationData.notifyId=activity.notificationData.notifyId;
      intent.putExtra("NotificationData", notificationData);

      activity.setResult(2000, intent);
      activity.finish();
      return true;
    }
    // Returning false leaves other menu items to be handled elsewhere.
    return false;
  }
}
