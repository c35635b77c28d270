/*
 * Edits an existing notification on the same layout as the create screen. onCreate reads a
 * NotificationItem from the intent under "NotificationData", wires the toolbar item, the pickers,
 * the infinite-repeat checkbox and a keyboard-hiding focus target, and then fills every control
 * from the stored item. Each PickerCallbacks method stores a choice in a public field and redraws
 * its view; the fill step goes through these same callbacks, so fields and views start out in
 * agreement. Custom frequencies are edited in EditCustomFreqActivity through freqEditLauncher, and
 * the result goes to FrequencyResultListener.
 */
package com.notification.creator.notification_edit_activity.update_notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import date.CalendarDate;
import date.TimeOfDay;

import frequency.FrequencyConfig;

import c5.CreateNotificationBinding;

import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.EditCustomFreqActivity;

import notification.dialog.PickerCallbacks;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.notificationedit.DatePickerClickListener;
import app.notificationedit.FocusHideKeyboardListener;
import app.notificationedit.FreqPickerClickListener;
import app.notificationedit.FrequencyResultListener;
import app.notificationedit.MenuItemClickListener;
import app.notificationedit.RepeatPickerClickListener;
import app.notificationedit.TimePickerClickListener;

import java.util.Random;

import app.notification.db.NotificationItem;

public class UpdateNotificationActivity extends AppCompatActivity implements PickerCallbacks {
    public String selectedIcon;
    public TimeOfDay selectedTime;
    public FrequencyConfig selectedFreq;
    public CalendarDate selectedStartDate;
    /**
     * The item being edited, as received from the intent. Its values seed every control in
     * onCreate.
     */
    public NotificationItem notificationData;
    public static final int REQUEST_CODE = 0;
    public CreateNotificationBinding binding;
    public final ActivityResultLauncher<Intent> freqEditLauncher;

    public UpdateNotificationActivity() {
        // Registered at construction, because AndroidX requires result launchers to be registered
        // before the activity is started.
        freqEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FrequencyResultListener(this));
    }

    /**
     * When the box is checked, repeats have no limit: the count field is disabled and its label is
     * greyed out. Unchecking the box reverses both changes.
     */
    public final class InfiniteRepeatListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean elem) {
            TextView notifyRepText = binding.repeatCountLabel;
            binding.repeatCountEdit.setEnabled(!elem);
            int id = elem ? R.color.button_do_not_enabled : R.color.text_emphasis_color;
            notifyRepText.setTextColor(getColor(id));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch moves the focus away from the text fields
        binding.focusTarget.requestFocus();
        // The event still goes through normal dispatch after focus has moved.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onScheduleSelected(TimeOfDay time) {
        selectedTime = time;
        TextView timeText = findViewById(R.id.selected_time_text);
        timeText.setText(time.toDisplayText());
    }

    @Override
    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    public void onPresetFrequencySelected(FrequencyConfig freq) {
        selectedFreq = freq;
        binding.freqText.setText(freq.toDisplayText(getApplicationContext()));
    }

    @Override
    public void onIconNameSelected(String iconName) {
        selectedIcon = iconName;
        ImageView view = findViewById(R.id.selected_icon_view);
        // Resolves the drawable named by iconName; getIdentifier yields 0 when no drawable has
        // that name.
        int resId = getResources().getIdentifier(iconName, "drawable", getPackageName());
        view.setImageResource(resId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onEntrySelected(CalendarDate date) {
        selectedStartDate = date;
        TextView startDateText = findViewById(R.id.selected_start_date_text);
        startDateText.setText(date.toDisplayText());
    }

    @Override
    public void onCustomFrequencyRequested(FrequencyConfig freq) {
        Intent intent = new Intent(this, EditCustomFreqActivity.class);
        // Passes the current frequency under the key that EditCustomFreqActivity reads to prefill
        // its fields.
        intent.putExtra("NotificationFreq", freq);
        freqEditLauncher.launch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The launcher must supply the item under "NotificationData". A null here makes the first
        // read of its title further down throw.
        notificationData = (NotificationItem)
                getIntent().getSerializableExtra("NotificationData");

        // A value of 0 keeps the layout's example text, while 1 or 2 shows the second or third
        // example pair.
        switch (new Random().nextInt(3)) {
            case 1:binding.exampleTitleText.setText(R.string.example_title_2);
                binding.exampleMessageText.setText(R.string.example_message_2);
                break;
            case 2:binding.exampleTitleText.setText(R.string.example_title_3);
                binding.exampleMessageText.setText(R.string.example_message_3);
        }

        Toolbar toolbar2 = binding.toolBar;
        toolbar2.setTitle(R.string.app_name);
        toolbar2.setTitleTextColor(getColor(R.color.white));
        toolbar2.inflateMenu(R.menu.ok_tool_bar_button);
        toolbar2.setOnMenuItemClickListener(new MenuItemClickListener(this));

        binding.startDateButton.setOnClickListener(new DatePickerClickListener(this));

        binding.timeButton.setOnClickListener(new TimePickerClickListener(this));

        findViewById(R.id.selected_freq_time).setOnClickListener(new FreqPickerClickListener(this));

        // The icon row's click handling goes to RepeatPickerClickListener with this activity.
        findViewById(R.id.selected_icon).setOnClickListener(new RepeatPickerClickListener(this));

        CheckBox checkBox = findViewById(R.id.checkbox_inf_repeat);
        checkBox.setOnCheckedChangeListener(new InfiniteRepeatListener());

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.focusTarget.setOnFocusChangeListener(new FocusHideKeyboardListener(inputManager));

        binding.titleEdit.setText(notificationData.title);
        binding.messageEdit.setText(notificationData.message);

        // The stored values pass through the callbacks, which both set the selected fields and
        // draw the start-date, time, frequency and icon views.
        onEntrySelected(new CalendarDate(notificationData.year,
                        notificationData.month, notificationData.day));
        onScheduleSelected(new TimeOfDay(notificationData.hour, notificationData.minute));
        onPresetFrequencySelected(notificationData.getSchedule());
        onIconNameSelected(notificationData.notificationIcon);

        // selectedIcon was set by onIconNameSelected just above, so iconView gets the same
        // drawable as selected_icon_view.
        int resId = getResources().getIdentifier(selectedIcon, "drawable", getPackageName());
        binding.iconView.setImageResource(resId);

        // The count is written only for limited repeats; otherwise the field keeps the text it
        // already has.
        if(notificationData.getCount().isLimited())
            binding.repeatCountEdit.setText(notificationData.notifyCount + "");

        // The count field is disabled directly as well, so it stays disabled even if setChecked
        // causes no state change and the checkbox listener therefore does not run.
        if(notificationData.getCount().repeatType.equals("REPEAT_INFINITY")) {
            binding.infRepeatCheck.setChecked(true);
            binding.repeatCountEdit.setEnabled(false);
        }

        // Only a stored value of 1 turns vibration on; any other value leaves the box as the
        // layout set it.
        if(notificationData.isVibration == 1)
            binding.vibrationCheck.setChecked(true);
    }
}
