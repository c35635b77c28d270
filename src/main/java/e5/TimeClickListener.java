/*
 * Opens the time picker on the create screen when its view is clicked.
 */
package e5;

import android.view.View;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import app.picker.TimePickerDialogFragment;

public final class TimeClickListener implements View.OnClickListener {
  public final CreateNotificationActivity activity;

  public TimeClickListener(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Opens on selectedTime, the current choice, with a new fragment for each click.
    new TimePickerDialogFragment(activity, activity.selectedTime).show(activity.getSupportFragmentManager(), "timePicker");
  }
}
