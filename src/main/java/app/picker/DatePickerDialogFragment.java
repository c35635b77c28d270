/*
 * Dialog fragment that shows a date picker in an untitled, full-screen dialog with a transparent
 * background, built from date_picker_dialog. The picker starts at initialDate and cannot go
 * earlier than the parsed minimum. OK reports the chosen date to the callback and then dismisses;
 * Cancel only dismisses.
 */
package app.picker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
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
        // requestFeature must come before setContentView, or the platform throws when the feature
        // is requested.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.date_picker_dialog);
        DatePicker datePicker = dialog.findViewById(R.id.date_picker);
        Button okButton = dialog.findViewById(R.id.date_picker_positive);
        Button cancelButton = dialog.findViewById(R.id.date_picker_negative);
        // The earliest selectable date is 2000/01/01
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Date date = new Date();
        // If parsing fails, date keeps the current time, and the minimum becomes now.
        try {
            date = simpleDateFormat.parse("2000/01/01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePicker.setMinDate(date.getTime());
        CalendarDate calendarDate = this.initialDate;
        // updateDate takes a zero-based month, so CalendarDate.month must use 0 for January
        // through 11 for December.
        datePicker.updateDate(calendarDate.year, calendarDate.month, calendarDate.day);
        okButton.setOnClickListener(new DatePickerOkListener(this, datePicker));
        cancelButton.setOnClickListener(new DatePickerCancelListener(this));
        return dialog;
    }
}
