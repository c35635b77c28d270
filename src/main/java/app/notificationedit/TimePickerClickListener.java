/*
 * Opens a time picker dialog for the update screen. The dialog starts from the activity's
 * currently selected time and is shown through its support fragment manager under the tag
 * "timePicker".
 */
package app.notificationedit;

import android.view.View;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import app.picker.TimePickerDialogFragment;

public final class TimePickerClickListener implements View.OnClickListener {
  public final UpdateNotificationActivity activity;

  public TimePickerClickListener(UpdateNotificationActivity activity) {
    this.activity=activity;
  }
  @Override
  public final void onClick(View view) {
    final TimePickerDialogFragment timePickerFragment =
        new TimePickerDialogFragment(activity, activity.selectedTime);
    timePickerFragment.show(activity.getSupportFragmentManager(), "timePicker");
  }
}
