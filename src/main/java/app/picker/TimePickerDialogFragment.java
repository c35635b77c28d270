/*
 * Dialog fragment that shows a 24-hour time picker in an untitled, full-screen dialog with a
 * transparent background, built from time_picker_dialog. The picker starts at initialTime. OK
 * reports the picked hour and minute to the callback; Cancel only dismisses.
 */
package app.picker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.notification.creator.R;

import date.TimeOfDay;

import notification.dialog.PickerCallbacks;

public final class TimePickerDialogFragment extends DialogFragment {
    public final PickerCallbacks callback;
    public final TimeOfDay initialTime;

    public TimePickerDialogFragment(PickerCallbacks pickerCallbacks, TimeOfDay timeOfDay) {
        this.callback = pickerCallbacks;
        this.initialTime = timeOfDay;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.time_picker_dialog);
        TimePicker timePicker = dialog.findViewById(R.id.time_picker);
        Button okButton = dialog.findViewById(R.id.time_picker_positive);
        Button cancelButton = dialog.findViewById(R.id.time_picker_negative);
        // In the 24-hour view the hour runs from 0 to 23, so initialTime.hour is expected in that
        // range; 18:30 shows as 18 and 30.
        timePicker.setIs24HourView(Boolean.TRUE);
        TimeOfDay timeOfDay = this.initialTime;
        // setHour and setMinute need API level 23 or later.
        timePicker.setHour(timeOfDay.hour);
        timePicker.setMinute(timeOfDay.minute);
        okButton.setOnClickListener(new TimePickerOkListener(this, timePicker));
        cancelButton.setOnClickListener(new TimePickerCancelListener(this));
        return dialog;
    }
}
