/*
 * Opens a date picker dialog for the update screen. The dialog starts from the activity's
 * currently selected start date and is shown through its support fragment manager under the tag
 * "datePicker".
 */
package app.notificationedit;

import android.view.View;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import app.picker.DatePickerDialogFragment;

public final class DatePickerClickListener implements View.OnClickListener {
  public final UpdateNotificationActivity activity;

  public DatePickerClickListener(UpdateNotificationActivity activity) {
    this.activity=activity;
  }

  @Override
  public final void onClick(View view) {
    final DatePickerDialogFragment datePickerFragment =
        new DatePickerDialogFragment(activity, activity.selectedStartDate);
    datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
  }
}
