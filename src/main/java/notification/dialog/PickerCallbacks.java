package notification.dialog;

import frequency.FrequencyConfig;
import date.CalendarDate;
import date.TimeOfDay;

/**
 * An interface to define the callback methods through which the picker
 * fragments hand the user's choices back to the parent activity.
 */
public interface PickerCallbacks {
    /**
     * A callback method to retrieve the date entered by the user.
     * @param date Object reference to the {@link CalendarDate} chosen by the user
     */
    void onEntrySelected(CalendarDate date);

    /**
     * A callback method to retrieve the time entered by the user.
     * @param timeOfDay Entered by the user
     */
    void onScheduleSelected(TimeOfDay timeOfDay);

    /**
     * A callback method whose implementation will decide what to do when the user
     * selects a custom frequency for his/her notification.
     * @param frequency The current frequency of the notification
     */
    void onCustomFrequencyRequested(FrequencyConfig frequency);

    /**
     * A callback method whose implementation will decide what to do when the user
     * selects one of the pre-provided frequency options for his/her notification to
     * be triggered at the selected frequency.
     * @param frequencyConfig The frequency selected by the user
     */
    void onPresetFrequencySelected(FrequencyConfig frequencyConfig);

    /**
     * A callback method whose implementation will decide what to do with the icon name
     * received from the {@link ChangeIconDialogFragment}.
     * @param iconName An icon name received from the {@link ChangeIconDialogFragment}
     */
    void onIconNameSelected(String iconName);
}
