/*
 * Opens the start-date picker on the create screen when its view is clicked.
 */
package e5;

import android.view.View;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import app.picker.DatePickerDialogFragment;

public final class DateClickListener implements View.OnClickListener {
  public final CreateNotificationActivity activity;

  public DateClickListener(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passing selectedStartDate opens the picker on the current choice; a new fragment is made for
    // each click.
    new DatePickerDialogFragment(activity, activity.selectedStartDate).show(activity.getSupportFragmentManager(), "datePicker");
  }
}
