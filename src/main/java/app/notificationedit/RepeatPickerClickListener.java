/*
 * Opens the icon-change dialog for the update screen. The dialog is shown through the activity's
 * support fragment manager under the tag the dialog itself supplies.
 */
package app.notificationedit;

import android.view.View;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import notification.dialog.ChangeIconDialogFragment;

public final class RepeatPickerClickListener implements View.OnClickListener {
  public final UpdateNotificationActivity activity;

  public RepeatPickerClickListener(UpdateNotificationActivity activity) {
    this.activity=activity;
  }

  @Override
  public final void onClick(View view) {
    final ChangeIconDialogFragment pickHeightFragment=new ChangeIconDialogFragment(activity);
    pickHeightFragment.show(activity.getSupportFragmentManager(),
        pickHeightFragment.tag);
  }
}
