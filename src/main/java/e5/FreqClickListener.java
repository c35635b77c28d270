/*
 * Opens the frequency picker on the create screen when its view is clicked.
 */
package e5;

import android.view.View;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import notification.dialog.FrequencyPickerDialogFragment;

public final class FreqClickListener implements View.OnClickListener {
  public final CreateNotificationActivity activity;

  public FreqClickListener(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The picker starts from the currently selected frequency; each click shows a new fragment
    // under the tag "freqPicker".
    new FrequencyPickerDialogFragment(activity, activity.selectedFreq).show(activity.getSupportFragmentManager(), "freqPicker");
  }
}
