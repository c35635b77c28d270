/*
 * Reacts to broadcasts. On a normal or locked boot, and on a package being added, it loads all
 * saved notifications and schedules their alarms. On the custom notification action it shows the
 * carried notification and reschedules it while repeats remain. In each case the loader thread is
 * joined inside onReceive, so scheduling always sees the finished list.
 */
package com.notification.creator.set_alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.internal.ads.RepeatCount;
import com.notification.creator.R;

import java.util.ArrayList;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmUpdater;

import app.notification.db.NotificationItem;

import app.ui.NotificationLoader;

public class ReceiveBroadcast extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // 1. ACTION_BOOT_COMPLETED 에 의한 My application After Rebooting
    if (Intent.ACTION_BOOT_COMPLETED.equals(action) || Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action)) {
      NotificationLoader notificationLoader = new NotificationLoader(context);
      ArrayList<NotificationItem> items;
      try {
        notificationLoader.start();
        notificationLoader.join();
        items = notificationLoader.notifications;
      } catch (InterruptedException e) {
        Toast.makeText(context, R.string.failed_to_acquire_data, Toast.LENGTH_SHORT).show();
        items = new ArrayList<>();
      }
      AlarmScheduler alarmScheduler = new AlarmScheduler(context);
      // On interruption an empty list reaches scheduleAll, so no alarms are set in that pass.
      alarmScheduler.scheduleAll(items);
    }

    if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
      NotificationLoader notificationLoader = new NotificationLoader(context);
      ArrayList<NotificationItem> items;
      try {
        notificationLoader.start();
        notificationLoader.join();
        items = notificationLoader.notifications;
      } catch (InterruptedException e) {
        Toast.makeText(context, R.string.failed_to_acquire_data, Toast.LENGTH_SHORT).show();
        items = new ArrayList<>();
      }
      AlarmScheduler alarmScheduler = new AlarmScheduler(context);
      alarmScheduler.scheduleAll(items);
    }
    if ("ACTION_CUSTOM_NOTIFICATION".equals(action)) {
      // The extra must hold a serialized NotificationItem under this key. The item and its count
      // are used without a null check.
      NotificationItem notificationItem = (NotificationItem) intent.getSerializableExtra("NotificationData");
      RepeatCount count = notificationItem.getCount();
      // A disabled item (isNotify 0) or a finished count returns without rescheduling, which ends
      // the chain of alarms for that item.
      if(notificationItem.isNotify == 0 || count.isFinished())
        return; // do not anything! When set item to disable notify, or count member is disabled.
      //noinspection ConstantConditions
      if(count.repeatType.equals("REPEAT_INFINITY")){
        // An infinite repeat is shown and rescheduled without changing any count.
        notificationItem.showNotification(context);
        AlarmUpdater alarmUpdater = new AlarmUpdater(context);
        alarmUpdater.updateAndReschedule(notificationItem);
      }
      else{
        if(count.isLimited())
        {
          notificationItem.showNotification(context);
          //noinspection ConstantConditions
          int countInt;
          try {
            // A limited repeat stores its remaining count as a numeric string in repeatType.
            countInt = Integer.parseInt(count.repeatType);
          }
          catch(NumberFormatException format){
            // Rethrown with a message, so the exception leaves onReceive. The notification has
            // already been shown at that point.
            throw new NumberFormatException("Notification count is infinity. This have stored REPEAT_INFINITY.");
          }
          // Example: repeatType "3" gives "2", which is written to notifyCount before the item is
          // rescheduled.
          String countUpdated = (countInt - 1) + "";
          notificationItem.notifyCount = countUpdated;
          AlarmUpdater alarmUpdater = new AlarmUpdater(context);
          alarmUpdater.updateAndReschedule(notificationItem);
        }
      }
    }
  }
}
