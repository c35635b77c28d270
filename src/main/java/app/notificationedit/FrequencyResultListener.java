/*
 * Handles the result of an activity launched to pick a frequency. Only result code 4000 is acted
 * on. In that case the serializable "NotificationFreq" extra becomes the activity's selected
 * frequency and is passed to onPresetFrequencySelected; other codes leave the selection unchanged.
 */
package app.notificationedit;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import frequency.FrequencyConfig;

public final class FrequencyResultListener implements androidx.activity.result.ActivityResultCallback {
  public final UpdateNotificationActivity activity;

  public FrequencyResultListener(UpdateNotificationActivity activity){
    this.activity=activity;
  }
  @Override
  public final void onActivityResult(Object o) {
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
    if (
        result.getResultCode() == 4000) {
      activity.selectedFreq = (FrequencyConfig) result.getData().getSerializableExtra("NotificationFreq");
      activity.onPresetFrequencySelected(activity.selectedFreq);
    }
  }
}
