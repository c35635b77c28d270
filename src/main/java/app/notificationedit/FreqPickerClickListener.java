/*
 * Opens the frequency picker dialog for the update screen. The dialog starts from the activity's
 * currently selected frequency and is shown through its support fragment manager under the tag
 * "freqPicker".
 */
package app.notificationedit;

import android.view.View;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import notification.dialog.FrequencyPickerDialogFragment;

public final class FreqPickerClickListener implements View.OnClickListener {
   public final UpdateNotificationActivity activity;

   public FreqPickerClickListener(UpdateNotificationActivity activity) {
      this.activity=activity;
   }

   @Override
   public final void onClick(View view) {
      final FrequencyPickerDialogFragment freqPickerFragment =
          new FrequencyPickerDialogFragment(activity, activity.selectedFreq);
      freqPickerFragment.show(activity.getSupportFragmentManager(), "freqPicker");
   }
}
