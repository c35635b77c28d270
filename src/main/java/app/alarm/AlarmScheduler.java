/*
 * Stores new notifications and schedules exact alarms that deliver them to ReceiveBroadcast.
 * insertNotification inserts the record on an InsertThread and waits for it, then appends the
 * generated row id to the sorted id list kept as JSON in shared preferences. It then calls
 * scheduleAndShow with that id. scheduleAll re-arms alarms for items that already carry an id and
 * skips those whose count is finished. Each alarm's PendingIntent uses the notification id as its
 * request code, so scheduling the same id again replaces the earlier alarm.
 */
package app.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.notification.db.NotificationItem;
import app.notify.DelayCalculator;
import app.notify.NotificationStore;
import app.ui.ScheduleException;

import com.notification.creator.AppDatabase;
import com.notification.creator.R;
import com.notification.creator.set_alarm.ReceiveBroadcast;

import date.CalendarDate;
import date.TimeOfDay;

import java.util.ArrayList;
import java.util.Calendar;

import com.google.gson.Gson;

public final class AlarmScheduler extends DelayCalculator {


	public final Context context;

	public AlarmScheduler(@NonNull Context context) {
		this.context = context;
	}

	@WorkerThread
	@NonNull
	public ArrayList<Integer> insertNotification(@NonNull NotificationItem data)
			throws ScheduleException {
		InsertThread th = new InsertThread(data);
		try {
			th.start();
			// Waiting on join makes sure insertedId has been set before it is read below; an
			// interrupt becomes a ScheduleException.
			th.join();
		} catch (InterruptedException e) {
			throw new ScheduleException();
		}
		ArrayList<Integer> sortedNotifyArray = new NotificationStore().loadSortedNotifications(context);
		// The new id goes at the end, after the ids already loaded, and is narrowed from the long
		// row id to int.
		sortedNotifyArray.add((int) th.insertedId);
		Gson gson = new Gson();

		String str = gson.toJson(sortedNotifyArray);

		final SharedPreferences sharedPref = context.getSharedPreferences(
				"sortedNotifyArrayData", Context.MODE_PRIVATE);

		// apply writes the preferences asynchronously, while the returned list already holds the
		// same values in memory.
		sharedPref.edit().putString("sortedNotifyArrayJson", str).apply();

		scheduleAndShow(data, (int) th.insertedId);

		return sortedNotifyArray;
	}

	public final class InsertThread extends Thread {

		public final NotificationItem data;
		/**
		 * Set by run on the worker thread and read by insertNotification only after join.
		 */
		public long insertedId;

		public InsertThread(NotificationItem data) {
			this.data = data;
		}

		@WorkerThread
		@Override
		public void run() {
			AppDatabase db = AppDatabase.getDatabase(context);
			this.insertedId = db.notificationDao().insert(data);
		}
	}

	@MainThread
	public void scheduleAll(@NonNull ArrayList<NotificationItem> itr) {
		for (NotificationItem data : itr) {
			// An item whose id is 0 aborts the whole loop with an exception, and items handled
			// before it stay scheduled.
			if (data.notifyId == 0) {
				throw new IllegalArgumentException(
						"Please construct with NotificationData_2 that set notifyID.");
			}
			AlarmCanceller ac = new AlarmCanceller(context, data);
			if (data.getCount().isFinished()) {
				continue;
			}
			// The value from delayUntil is passed to setExact with RTC_WAKEUP, which takes an
			// absolute wall-clock time in milliseconds.
			long delay = DelayCalculator.delayUntil(data);

			Intent intent = new Intent(context, ReceiveBroadcast.class);
			intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.setAction("ACTION_CUSTOM_NOTIFICATION");

			intent.putExtra("NotificationData", data);

			// FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code
			// before this one is made, so the new extra is the one delivered.
			PendingIntent alarmManagerPendingIntent = PendingIntent.getBroadcast(
					context, data.notifyId, intent,
					PendingIntent.FLAG_CANCEL_CURRENT
							| PendingIntent.FLAG_IMMUTABLE
			);

			AlarmManager alarmManager =
					(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			if (!data.getCount().isFinished()) {
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, delay, alarmManagerPendingIntent);

			}
		}
	}

	@MainThread
	@SuppressLint("UnspecifiedImmutableFlag")
	public void scheduleAndShow(NotificationItem data, int notifyId) {
		if (notifyId == 0) {
			throw new IllegalArgumentException(
					"Please construct with NotificationData_2 that set notifyID.");
		}

		long delay = DelayCalculator.delayUntil(data);

		Intent intent = new Intent(context, ReceiveBroadcast.class);
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.setAction("ACTION_CUSTOM_NOTIFICATION");

		// The id is written into data before data is put in the intent, so the receiver gets the
		// stored id.
		data.notifyId = notifyId;

		intent.putExtra("NotificationData", data);

		PendingIntent alarmManagerPendingIntent = PendingIntent.getBroadcast(
				context, notifyId, intent,
				PendingIntent.FLAG_CANCEL_CURRENT
						| PendingIntent.FLAG_IMMUTABLE
		);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (!data.getCount().isFinished()) {
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, delay, alarmManagerPendingIntent);

		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(delay);
		// The alarm time decides the toast: it shows a date when the alarm falls on another day,
		// or hour and minute when it falls today.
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
}
