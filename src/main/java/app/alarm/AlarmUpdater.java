/*
 * Moves an existing notification to its next fire time and re-arms its alarm. updateAndReschedule
 * computes that time with delayUntil, copies its calendar fields into the item, starts an
 * UpdateThread to save the item and calls setAlarm. setAlarm rebuilds the alarm time from those
 * same fields and shows a toast naming the next time.
 */
package app.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.notification.db.NotificationItem;
import app.notify.DelayCalculator;

import com.notification.creator.AppDatabase;
import com.notification.creator.R;
import com.notification.creator.set_alarm.ReceiveBroadcast;

import date.CalendarDate;
import date.TimeOfDay;

import java.util.Calendar;

public final class AlarmUpdater extends DelayCalculator {

	public final Context context;

	public AlarmUpdater(@NonNull Context context) {
		this.context = context;
	}

	/**
	 * delay is an absolute time in milliseconds. A date is shown unless that time falls today, in
	 * which case only the hour and minute are shown.
	 */
	public void showNextToast(long delay) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(delay);
		CalendarDate date =
				new CalendarDate(
						calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

		int messageId;
		if (!date.isToday()) {
			messageId = R.string.next_notify;
			Toast.makeText(context,
							context.getString(messageId, date.toDisplayText()), Toast.LENGTH_LONG)
					.show();
		} else {
			TimeOfDay timeOfDay =
					new TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
			messageId = R.string.next_notify_today;
			Toast.makeText(context,
							context.getString(messageId, timeOfDay.toDisplayText()), Toast.LENGTH_LONG)
					.show();
		}
	}

	public final class UpdateThread extends Thread {

		public final NotificationItem data;

		public UpdateThread(NotificationItem data) {
			this.data = data;
		}

		@WorkerThread
		@Override
		public void run() {
			AppDatabase db = AppDatabase.getDatabase(context);
			db.notificationDao().update(data);
		}
	}

	@MainThread
	public void updateAndReschedule(NotificationItem data) {
		long delay = DelayCalculator.delayUntil(data);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(delay);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		// month is Calendar's zero-based value, which matches the calendar.set call in setAlarm
		// that reads these fields back.
		data.year = (year);
		data.month = (month);
		data.day = (dayOfMonth);
		data.hour = (hourOfDay);
		data.minute = (minute);
		Thread th = new UpdateThread(data);
		try {
			// The thread is not joined, so the database update may still be running while setAlarm
			// arms the alarm; both work from the fields set above.
			th.start();
			setAlarm(data);
		} catch (IllegalStateException e) {
			Toast.makeText(this.context, R.string.failed_to_update, Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint({"UnspecifiedImmutableFlag", "InlinedApi"})
	@MainThread
	public synchronized void setAlarm(NotificationItem data) {
		// A finished item gets neither an alarm nor a toast.
		if (data.getCount().isFinished()) {
			return;
		}
		Intent intent = new Intent(context, ReceiveBroadcast.class);
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction("ACTION_CUSTOM_NOTIFICATION");

		intent.putExtra("NotificationData", data);

		// notifyId is also the request code used in AlarmScheduler, so FLAG_CANCEL_CURRENT
		// replaces the alarm set there for the same id.
		PendingIntent alarmManagerPendingIntent = PendingIntent.getBroadcast(
				context, data.notifyId, intent,
				PendingIntent.FLAG_CANCEL_CURRENT
						| PendingIntent.FLAG_IMMUTABLE
		);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		Calendar calendar = Calendar.getInstance();
		// set leaves seconds and milliseconds at their values from the current time. For example,
		// at 10:15:42.300 a target of 18:30 fires at 18:30:42.300.
		calendar.set(data.year, data.month, data.day, data.hour, data.minute);
		alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				alarmManagerPendingIntent);

		calendar = Calendar.getInstance();
		calendar.set(data.year, data.month, data.day, data.hour, data.minute);

		showNextToast(calendar.getTimeInMillis());
	}
}
