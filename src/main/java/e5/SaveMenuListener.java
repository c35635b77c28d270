/*
 * Saves the create screen's form when its toolbar OK button is tapped.
 */
package e5;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import app.notification.db.NotificationItem;
import app.notificationedit.NotificationDataBuilder;

public final class SaveMenuListener implements Toolbar.OnMenuItemClickListener {
  public final CreateNotificationActivity activity;

  public SaveMenuListener(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  /**
   * OK returns the new item under NotificationData with result code 1000; with an empty title or
   * message the error view is shown and the screen stays.
   */
  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() != R.id.ok_tool_bar_button) {
      // Unhandled items return false, so other handlers may take them.
      return false;
    }
    NotificationItem notificationData;
    try {
      notificationData = new NotificationDataBuilder(activity).buildData();
    } catch (NullPointerException e) {
      return true;
    }
    // Reusing the launching intent sends its original extras back along with the new item.
    Intent intent = activity.getIntent();
    intent.putExtra("NotificationData", notificationData);
    activity.setResult(1000, intent);
    activity.finish();
    return true;
  }
}
