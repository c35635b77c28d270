/*
 * Hosts the main notification list screen. onCreate works in a fixed order: on Android 13 and
 * later it may explain and request notification permission; it compares the stored version code
 * with the installed one and reschedules every saved alarm after an upgrade; it sets up the
 * toolbar; it loads the banner ad off the main thread; it fills the list; and it registers
 * ReceiveBroadcast for connectivity, boot, reboot and package events. onDestroy unregisters that
 * receiver, and the options menu opens the policy and tutorial screens.
 */
package com.notification.creator.notification_list_activity.list_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import app.wire.AdsHelper;

import app.alarm.AlarmScheduler;

import databinding.NotificationListBinding;

import com.notification.creator.R;
import com.notification.creator.notification_list_activity.PrivacyPolicyActivity;
import com.notification.creator.notification_list_activity.TutorialActivity;
import com.notification.creator.set_alarm.ReceiveBroadcast;

import app.notification.db.NotificationItem;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.NotificationLoader;

import notifylist.AdSizeRunnable;
import notifylist.AddNotificationClickListener;
import notifylist.EmptyCallback;
import notifylist.ListInitializer;
import notifylist.NotificationResultHandler;
import notifylist.PermissionDismissListener;
import notifylist.PermissionRequestClickListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationListActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;
  public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
  public NotificationListBinding binding;
  public Context appContext;
  /** Registered in onCreate and unregistered in onDestroy. */
  public ReceiveBroadcast mReceiver;

  public NotificationListActivity() {
    // The launcher is registered in the constructor because registerForActivityResult must be
    // called before the activity reaches STARTED. Results are handled by
    // NotificationResultHandler.
    permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotificationResultHandler(this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = NotificationListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    appContext = getApplicationContext();
    
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Registered before the dialog is shown, so the OK and dismiss listeners both hold a ready
      // launcher for the POST_NOTIFICATIONS request.
      androidx.activity.result.ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        new androidx.fragment.app.b_2()
      );
      int permissionState = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS);
      // The dialog is built only while the permission is not granted. If it is already granted,
      // nothing is shown.
      if (permissionState != PackageManager.PERMISSION_GRANTED) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.ThemeOverlay_Base_Dialog_Alert);
        // The builder's AlertParams are filled in directly. Title and message are resolved through
        // the params' own context.
        AlertController.AlertParams dialogParams = dialogBuilder.P;
        dialogParams.mTitle = dialogParams.mContext.getText(R.string.info_dialog_title);
        dialogParams.mMessage = dialogParams.mContext.getText(R.string.notification_permission_ask_dialog_message);
        dialogParams.mPositiveButtonText = "OK";
        dialogParams.mPositiveButtonListener = new PermissionRequestClickListener(notificationPermissionLauncher);
        dialogParams.mOnDismissListener = new PermissionDismissListener(notificationPermissionLauncher);
        dialogBuilder.create().show();
      }
    }

    Context context = appContext;
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    // The defaults apply when nothing is stored yet. Example: on a first run with installed code
    // 3, the stored default 1 makes 3 > 1 true, so alarms are rescheduled; with installed code 1
    // they are not.
    int prevVersionCode = pref.getInt("VersionCode", 1); // default version code, before save.
    String prevVersionName = pref.getString("VersionName", "1.0"); // default version name before save.
    PackageInfo packageInfo = null;
    try { packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA); }
    catch(PackageManager.NameNotFoundException e) { e.printStackTrace(); }
    int currentVersionCode = packageInfo.versionCode;
    String currentVersionName = packageInfo.versionName;
    // The current version is saved before the comparison. The next launch then reads the new code,
    // so rescheduling happens once per upgrade.
    editor.putInt("VersionCode", currentVersionCode);
    editor.putString("VersionName", currentVersionName);
    editor.apply();
    // Example: stored 4 and installed 5 gives true. Equal codes, or a lower installed code, skip
    // rescheduling.
    boolean isPlanningToUpdate = currentVersionCode > prevVersionCode;
    if(isPlanningToUpdate){
      AlarmScheduler alarmScheduler = new AlarmScheduler(appContext);
      NotificationLoader notificationLoader = new NotificationLoader(appContext);
      ArrayList<NotificationItem> items;
      try {
        // start followed by join runs the loader on its own thread but blocks here until it ends,
        // so items is complete when scheduleAll runs.
        notificationLoader.start();
        notificationLoader.join();
        items = notificationLoader.notifications;
      } catch (InterruptedException e) {
        Toast.makeText(appContext, R.string.failed_to_acquire_data, Toast.LENGTH_SHORT).show();
        // If interrupted, the user sees a toast and an empty list is scheduled instead.
        items = new ArrayList<>();
      }
      alarmScheduler.scheduleAll(items);
    }
    /************ alarm setting pre process end ***************************/
    binding.toolBar.setTitle(R.string.app_name);
    binding.toolBar.setTitleTextColor(getColor(R.color.white));
    getDelegate().setSupportActionBar(binding.toolBar);

    // shutdown() lets the submitted task finish, then ends the pool's threads.
    ExecutorService listLoaderPool = Executors.newFixedThreadPool(8);
    // ListLoaderRunnable runs on a pool thread; its UI work is posted back to the banner view.
    listLoaderPool.submit(new ListLoaderRunnable());
    listLoaderPool.shutdown();

    // The list is filled after the toolbar is set up. It gets the same binding and this activity.
    ListInitializer listInitializer = new ListInitializer(binding, this);
    listInitializer.initialize();
    binding.notifyAddButton.setOnClickListener(new AddNotificationClickListener(this));

    // ReceiveBroadcast
    ComponentName recieve = new ComponentName(appContext, ReceiveBroadcast.class);
    // Enables the ReceiveBroadcast component at package level without killing the app. This is
    // separate from the runtime registration below.
    appContext.getPackageManager()
        .setComponentEnabledSetting(
            recieve, // 수신기 등록
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
    // BroadcastReceiver 인스턴스 생성
    mReceiver = new ReceiveBroadcast();

    // IntentFilter 객체 생성.
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    // 필터에 Action 추가.
    filter.addAction(Intent.ACTION_LOCKED_BOOT_COMPLETED);
    filter.addAction(Intent.ACTION_BOOT_COMPLETED);
    filter.addAction(Intent.ACTION_REBOOT);
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);

    // 리시버에 Intent-filter 등록.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // The flagged overload exists from API 33. RECEIVER_NOT_EXPORTED limits delivery to system
      // broadcasts and this app's own broadcasts.
      registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(mReceiver, filter);
    }
  }

  @Override
  public final void onDestroy() {
    // This pairs with the registration at the end of onCreate. It runs before super so the
    // receiver is released while the activity is still valid.
    unregisterReceiver(mReceiver);
    super.onDestroy();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.list_activity_option_menu, menu);
    return true;
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    switch (id) {
      case R.id.privacy_policy:
        Intent privacyPolicyPageIntent = new Intent(this, PrivacyPolicyActivity.class);
        startActivity(privacyPolicyPageIntent);
        break;
      // The feedback menu item opens TutorialActivity.
      case R.id.feedback:
        Intent FeedBackPageIntent = new Intent(this, TutorialActivity.class);
        startActivity(FeedBackPageIntent);
        break;
    }
    // Both cases still fall through to the superclass, and its result is returned even after an
    // activity has been started.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Runs on the pool thread. It starts the ad load with an empty callback, then posts
   * AdSizeRunnable to the banner frame so the sizing runs on the UI thread.
   */
  public final class ListLoaderRunnable implements Runnable {
    public final NotificationListActivity this$0 = NotificationListActivity.this;

    @Override
    public final void run() {
      EmptyCallback callback = new EmptyCallback();
      AdsHelper.loadAds(NotificationListActivity.this, callback);
      AdSizeRunnable sizeRunnable = new AdSizeRunnable(this, binding.bannerAdViewFrame);
      binding.bannerAdViewFrame.post(sizeRunnable);
    }
  }
}
