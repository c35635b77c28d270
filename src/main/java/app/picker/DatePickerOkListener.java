/*
 * Click listener for the date dialog's OK button, holding the fragment to report to and the picker
 * it reads.
 */
package app.picker;

import android.view.View;
import android.widget.DatePicker;

import date.CalendarDate;

/**
 * OK handler: reports the picked date to the fragment's callback first, then runs
 * dismissInternal(false, false).
 */
public final class DatePickerOkListener implements View.OnClickListener {
    public final DatePickerDialogFragment fragment;
    public final DatePicker picker;

    public DatePickerOkListener(DatePickerDialogFragment fragment, DatePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment datePickerDialogFragment = this.fragment;
        // getMonth is zero-based, so the reported CalendarDate uses the same month range the
        // fragment passed to updateDate; a March pick is reported as month 2.
        datePickerDialogFragment.callback.onEntrySelected(new CalendarDate(this.picker.getYear(), this.picker.getMonth(), this.picker.getDayOfMonth()));
        datePickerDialogFragment.dismissInternal(false, false);
    }
}
