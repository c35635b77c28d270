package app.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.notification.creator.R;

import date.CalendarDate;

import notification.dialog.PickerCallbacks;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds the date dialog from initialDate, which must be non-null and hold a zero-based month.
 */
public final class DatePickerDialogFragment extends DialogFragment {
    public final PickerCallbacks callback;
    public final CalendarDate initialDate;

    public DatePickerDialogFragment(PickerCallbacks pickerCallbacks, CalendarDate calendarDate) {
        this.callback = pickerCallbacks;
        this.initialDate = calendarDate;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().setFlags(1024, 256);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.date_picker_dialog);
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.date_picker);
        Button button3 = (Button) dialog.findViewById(R.id.date_picker_positive);
        Button button4 = (Button) dialog.findViewById(R.id.date_picker_negative);
        // The earliest selectable date is 2000/01/01
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Date date = new Date();
        try {
            // The text is parsed in the default time zone, so the minimum is local midnight. If
            // parsing fails, date keeps the current moment and that becomes the minimum.
            date = simpleDateFormat.parse("2000/01/01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePicker.setMinDate(date.getTime());
        CalendarDate calendarDate = this.initialDate;
        // updateDate takes the same zero-based month that DatePickerOkListener stores.
        datePicker.updateDate(calendarDate.year, calendarDate.month, calendarDate.day);
        button3.setOnClickListener(new DatePickerOkListener(this, datePicker));
        button4.setOnClickListener(new DatePickerCancelListener(this));
        return dialog;
    }
}
