/*
 * Receives the custom-frequency screen's result and passes the new frequency to the create screen.
 */
package e5;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;

import frequency.FrequencyConfig;

public final class FreqResultCallback implements ActivityResultCallback {
  public final CreateNotificationActivity activity;

  public FreqResultCallback(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  /**
   * Only result code 4000, which EditCustomFreqActivity sets on OK, carries a new frequency.
   */
  @Override
  public final void onActivityResult(Object o) {
    // The raw ActivityResultCallback type delivers an Object, hence the cast.
    ActivityResult result = (ActivityResult) o;
    if (result.getResultCode() == 4000) {
      // Assumes the data is present and the extra is a FrequencyConfig; otherwise this throws.
      // Other result codes change nothing.
      activity.onPresetFrequencySelected((FrequencyConfig) result.getData().getSerializableExtra("NotificationFreq"));
    }
  }
}
