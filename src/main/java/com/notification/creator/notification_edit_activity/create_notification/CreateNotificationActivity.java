/*
 * Builds a new notification from the user's choices of start date, time, frequency, icon and
 * repeat setting. onCreate inflates the binding, shows one of three example title and message
 * pairs at random, and wires the toolbar save item, the pickers, the infinite-repeat checkbox and
 * a focus target that hides the keyboard. It then seeds defaults from the current date and time.
 * Each PickerCallbacks method stores the chosen value in a public field and refreshes the matching
 * view. Custom frequencies are edited in EditCustomFreqActivity, opened through freqEditLauncher,
 * and its result is handed to FreqResultCallback.
 */
package com.notification.creator.notification_edit_activity.create_notification;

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

import e5.DateClickListener;
import app.notificationedit.FocusHideKeyboardListener;
import e5.FreqClickListener;
import e5.FreqResultCallback;
import e5.IconClickListener;
import e5.SaveMenuListener;
import e5.TimeClickListener;

import java.util.Calendar;
import java.util.Random;

import app.notification.db.NotificationItem;

public class CreateNotificationActivity extends AppCompatActivity implements PickerCallbacks {
    /**
     * The current choices are kept here. onCreate gives each of them a default before any picker
     * can change it.
     */
    public String selectedIcon;
    public TimeOfDay selectedTime;
    public FrequencyConfig selectedFreq;
    public CalendarDate selectedStartDate;
    public static final int REQUEST_CODE = 0;
    public CreateNotificationBinding binding;
    public final ActivityResultLauncher<Intent> freqEditLauncher;

    public CreateNotificationActivity() {
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity is started; registering later, in a click handler, would
        // throw.
        freqEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FreqResultCallback(this));
    }

    /**
     * A checked box means the notification repeats without limit, so the repeat-count field is
     * disabled and its label is greyed out. Unchecking the box re-enables the field and restores
     * the emphasis colour.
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
        // Focus moves first, and the event is then delivered as usual, so taps still reach their
        // targets.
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
        // The icon is looked up by its drawable name at runtime; getIdentifier returns 0 when no
        // drawable has that name.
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
        // The current choice is sent under the key that EditCustomFreqActivity reads, so the
        // editor opens prefilled with it.
        intent.putExtra("NotificationFreq", freq);
        freqEditLauncher.launch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        NotificationItem notificationData = (NotificationItem)
                getIntent().getSerializableExtra("NotificationData");

        // nextInt(3) yields 0, 1 or 2. A 0 keeps the example text from the layout, while 1 and 2
        // swap in the second or third pair. Case 2 is last, so no break is needed.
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
        toolbar2.setOnMenuItemClickListener(new SaveMenuListener(this));

        binding.startDateButton.setOnClickListener(new DateClickListener(this));

        binding.timeButton.setOnClickListener(new TimeClickListener(this));

        findViewById(R.id.selected_freq_time).setOnClickListener(new FreqClickListener(this));

        findViewById(R.id.selected_icon).setOnClickListener(new IconClickListener(this));

        CheckBox checkBox = findViewById(R.id.checkbox_inf_repeat);
        checkBox.setOnCheckedChangeListener(new InfiniteRepeatListener());

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.focusTarget.setOnFocusChangeListener(new FocusHideKeyboardListener(inputManager));

        Calendar currentDate = Calendar.getInstance();
        // Defaults: a repeat count of "0", a start at the current date and minute,
        // FrequencyConfig(0, 0, 0, 1, 0) and the "notify_active" icon, with infinite repeat
        // checked.
        binding.repeatCountEdit.setText("0");
        // Calendar.MONTH is zero-based, so January is stored as 0. That is the value the
        // CalendarDate receives.
        selectedStartDate = new CalendarDate(currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        selectedTime = new TimeOfDay(currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        selectedFreq = new FrequencyConfig(0, 0, 0, 1, 0);
        selectedIcon = "notify_active";
        binding.infRepeatCheck.setChecked(true);

        // The callbacks are replayed with equal values so that the start-date, time and frequency
        // texts are drawn. The icon callback is not called, so the icon view keeps the layout's
        // image.
        onEntrySelected(new CalendarDate(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)));
        onScheduleSelected(new TimeOfDay(currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE)));
        onPresetFrequencySelected(new FrequencyConfig(0, 0, 0, 1, 0));
    }
}
