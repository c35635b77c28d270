/*
 * Deletes one stored notification and its alarm. removeAndSave runs the database delete on a
 * DeleteThread and waits for it. It then removes the notification's id from the sorted id list
 * loaded through NotificationStore, writes the list back as JSON to the "sortedNotifyArrayData"
 * preferences, cancels the alarm and returns the updated list.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.notification.db.NotificationItem;
import app.notify.NotificationStore;
import app.ui.ScheduleException;

import com.notification.creator.AppDatabase;

import java.util.ArrayList;

import com.google.gson.Gson;

public final class AlarmCanceller extends NotificationStore {

	public final Context context;
	public final NotificationItem data;

	public AlarmCanceller(@NonNull Context context, @NonNull NotificationItem data) {
		this.context = context;
		this.data = data;
	}

	@WorkerThread
	@NonNull
	public ArrayList<Integer> removeAndSave() throws ScheduleException {
		Thread th = new DeleteThread(data);
		try {
			th.start();
			// join blocks until the delete has finished, so the id list is rewritten only after
			// the row is gone; an interrupt becomes a ScheduleException.
			th.join();
		} catch (InterruptedException e) {
			throw new ScheduleException();
		}

		int removeId = data.notifyId;
		ArrayList<Integer> sortedNotifyArray = NotificationStore.loadSortedNotifications(context);
		// The Integer cast selects List.remove(Object), so the id value is removed rather than the
		// element at that index.
		sortedNotifyArray.remove((Integer) removeId);

		Gson gson = new Gson();

		String str = gson.toJson(sortedNotifyArray);

		final SharedPreferences sharedPref = context.getSharedPreferences(
				"sortedNotifyArrayData", Context.MODE_PRIVATE);

		sharedPref.edit().putString("sortedNotifyArrayJson", str).apply();

		data.cancelAlarm(context);
		return sortedNotifyArray;
	}

	public final class DeleteThread extends Thread {

		public final NotificationItem data;

		public DeleteThread(NotificationItem data) {
			this.data = data;
		}

		@WorkerThread
		@Override
		public void run() {
			AppDatabase db = AppDatabase.getDatabase(context);
			db.notificationDao().delete(data);
		}
	}
}
