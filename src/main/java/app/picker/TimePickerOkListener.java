/*
 * Click listener for the time dialog's OK button, holding the fragment to report to and the picker
 * it reads.
 */
package app.picker;

import android.view.View;
import android.widget.TimePicker;

import date.TimeOfDay;

/**
 * OK handler: reports the picked time to the fragment's callback first, then runs
 * dismissInternal(false, false).
 */
public final class TimePickerOkListener implements View.OnClickListener {
    public final TimePickerDialogFragment fragment;
    public final TimePicker picker;

    public TimePickerOkListener(TimePickerDialogFragment timePickerDialogFragment, TimePicker timePicker) {
        this.fragment = timePickerDialogFragment;
        this.picker = timePicker;
    }

    @Override
    public final void onClick(View view) {
        TimePickerDialogFragment timePickerDialogFragment = this.fragment;
        // getHour returns 0 to 23 whatever the display mode, so a pick of 9:05 PM is reported as
        // TimeOfDay(21, 5).
        timePickerDialogFragment.callback.onScheduleSelected(new TimeOfDay(this.picker.getHour(), this.picker.getMinute()));
        timePickerDialogFragment.dismissInternal(false, false);
    }
}
