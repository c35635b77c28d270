/*
 * Holds one notification's stored fields and turns them into a system notification. These are
 * text, a start date and time, a repeat frequency split into five units, a count string, an icon
 * name and integer flags. The checked constructor copies values out of CalendarDate, TimeOfDay,
 * FrequencyConfig and RepeatCount and sets isNotify to 1. The no-argument constructor leaves every
 * field zero or null for the DAO to fill. showNotification first creates a channel under the id
 * from getChannelId, then posts to that channel using notifyId as the notification id. cancelAlarm
 * rebuilds the broadcast PendingIntent keyed by notifyId.
 */
package app.notification.db;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import com.google.android.gms.internal.ads.RepeatCount;
import com.notification.creator.R;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;
import com.notification.creator.set_alarm.ReceiveBroadcast;

import date.CalendarDate;
import date.TimeOfDay;

import frequency.FrequencyConfig;

import java.io.Serializable;

public final class NotificationItem implements Serializable {

    /**
     * Serves as the notification id, the alarm request code and part of the channel id and group
     * key, so items sharing an id replace each other's notification.
     */
    public int notifyId;

    public String              title;
    public String              message;
    public int                 year;
    public int                 month;
    public int                 day;
    public int                 hour;
    public int                 minute;

    public int freqYear;
    public int freqMonth;
    public int freqWeek;
    public int freqDay;
    public int freqHour;

    /**
     * Flags are integers, not booleans: showNotification enables vibration only when isVibration
     * is exactly 1.
     */
    public int isNotify;
    public String notificationIcon;
    public String notifyCount;
    public int isVibration;

    /**
     * An empty title or message throws too, not only null. A null date, time, frequency or count
     * also throws.
     */
    public NotificationItem(String title, String message, CalendarDate date, TimeOfDay time, FrequencyConfig frequency, RepeatCount count, String notificationIcon, int isVibration) {
        if (title == null || message == null || title.isEmpty() || message.isEmpty()) {
            throw new NullPointerException("Notify title or Notify message is empty.");
        }
        this.title            = title;
        this.message          = message;
        this.year             = date.year;
        this.month            = date.month;
        this.day              = date.day;
        this.hour             = time.hour;
        this.minute           = time.minute;
        this.freqYear         = frequency.years;
        this.freqMonth        = frequency.months;
        this.freqWeek         = frequency.weeks;
        this.freqDay          = frequency.days;
        this.freqHour         = frequency.hours;
        this.notifyCount      = count.repeatType;
        this.isNotify         = 1;
        this.notificationIcon = notificationIcon;
        this.isVibration      = isVibration;
    }

    /**
     * Used by the DAO readers, which assign each field afterwards; no validation runs here.
     */
    public NotificationItem() {}

    /**
     * チャンネルIDを作成します
     */
    public final String getChannelId() {
        String channel_id = notifyId + "_Notification_USE_VIBRATION";
        // Any value other than 0 keeps the vibrating suffix; e.g. notifyId 7 with isVibration 0
        // gives "7_Notification_NOT_USE_VIBRATION", with 1 gives "7_Notification_USE_VIBRATION".
        if(isVibration == 0) {
            channel_id = notifyId + "_Notification_NOT_USE_VIBRATION";
        }
        return channel_id;
    }

    /**
     * 登録しているアラームを削除します。
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public final void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager.cancel matches PendingIntents by request code and Intent.filterEquals,
        // which compares action and target class but not extras, so these must equal the values
        // used when the alarm was set.
        Intent intent = new Intent(context, ReceiveBroadcast.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("ACTION_CUSTOM_NOTIFICATION");
        intent.putExtra("notifyId", notifyId);
        PendingIntent pendingIntent
                = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        // The toast appears on every call, whether or not an alarm was registered.
        Toast.makeText(context, R.string.notification_removed, Toast.LENGTH_SHORT).show();
    }

    /**
     * カウントを取得します。
     * @return RepeatCount
     */
    public final RepeatCount getCount() {
        return new RepeatCount(notifyCount);
    }

    /**
     * スケジュールを取得します。
     * @return FrequencyConfig
     */
    public final FrequencyConfig getSchedule() {
        // Builds a new FrequencyConfig from the five stored ints on each call; changing it does
        // not alter this item.
        return new FrequencyConfig(freqYear, freqMonth, freqWeek, freqDay, freqHour);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //
    // 以下、通知関連のメソッド
    //
    //////////////////////////////////////////////////////////////////////////////////////
    public final void showNotification(Context context) {
        @SuppressLint({"NewApi"})
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        @SuppressLint("NewApi") NotificationManager notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If a channel with this id already exists, Android keeps its importance and vibration and
        // updates only name and description, which is why the vibration choice is part of the id.
        @SuppressLint("NewApi") NotificationChannel channel = new NotificationChannel(getChannelId().toString(), "Notified '" + this.title, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Custom notification. Notification title:" + this.title);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Raises importance from the DEFAULT passed to the constructor to HIGH before the channel
        // is registered.
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // Net effect of the three vibration calls: vibration is on only when isVibration == 1;
        // e.g. isVibration 0 or 2 leaves it off.
        channel.enableVibration(false);
        channel.setShowBadge(true);
        channel.enableVibration(true);
        if(isVibration != 1) {
            channel.enableVibration(false);
        }
        notification.createNotificationChannel(channel);
        // Looks up a drawable by the stored name; getIdentifier returns 0 when no drawable of that
        // name exists.
        int resourceId = context.getResources().getIdentifier(this.notificationIcon, "drawable", context.getPackageName());
        // Request code 0 and the same target for every item, so all notifications share one
        // PendingIntent that opens NotificationListActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, NotificationListActivity.class), PendingIntent.FLAG_IMMUTABLE);
        @SuppressLint("NewApi") Notification.Builder builder = new Notification.Builder(context, getChannelId().toString())
                .setSmallIcon(resourceId)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis());
        // Only a stored count of "1" makes the notification dismiss itself when tapped.
        if (getCount().repeatType.equals("1")) {
            builder.setAutoCancel(true);
        }
        // The group key joins id and title, e.g. notifyId 3 with title "A" gives
        // "CUSTOM_NOTIFICATION_3_A", so each item forms its own group.
        @SuppressLint("NewApi") Notification notifi = builder.setGroup("CUSTOM_NOTIFICATION_" + notifyId + "_" + title)
                .build();
        // Posting under notifyId replaces any notification the app already shows with the same id.
        notificationManager.notify(notifyId, notifi);
    }
}
