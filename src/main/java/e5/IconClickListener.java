/*
 * Shows the icon picker dialog for the create screen on each click.
 */
package e5;

import android.view.View;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import notification.dialog.ChangeIconDialogFragment;

public final class IconClickListener implements View.OnClickListener {
  public final CreateNotificationActivity activity;

  public IconClickListener(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final ChangeIconDialogFragment iconFragment = new ChangeIconDialogFragment(activity);
    // A fresh fragment is made for each click and shown under the tag held in its own tag field.
    iconFragment.show(activity.getSupportFragmentManager(), iconFragment.tag);
  }
}
