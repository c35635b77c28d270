/*
 * Drives the create, update and custom frequency screens as a user would: views are clicked,
 * fields filled and the toolbar's OK item performed, then rows, alarms, toasts, labels and dialogs
 * are checked. Each screen is built on its own, so started() takes the intent a screen launched
 * for result, that intent builds the next screen, and giveBack hands the finished screen's result
 * to its starter. Dialogs are opened by clicking and taken as ShadowDialog's latest.
 */
package com.notification.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.AlarmScheduler;
import app.notification.db.NotificationItem;

import com.google.android.gms.internal.ads.NotificationIcons;
import com.notification.creator.notification_edit_activity.EditCustomFreqActivity;
import com.notification.creator.notification_edit_activity.create_notification.CreateNotificationActivity;
import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

import frequency.FrequencyConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

/** The create, update and custom frequency screens with their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest extends AppTestSupport {
    /**
     * A fixed date years ahead keeps labels and alarms independent of today; Calendar months count
     * from 0, yet MAY shows as "05".
     */
    private static final Calendar START = new GregorianCalendar(2031, Calendar.MAY, 9, 7, 5);
    /**
     * One week and two days, with fields in the order years, months, weeks, days, hours.
     */
    private static final FrequencyConfig WEEK_AND_TWO_DAYS = new FrequencyConfig(0, 0, 1, 2, 0);

    private final AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);

    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        // setup() takes the screen through creation to resumed and visible before it is used.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private UpdateNotificationActivity update() {
        NotificationItem item = item("Walk", "3", START, WEEK_AND_TWO_DAYS);
        // The update screen is prefilled from the item passed under the same extra key the alarm
        // path uses.
        return build(UpdateNotificationActivity.class, new Intent(ctx, UpdateNotificationActivity.class).putExtra("NotificationData", item));
    }

    private NotificationListActivity launchList() {
        // The notification permission is granted before launch, so the list starts with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(NotificationListActivity.class).setup().get();
    }

    private static void ok(Toolbar toolbar) {
        // Runs the OK menu item's action directly, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.ok_tool_bar_button, 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View parent, int... ids) {
        return Arrays.stream(ids).mapToObj(id -> text(parent, id)).collect(Collectors.toList());
    }

    private static Dialog open(View button) {
        button.performClick();
        // Only the most recent dialog is returned, so this must follow the click that shows it.
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the dialog behind button, sets it and presses answer. */
    private static Dialog pick(View button, int answer, Consumer<Dialog> set) {
        Dialog dialog = open(button);
        set.accept(dialog);
        // answer is the id of the dialog's positive or negative button.
        dialog.findViewById(answer).performClick();
        return dialog;
    }

    private static Dialog chooseFrequency(View label, int position) {
        Dialog dialog = open(label);
        ((ListView) dialog.findViewById(R.id.freq_list)).performItemClick(null, position, position);
        return dialog;
    }

    private static IntentForResult started(Activity from, Class<?> screen) {
        // Each call takes the next launch the screen recorded, so calls match launches in order.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** The finished screen's result, handed to the screen that started it. */
    private static void giveBack(Activity done, Activity to, IntentForResult started, int code) {
        assertTrue(done.isFinishing());
        // The tests use code 1000 for a created item, 2000 for an update and 4000 for a custom
        // frequency.
        assertEquals(code, shadowOf(done).getResultCode());
        // receiveResult looks up the request code the starter used for this intent and calls its
        // onActivityResult with the finished screen's data.
        shadowOf(to).receiveResult(started.intent, code, shadowOf(done).getResultIntent());
    }

    private static List<Integer> units(FrequencyConfig f) {
        return Arrays.asList(f.years, f.months, f.weeks, f.days, f.hours);
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    @Test
    public void addFromTheListStoresTheItemSetsItsAlarmAndShowsItsCard() throws Exception {
        NotificationListActivity list = launchList();
        list.binding.notifyAddButton.performClick();
        IntentForResult started = started(list, CreateNotificationActivity.class);
        CreateNotificationActivity create = build(CreateNotificationActivity.class, started.intent);
        // Next year, so the next time does not depend on the time of day.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // The picker's month 0 is January, which appears as "/01/15" in the toast.
        pick(create.binding.startDateButton, R.id.date_picker_positive,
                d -> ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(year, 0, 15));
        create.binding.titleEdit.setText("Water");
        create.binding.messageEdit.setText("Drink");
        // Unchecking infinite repeat makes the typed count of 3 the one stored.
        create.binding.infRepeatCheck.setChecked(false);
        create.binding.repeatCountEdit.setText("3");
        create.binding.vibrationCheck.setChecked(true);
        ok(create.binding.toolBar);
        giveBack(create, list, started, 1000);

        ArrayList<NotificationItem> rows = onWorker(() -> dao().getAll());
        assertEquals(1, rows.size());
        NotificationItem row = rows.get(0);
        // freqDay is 1 although no frequency was chosen, so the screen's default is one day;
        // isVibration 1 comes from the checked box.
        assertEquals(Arrays.asList("Water", "Drink", "3", 1, year, 0, 15, 1, "notify_active"), Arrays.asList(row.title,
                row.message, row.notifyCount, row.isVibration, row.year, row.month, row.day, row.freqDay, row.notificationIcon));
        assertEquals(1, alarms().size());
        assertEquals(row.notifyId, shadowOf(alarms().get(0).operation).getRequestCode());
        // The toast shows the date as year/MM/dd.
        assertEquals("Next notification on " + year + "/01/15", ShadowToast.getTextOfLatestToast());
        // The card appears after the result is handed back.
        assertEquals(1, list.binding.notifyList.getChildCount());
        assertEquals("Water", text(list.binding.notifyList.getChildAt(0), R.id.notification_title));
    }

    @Test
    public void anEmptyTitleOrMessageShowsItsErrorAndTheScreenStays() {
        CreateNotificationActivity create = build(CreateNotificationActivity.class, null);
        View titleError = create.findViewById(R.id.text_error_edit_title);
        View messageError = create.findViewById(R.id.text_error_edit_message);
        // With both fields empty only the title error shows; the message error appears only once
        // the title is filled.
        ok(create.binding.toolBar);
        assertEquals(View.VISIBLE, titleError.getVisibility());
        assertEquals(View.GONE, messageError.getVisibility());

        create.binding.titleEdit.setText("Water");
        ok(create.binding.toolBar);
        assertEquals(View.GONE, titleError.getVisibility());
        assertEquals(View.VISIBLE, messageError.getVisibility());
        // Neither press finished the screen, so no result was produced.
        assertFalse(create.isFinishing());
    }

    @Test
    public void theCountTakesNoNumberBeyondTheIntRange() {
        CreateNotificationActivity create = build(CreateNotificationActivity.class, null);
        create.binding.titleEdit.setText("Water");
        create.binding.messageEdit.setText("Drink");
        create.binding.infRepeatCheck.setChecked(false);
        // Eleven digits go in and the count comes out as its first nine, which always fit in an
        // int.
        create.binding.repeatCountEdit.setText("12345678901");
        ok(create.binding.toolBar);
        // The result is read from the create screen itself, with no list involved.
        assertEquals("123456789", ((NotificationItem) shadowOf(create).getResultIntent().getSerializableExtra("NotificationData")).notifyCount);
    }

    @Test
    public void tappingACardOpensItPrefilledAndOkUpdatesTheRowItsAlarmAndTheList() throws Exception {
        // Added as the app adds: the row and its id in the saved order.
        int id = new AlarmScheduler(ctx).insertNotification(item("Walk", "3", START, WEEK_AND_TWO_DAYS)).get(0);
        NotificationListActivity list = launchList();
        // Kept so the test can show later that the list builds a new adapter after an update
        // rather than changing this one.
        RecyclerView.Adapter before = list.binding.notifyList.getAdapter();
        list.binding.notifyList.getChildAt(0).findViewById(R.id.notify_list_card_item).performClick();
        IntentForResult started = started(list, UpdateNotificationActivity.class);
        UpdateNotificationActivity edit = build(UpdateNotificationActivity.class, started.intent);

        // The fields show the stored values, and the frequency label names only the nonzero units.
        assertEquals(Arrays.asList("Walk", "Walk message", "2031/05/09", "07:05", "Every 1 week(s) 2 day(s)", "3"),
                texts(edit.binding.root, R.id.title_edit, R.id.message_edit, R.id.selected_start_date_text,
                        R.id.selected_time_text, R.id.selected_freq_time, R.id.repeat_count_edit));
        // A count of 3 leaves infinite repeat unchecked.
        assertFalse(edit.binding.infRepeatCheck.isChecked());
        assertTrue(edit.binding.vibrationCheck.isChecked());

        // Adding and launching set alarms already.
        for (ScheduledAlarm alarm : alarms()) {
            alarmManager.cancel(alarm.operation);
        }
        edit.binding.titleEdit.setText("Run");
        ok(edit.binding.toolBar);
        giveBack(edit, list, started, 2000);

        // The update thread is not joined by the app.
        assertEquals("Run", awaitRow(id, row -> "Run".equals(row.title)).title);
        // Exactly one alarm remains, set again by the update for the same id with the new title.
        assertEquals(1, alarms().size());
        ShadowPendingIntent alarm = shadowOf(alarms().get(0).operation);
        assertEquals(id, alarm.getRequestCode());
        assertEquals("Run", ((NotificationItem) alarm.getSavedIntent().getSerializableExtra("NotificationData")).title);
        assertNotSame(before, list.binding.notifyList.getAdapter());
    }

    @Test
    public void eachPresetSetsTheFrequencyLabel() {
        CreateNotificationActivity create = build(CreateNotificationActivity.class, null);
        // Positions 0 to 4 are the hour, day, week, month and year presets; position 5 opens the
        // custom screen instead.
        String[] labels = {"Every 1 hour(s)", "Every 1 day(s)", "Every 1 week(s)", "Every 1 month(s)", "Every 1 year(s)"};
        for (int position = 0; position < labels.length; position++) {
            // Choosing a preset closes the dialog.
            assertFalse(chooseFrequency(create.binding.freqText, position).isShowing());
            assertEquals(labels[position], create.binding.freqText.getText().toString());
        }
    }

    @Test
    public void customizeOpensTheCustomScreenWithTheCurrentValuesAndOkReturnsThem() {
        UpdateNotificationActivity edit = update();
        // Position 5 closes the dialog and starts EditCustomFreqActivity for result.
        assertFalse(chooseFrequency(edit.binding.freqText, 5).isShowing());
        IntentForResult started = started(edit, EditCustomFreqActivity.class);
        EditCustomFreqActivity custom = build(EditCustomFreqActivity.class, started.intent);
        // The custom fields show WEEK_AND_TWO_DAYS in the order year, month, week, day, hour.
        assertEquals(Arrays.asList("0", "0", "1", "2", "0"), texts(custom.binding.root,
                R.id.edit_year, R.id.edit_month, R.id.edit_week, R.id.edit_day, R.id.edit_hour));

        custom.binding.editYear.setText("1");
        custom.binding.editHour.setText("5");
        ok(custom.binding.toolBar);
        giveBack(custom, edit, started, 4000);
        // Units left at zero are left out of the label.
        assertEquals("Every 1 year(s) 1 week(s) 2 day(s) 5 hour(s)", edit.binding.freqText.getText().toString());
        assertEquals(Arrays.asList(1, 0, 1, 2, 5), units(edit.selectedFreq));

        // A field that does not parse gives one week.
        custom = build(EditCustomFreqActivity.class, started.intent);
        // Eleven digits cannot parse as an int.
        custom.binding.editDay.setText("99999999999");
        ok(custom.binding.toolBar);
        // One field too large for an int resets the whole frequency to one week, not just that
        // field.
        assertEquals(Arrays.asList(0, 0, 1, 0, 0),
                units((FrequencyConfig) shadowOf(custom).getResultIntent().getSerializableExtra("NotificationFreq")));
    }

    @Test
    public void theDateAndTimeButtonsOpenTheirPickersWhichReportOnOkAndNotOnCancel() {
        UpdateNotificationActivity edit = update();
        View root = edit.binding.root;
        Consumer<Dialog> date = d -> ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2032, 0, 2);
        // Cancel leaves the shown date as it was, even though the picker was changed.
        assertFalse(pick(edit.binding.startDateButton, R.id.date_picker_negative, date).isShowing());
        assertEquals("2031/05/09", text(root, R.id.selected_start_date_text));
        assertFalse(pick(edit.binding.startDateButton, R.id.date_picker_positive, date).isShowing());
        assertEquals("2032/01/02", text(root, R.id.selected_start_date_text));
        // The month stays 0-based in selectedStartDate, while the label shows 01.
        assertEquals(Arrays.asList(2032, 0, 2),
                Arrays.asList(edit.selectedStartDate.year, edit.selectedStartDate.month, edit.selectedStartDate.day));

        Consumer<Dialog> time = d -> {
            TimePicker picker = d.findViewById(R.id.time_picker);
            picker.setHour(21);
            picker.setMinute(45);
        };
        assertFalse(pick(edit.binding.timeButton, R.id.time_picker_negative, time).isShowing());
        assertEquals("07:05", text(root, R.id.selected_time_text));
        assertFalse(pick(edit.binding.timeButton, R.id.time_picker_positive, time).isShowing());
        assertEquals("21:45", text(root, R.id.selected_time_text));
        // selectedTime holds the picked hour and minute as numbers, and the label pads them to two
        // digits, as "07:05" shows.
        assertEquals(Arrays.asList(21, 45), Arrays.asList(edit.selectedTime.hour, edit.selectedTime.minute));
    }

    @Test
    public void theIconSheetShowsEveryIconAndATapSetsItAndClosesTheSheet() {
        CreateNotificationActivity create = build(CreateNotificationActivity.class, null);
        // A new create screen starts with the notify_active icon.
        assertEquals(R.drawable.notify_active, shadowOf(create.binding.iconView.getDrawable()).getCreatedFromResId());
        Dialog sheet = open(create.findViewById(R.id.selected_icon));
        GridView grid = sheet.findViewById(R.id.icon_grid_view);
        // Icon resources are looked up by name from NotificationIcons.NAMES, and the grid's items
        // are those resource ids.
        int icon = ctx.getResources().getIdentifier(NotificationIcons.NAMES[5], "drawable", ctx.getPackageName());
        assertEquals(NotificationIcons.NAMES.length, grid.getAdapter().getCount());
        assertEquals(icon, grid.getAdapter().getItem(5));

        grid.performItemClick(null, 5, 5);
        // Runs what the tap posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // selectedIcon keeps the icon's name, while the view shows its resource.
        assertEquals(NotificationIcons.NAMES[5], create.selectedIcon);
        assertEquals(icon, shadowOf(create.binding.iconView.getDrawable()).getCreatedFromResId());
        assertFalse(sheet.isShowing());
    }
}
