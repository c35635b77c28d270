/*
 * Turns the create or update form into a NotificationItem. Both constructors copy the screen's
 * binding and its selected date, time, frequency and icon key at construction time. buildData
 * checks the title and then the message, showing or hiding their error views, and signals a
 * missing field with NullPointerException. Otherwise it trims the text, converts the repeat count
 * and vibration switch to numbers, and builds the item.
 */
package app.notificationedit;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.gms.internal.ads.RepeatCount;
import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;
import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;

import c5.CreateNotificationBinding;
import date.CalendarDate;
import date.TimeOfDay;
import frequency.FrequencyConfig;
import app.notification.db.NotificationItem;

import java.util.Objects;

public final class NotificationDataBuilder {
  public final CreateNotificationBinding viewHolder;
  public final String key;
  public final CalendarDate date;
  public final TimeOfDay time;
  public final FrequencyConfig frequency;

  public NotificationDataBuilder(UpdateNotificationActivity activity) {
    viewHolder = activity.binding;
    date = activity.selectedStartDate;
    time = activity.selectedTime;
    frequency = activity.selectedFreq;
    key = activity.selectedIcon;
  }

  public NotificationDataBuilder(CreateNotificationActivity activity) {
    viewHolder = activity.binding;
    date = activity.selectedStartDate;
    time = activity.selectedTime;
    frequency = activity.selectedFreq;
    key = activity.selectedIcon;
  }

  public final NotificationItem buildData() {
    boolean isInvalidData = false;
    final String title = viewHolder.titleEdit.getText().toString();
    // The message is checked only when the title is present, so an empty title leaves the
    // message's error view as it was.
    if (title.isEmpty()) {
      viewHolder.root.findViewById(R.id.text_error_edit_title).setVisibility(View.VISIBLE);
      isInvalidData = true;
    } else {
      viewHolder.root.findViewById(R.id.text_error_edit_title).setVisibility(View.GONE);
      final String message = viewHolder.messageEdit.getText().toString();
      if (message.isEmpty()) {
        viewHolder.root.findViewById(R.id.text_error_edit_message).setVisibility(View.VISIBLE);
        isInvalidData = true;
      } else viewHolder.root.findViewById(R.id.text_error_edit_message).setVisibility(View.GONE);
    }
    // Callers treat this exception as "title or message missing"
    if (isInvalidData)
      throw new NullPointerException();

    // Emptiness is tested on the raw text but the stored text is trimmed, so input made only of
    // whitespace passes the check and is stored as an empty string.
    String titleData = viewHolder.titleEdit.getText().toString().trim();
    String messageData = viewHolder.messageEdit.getText().toString().trim();
    // The || skips requireNonNull when the count field is empty. So a missing infinite-repeat
    // checkbox throws only when a count was typed. Example: "3" with the box unchecked gives 3. An
    // empty field or a checked box gives -1. Non-numeric text throws NumberFormatException.
    boolean countChecked = viewHolder.repeatCountEdit.getText().toString().isEmpty() ||
                           Objects.requireNonNull(viewHolder.infRepeatCheck).isChecked();

    // -1 when no count was entered or the checkbox is checked
    int countData =
        countChecked ? -1 : Integer.parseInt(viewHolder.repeatCountEdit.getText().toString().trim());
    boolean isVibrationOn = viewHolder.vibrationCheck.isChecked();

    // Vibration is stored as 1 when checked and 0 otherwise.
    return new NotificationItem(titleData, messageData, date, time, frequency,
        new RepeatCount(countData), key, isVibrationOn ? 1 : 0);
  }
}
