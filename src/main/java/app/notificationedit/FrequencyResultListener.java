package app.notificationedit;

import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import app.frequency.FrequencyConfig;

public final class FrequencyResultListener implements androidx.activity.result.b_2 {
  public final UpdateNotificationActivity activity;

  public FrequencyResultListener(UpdateNotificationActivity activity){
    this.activity=activity;
  }
  @Override
  public final void a(Object o) {
    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
    // Only h == 4000 updates selectedFreq and its display; any other value leaves both unchanged.
    if (
        result.h == 4000) {
      // The NotificationFreq extra is cast to FrequencyConfig.
      activity.selectedFreq = (FrequencyConfig) result.i.getSerializableExtra("NotificationFreq");
      activity.showFrequency(activity.selectedFreq);
    }
  }
}
