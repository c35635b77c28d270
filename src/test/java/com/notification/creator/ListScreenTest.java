/*
 * Runs NotificationListActivity under Robolectric against rows already in the database and checks
 * what the screen shows and does. It covers card texts in the saved order, the fallback when that
 * order cannot be read, the rewrite of numeric icons, deletion by long press, the notification
 * permission dialog, the drag handle, the menu pages and the banner ad. Each test stores its rows
 * first and only then calls launch(), because the activity reads the stored rows when it starts.
 * The helpers texts, titles and card read the RecyclerView children laid out at that moment, so
 * they see the rendered cards rather than the adapter's data.
 */
package com.notification.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import adsdk.BannerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.notification.db.NotificationItem;
import app.notify.NotificationStore;

import com.google.android.gms.internal.ads.NotificationIcons;
import com.notification.creator.notification_list_activity.PrivacyPolicyActivity;
import com.notification.creator.notification_list_activity.TutorialActivity;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

import date.CalendarDate;
import frequency.FrequencyConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import notifylist.NotificationListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The list screen, started with items already stored. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest extends AppTestSupport {
    /**
     * One repeat setting shared by every stored item, so the rows differ only in title, remaining
     * count and icon.
     */
    private static final FrequencyConfig DAILY = new FrequencyConfig(0, 0, 0, 1, 0);
    /**
     * Taken once per test instance; every item starts at this Calendar, and the first test builds
     * its expected date text from its year, month and day.
     */
    private final Calendar start = minutesFromNow(60);

    /**
     * Runs before every test, so launching shows no permission dialog; the permission test denies
     * it again after this has run.
     */
    @Before
    public void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * setup() takes the activity through create, start and resume; the idle() afterwards runs
     * whatever was posted to the main looper during that, so callers read the list only after that
     * queued work has run.
     */
    private NotificationListActivity launch() {
        NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first walk that collects the text of every TextView in child order; other leaf views
     * add nothing. For a card this gives title, message, date and count label, as the first test
     * shows.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Takes the first text of each laid-out child, which is the card's title; items the
     * RecyclerView has not laid out are not included.
     */
    private static List<String> titles(NotificationListActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.binding.notifyList.getChildCount(); i++) {
            titles.add(texts(activity.binding.notifyList.getChildAt(i)).get(0));
        }
        return titles;
    }

    /**
     * position is an index among the RecyclerView's current children, not an adapter position.
     */
    private static View card(NotificationListActivity activity, int position, int id) {
        return activity.binding.notifyList.getChildAt(position).findViewById(id);
    }

    @Test
    public void launchShowsTheStoredItemsAsCardsInTheSavedOrder() throws Exception {
        // The three counts cover the three labels: a number of remaining repeats, REPEAT_INFINITY
        // and zero, shown below as Remaining 3, Infinite and Done.
        NotificationItem limited = store(item("Pill", "3", start, DAILY));
        NotificationItem infinite = store(item("Walk", "REPEAT_INFINITY", start, DAILY));
        NotificationItem done = store(item("Call", "0", start, DAILY));
        // The saved order puts the last stored item first, so the card order asserted below can
        // only come from this list and not from insertion order.
        NotificationStore.saveSortedNotifications(ctx, new ArrayList<>(Arrays.asList(done.notifyId, limited.notifyId, infinite.notifyId)));
        NotificationListActivity activity = launch();

        // The expected date comes from CalendarDate built from start's fields, so the assertion
        // does not fix a display format.
        String date = new CalendarDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).toDisplayText();
        assertEquals(Arrays.asList("Call", "Call message", date, "Done"), texts(activity.binding.notifyList.getChildAt(0)));
        assertEquals(Arrays.asList("Pill", "Pill message", date, "Remaining 3"), texts(activity.binding.notifyList.getChildAt(1)));
        assertEquals(Arrays.asList("Walk", "Walk message", date, "Infinite"), texts(activity.binding.notifyList.getChildAt(2)));
        // Of the two cards checked, the middle one hides its bottom margin and the last one keeps
        // it.
        assertEquals(View.GONE, card(activity, 1, R.id.card_bottom_margin).getVisibility());
        assertEquals(View.VISIBLE, card(activity, 2, R.id.card_bottom_margin).getVisibility());
        // A holder bound to the limited card and then to the infinite one takes the normal colours.
        NotificationListAdapter adapter = (NotificationListAdapter) activity.binding.notifyList.getAdapter();
        NotificationListAdapter.NotificationViewHolder holder = (NotificationListAdapter.NotificationViewHolder) adapter.onCreateViewHolder(activity.binding.notifyList, 0);
        // Adapter positions follow the saved order: 1 is Pill with a count of 3 and 2 is Walk with
        // REPEAT_INFINITY.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(ctx.getColor(R.color.notify_text), holder.titleView.getCurrentTextColor());
        assertEquals(ctx.getColor(R.color.white), ((ColorDrawable) holder.cardView.getBackground()).getColor());
        assertEquals("Notification Creator", activity.binding.toolBar.getTitle());
        // The permission is granted, so no dialog asks for it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anUnreadableSavedOrderFallsBackToTheDatabaseIds() throws Exception {
        NotificationItem first = store(item("First", "3", start, DAILY));
        NotificationItem second = store(item("Second", "3", start, DAILY));
        // Writes to the preferences file and key the saved order is kept under; the array holds a
        // string that is not an id. commit() writes at once, before launch reads it.
        ctx.getSharedPreferences("sortedNotifyArrayData", 0).edit().putString("sortedNotifyArrayJson", "[\"x\"]").commit();

        // With the order unreadable, the cards follow database ids, first stored first.
        assertEquals(Arrays.asList("First", "Second"), titles(launch()));
        // Reading the order afterwards gives the same ids in the same order.
        assertEquals(Arrays.asList(first.notifyId, second.notifyId), NotificationStore.loadSortedNotifications(ctx));
    }

    @Test
    public void numericIconsBecomeNamesAndAreSaved() throws Exception {
        NotificationItem known = item("Known", "3", start, DAILY);
        // The icon is stored as a number, the decimal form of an entry of IDS; launching is
        // expected to replace it with the name at the same index.
        known.notificationIcon = String.valueOf(NotificationIcons.IDS[3]);
        NotificationItem unknown = item("Unknown", "3", start, DAILY);
        // A number the test expects to match no entry of IDS.
        unknown.notificationIcon = "12345";
        store(known);
        store(unknown);
        launch();

        // The value is read back from the database, so this checks the saved row and not just the
        // card.
        assertEquals(NotificationIcons.NAMES[3], awaitRow(known.notifyId, row -> NotificationIcons.NAMES[3].equals(row.notificationIcon)).notificationIcon);
        // Only p[0..98] are searched; no match gives n[99].
        assertEquals(NotificationIcons.NAMES[99], awaitRow(unknown.notifyId, row -> NotificationIcons.NAMES[99].equals(row.notificationIcon)).notificationIcon);
    }

    @Test
    public void longPressAndOkDeletesTheItemItsAlarmAndItsPlaceInTheOrder() throws Exception {
        NotificationItem gone = store(item("Gone", "3", start, DAILY));
        NotificationItem kept = store(item("Kept", "3", start, DAILY));
        NotificationListActivity activity = launch();
        AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
        // Launching leaves one alarm scheduled for each stored item.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // A finger held on the card and lifted: the dialog opens, the update screen does not.
        View pressed = card(activity, 0, R.id.notify_list_card_item);
        // Down and up share the down time, as one gesture; the second of idling between them is
        // longer than Android's default long-press timeout of 500 ms.
        long down = SystemClock.uptimeMillis();
        pressed.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pressed.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this notification?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(onWorker(() -> dao().getByNotifyId(gone.notifyId)));
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // The remaining alarm's PendingIntent carries the kept item's notifyId as its request
        // code, so the deleted item's alarm is the one that was cancelled.
        assertEquals(kept.notifyId, shadowOf(alarms.get(0).operation).getRequestCode());
        assertEquals("Notification removed", ShadowToast.getTextOfLatestToast());
        // The deleted id is also dropped from the saved order, and its card from the list.
        assertEquals(Arrays.asList(kept.notifyId), NotificationStore.loadSortedNotifications(ctx));
        assertEquals(Arrays.asList("Kept"), titles(activity));
    }

    @Test
    public void withoutThePermissionADialogAsksForIt() {
        // Undoes the grant made in @Before, so launch shows the information dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationListActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Information", shadowOf(dialog).getTitle().toString());

        // Confirming the dialog requests exactly POST_NOTIFICATIONS.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Dismissing asks as well.
        activity = launch();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void pressingTheHandleHidesTheMarginAndDragsOnlyWhereEnabled() throws Exception {
        store(item("Only", "3", start, DAILY));
        NotificationListActivity activity = launch();
        View card = activity.binding.notifyList.getChildAt(0);
        ItemTouchHelper touchHelper = ((NotificationListAdapter) activity.binding.notifyList.getAdapter()).touchHelper;
        // The same DOWN event is dispatched twice, before and after drag directions are switched
        // on.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0);

        // The app's callback gives no drag directions: the press only hides the margin.
        card.findViewById(R.id.hamburger_icon).dispatchTouchEvent(down);
        assertEquals(View.GONE, card.findViewById(R.id.card_bottom_margin).getVisibility());
        assertNull(touchHelper.mSelected);

        ((ItemTouchHelper.SimpleCallback) touchHelper.mCallback).mDefaultDragDirs = 3;
        card.findViewById(R.id.hamburger_icon).dispatchTouchEvent(down);
        assertSame(card, touchHelper.mSelected.itemView);
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG.
        assertEquals(2, touchHelper.mActionState);
    }

    @Test
    public void menuOpensThePagesInAWebViewKeepingTheirOwnHost() throws Exception {
        NotificationListActivity list = launch();
        // Each row holds the menu item id, the page activity it should start and the URL that page
        // should load.
        Object[][] pages = {
            {R.id.privacy_policy, PrivacyPolicyActivity.class, "https://developer.example/notifications-creator-privacy-policy/"},
            {R.id.feedback, TutorialActivity.class, "https://developer.example/notifications-creator-tutorial/"},
        };
        for (Object[] page : pages) {
            list.onOptionsItemSelected(new RoboMenuItem((Integer) page[0]));
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(((Class<?>) page[1]).getName(), started.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(((Class<?>) page[1]).asSubclass(Activity.class), started).setup().get();
            WebView webView = null;
            // The webView field may be filled after setup returns, so this waits up to 100 rounds
            // of 20 ms, about 2 seconds, running the main looper each round.
            for (int i = 0; i < 100 && webView == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                webView = activity instanceof PrivacyPolicyActivity ? ((PrivacyPolicyActivity) activity).webView : ((TutorialActivity) activity).webView;
            }
            assertEquals(page[2], shadowOf(webView).getLastLoadedUrl());
            // A URL that extends the page's own URL stays in the WebView: false means the load is
            // not overridden.
            assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, page[2] + "more"));
            // Another host is overridden and handed to an ACTION_VIEW intent, which the next lines
            // check.
            assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/"));
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals("https://elsewhere.example/", out.getDataString());
        }
    }

    @Test
    @Config(qualifiers = "w392dp-h800dp")
    public void theBannerGetsAnAdaptiveSizeAndLiftsTheContent() throws Exception {
        // The @Config qualifiers give a screen 392 dp wide; Robolectric's default density is mdpi,
        // so one dp is one pixel.
        NotificationListActivity activity = launch();
        // Waits up to about 2 seconds for the banner to be added to its frame.
        for (int i = 0; i < 100 && activity.binding.bannerAdViewFrame.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BannerView banner = (BannerView) activity.binding.bannerAdViewFrame.getChildAt(0);
        // The banner is as wide as the screen in dp.
        assertEquals(392, banner.adSize.width);
        assertEquals(61, banner.adSize.height);
        assertTrue(banner.adSize.adaptive);
        // The content's bottom margin is the banner height in pixels plus 20: at mdpi, 61 + 20 =
        // 81.
        assertEquals(banner.adSize.getHeightInPixels(activity) + 20,
                ((ViewGroup.MarginLayoutParams) activity.binding.mainContent.getLayoutParams()).bottomMargin);
    }
}
