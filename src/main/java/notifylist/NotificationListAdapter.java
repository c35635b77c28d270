/*
 * RecyclerView adapter for the saved notifications. Its constructor attaches a new ItemTouchHelper
 * to the list by repeating the helper's attach steps on its fields. It also turns any numeric icon
 * value into a drawable name, then updates that item and sets its alarm again. Finally it stores
 * the list's notifyIds, in order, as JSON in shared preferences. Binding fills one card per item
 * and colours limited-count items differently; a click opens the edit screen and a long press asks
 * whether to delete the item. Each holder's drag handle starts drags through the same helper.
 */
package notifylist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.NotificationIcons;
import com.google.gson.Gson;
import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.update_notification.UpdateNotificationActivity;
import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

import app.alarm.AlarmUpdater;
import compat.GestureDetectorWrapper;
import date.CalendarDate;
import itemaction.ItemActionListener;
import app.notification.db.NotificationItem;

import java.util.ArrayList;

public final class NotificationListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The caller's list is stored as given, and items are edited in place by the constructor.
     */
    public final ArrayList<NotificationItem> notifications;
    public final ItemActionListener listener;
    /**
     * Built and attached in the constructor; ItemTouchListener reads it to start drags.
     */
    public final ItemTouchHelper touchHelper;
    public final RecyclerView recyclerView;

    public NotificationListAdapter(Activity activity, RecyclerView recyclerView, ArrayList<NotificationItem> notifications, ListInitializer.ItemActionHandler listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.notifications = notifications;
        this.listener = listener;
        // The callback gets a new empty list of its own.
        touchHelper = new ItemTouchHelper(new NotificationTouchCallback(this, new ArrayList()));
        // attach the touch helper to the list, detaching it from any previous one
        if (touchHelper.mRecyclerView != recyclerView) {
            final RecyclerView.OnItemTouchListener itemTouchListener = touchHelper.mOnItemTouchListener;
            final RecyclerView previous = touchHelper.mRecyclerView;
            // Detaching from a previous list removes the decoration, the item touch listener and
            // the child attach listener, ends recover animations, and releases the velocity
            // tracker and gesture detection.
            if (previous != null) {
                previous.removeItemDecoration(touchHelper);
                touchHelper.mRecyclerView.mOnItemTouchListeners.remove(itemTouchListener);
                // Clears the intercepting listener only if it is this helper's, so another
                // listener's interception is kept.
                if (touchHelper.mRecyclerView.mInterceptingOnItemTouchListener == itemTouchListener) {
                    touchHelper.mRecyclerView.mInterceptingOnItemTouchListener = null;
                }
                final ArrayList attachListeners = touchHelper.mRecyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                // Runs once per recover animation, cancelling it and clearing its holder's view;
                // the list is emptied afterwards.
                for (int i = touchHelper.mRecoverAnimations.size() - 1; i >= 0; --i) {
                    final ItemTouchHelper.RecoverAnimation recoverAnimation = touchHelper.mRecoverAnimations.get(0);
                    recoverAnimation.mValueAnimator.cancel();
                    ItemTouchHelper.Callback.clearView(recoverAnimation.mViewHolder);
                }
                touchHelper.mRecoverAnimations.clear();
                touchHelper.mOverdrawChild = null;
                final VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.mVelocityTracker = null;
                }
                final ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = touchHelper.mItemTouchHelperGestureCallback;
                if (gestureListener != null) {
                    gestureListener.mShouldReactToLongPress = false;
                    touchHelper.mItemTouchHelperGestureCallback = null;
                }
                if (touchHelper.mGestureDetector != null) {
                    touchHelper.mGestureDetector = null;
                }
            }
            // Set before the registration below, which reads it back through
            // touchHelper.mRecyclerView.
            touchHelper.mRecyclerView = recyclerView;
            if (recyclerView != null) {
                final Resources resources = recyclerView.getResources();
                // Swipe velocity limits come from dimension resources, and the slop is the device
                // touch slop from ViewConfiguration.
                touchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.mSlop = ViewConfiguration.get(touchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                // The helper is registered three ways: as an item decoration, as an item touch
                // listener and as a child attach state listener.
                touchHelper.mRecyclerView.addItemDecoration(touchHelper);
                touchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchListener);
                final RecyclerView attached = touchHelper.mRecyclerView;
                // The attach listener list may still be null, so it is created on first use.
                if (attached.mOnChildAttachStateListeners == null) {
                    attached.mOnChildAttachStateListeners = new ArrayList<>();
                }
                attached.mOnChildAttachStateListeners.add(touchHelper);
                // A new gesture listener is created for each attach and wrapped in a
                // GestureDetectorWrapper on the list's context.
                touchHelper.mItemTouchHelperGestureCallback = touchHelper.new ItemTouchHelperGestureListener();
                touchHelper.mGestureDetector = new GestureDetectorWrapper(touchHelper.mRecyclerView.getContext(), touchHelper.mItemTouchHelperGestureCallback);
            }
        }

        // Every item is checked once, during construction and before any binding.
        for (NotificationItem notificationItem : notifications) {
            Context context = activity.getApplicationContext();

            //icons stored as numbers are replaced by their drawable names and the alarm is set again
            if (notificationItem.notificationIcon.matches("[+-]?\\d*(\\.\\d+)?")) {
                // Every part of the pattern is optional, so an empty string takes this path too,
                // as do values such as 12 or -3.5.
                String icon = notificationItem.notificationIcon;
                int[] iconInt = NotificationIcons.IDS;
                String iconIntString;
                int j = 0;
                // Only the first 99 entries of NotificationIcons.IDS are searched. With no match, j ends
                // at 99 before NotificationIcons.NAMES is read.
                for (j=0; j < 99; j++) {
                    // Ids are compared as text: an icon equal to the text of IDS[3] stops j at 3,
                    // so NAMES[3] becomes the icon name; IDS and NAMES are read by the same index.
                    iconIntString = "" + iconInt[j];
                    if (icon.equals(iconIntString)) break;
                }
                iconIntString = NotificationIcons.NAMES[j];
                notificationItem.notificationIcon = iconIntString;

                // A new AlarmUpdater on the application context is made for each converted item.
                AlarmUpdater alarmUpdater = new AlarmUpdater(context);
                // The UpdateThread is started before setAlarm, so both run at the same time; only
                // an IllegalStateException from either step is caught and shown as a toast.
                final Thread updateThread = alarmUpdater.new UpdateThread(notificationItem);
                try {
                    updateThread.start();
                    alarmUpdater.setAlarm(notificationItem);
                }
                catch (IllegalStateException ex) {
                    Toast.makeText(alarmUpdater.context, R.string.failed_to_update, Toast.LENGTH_SHORT).show();
                }
            }

        }
        // Example: items with notifyIds 5, 2 and 9 in that order are saved as the JSON text
        // [5,2,9].
        ArrayList<Integer> sortedNotifyId = new ArrayList<>();
        for (int i = 0; i < notifications.size(); i++) {
            sortedNotifyId.add(notifications.get(i).notifyId);
        }
        saveSortedOrder(sortedNotifyId);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        View listView = layoutInflater.inflate(R.layout.notify_list_card, parent,false);
        return new NotificationViewHolder(listView);
    }

    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility", "StringFormatMatches"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        // position indexes the same list whose size getItemCount reports.
        final NotificationItem notification = notifications.get(position);
        viewHolder.titleView.setText(notification.title);
        viewHolder.messageView.setText(notification.message);
        Resources resources = activity.getResources();
        // A recycled holder may have shown a limited item, so the normal colours are set first.
        int textColor = resources.getColor(R.color.notify_text, activity.getTheme());
        viewHolder.cardView.setCardBackgroundColor(resources.getColor(R.color.white, activity.getTheme()));
        viewHolder.titleView.setTextColor(textColor);
        viewHolder.messageView.setTextColor(textColor);
        viewHolder.startDateView.setTextColor(textColor);
        viewHolder.frequencyView.setTextColor(textColor);
        // Limited items show the remaining count in the frequency text and use the limit colours
        // for the card and for all four texts.
        if (notification.getCount().isLimited()) {
            viewHolder.frequencyView.setText(resources.getString(R.string.remaining_times, notification.notifyCount+""));
            viewHolder.cardView.setCardBackgroundColor(resources.getColor(R.color.limit_notify, activity.getTheme()));
            viewHolder.titleView.setTextColor(resources.getColor(R.color.once_notify_text, activity.getTheme()));
            viewHolder.messageView.setTextColor(resources.getColor(R.color.once_notify_text, activity.getTheme()));
            viewHolder.startDateView.setTextColor(resources.getColor(R.color.once_notify_text, activity.getTheme()));
            viewHolder.frequencyView.setTextColor(resources.getColor(R.color.once_notify_text, activity.getTheme()));
        }
        else if (notification.getCount().repeatType.equals("REPEAT_INFINITY")) {
            viewHolder.frequencyView.setText(resources.getString(R.string.inf));
        }
        else {
            viewHolder.frequencyView.setText(R.string.notified_notation);
        }

        CalendarDate displayDate = new CalendarDate(notification.year, notification.month, notification.day);
        viewHolder.startDateView.setText(displayDate.toDisplayText());
        // The icon is looked up by name among the app package's drawables, which is why the
        // constructor converts numeric icons to names; getIdentifier returns 0 when no drawable
        // has that name.
        int id = activity.getResources().getIdentifier(notification.notificationIcon, "drawable", activity.getPackageName());
        viewHolder.iconView.setImageResource(id);

        // The click listener keeps the bound position and reads the item at that index only when
        // clicked, while the long-click listener keeps the item itself.
        viewHolder.cardView.setOnClickListener(new ItemClickListener(position));
        viewHolder.cardView.setOnLongClickListener(new ItemLongClickListener(notifications.get(position), listener));

        // Only the last item shows the bottom margin view; every other item hides it, because
        // holders are recycled.
        if (notifications.size() == position + 1) viewHolder.bottomMarginView.setVisibility(View.VISIBLE);
        else viewHolder.bottomMarginView.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    /**
     * Stores the ids as a JSON array under the key sortedNotifyArrayJson in the private
     * preferences file sortedNotifyArrayData; apply writes to disk in the background.
     */
    public final void saveSortedOrder(ArrayList<Integer> sortedNotifyId) {
        String json = new Gson().toJson(sortedNotifyId);
        activity.getSharedPreferences("sortedNotifyArrayData", Context.MODE_PRIVATE).edit().putString("sortedNotifyArrayJson", json).apply();
    }

    /**
     * Opens the edit screen for the item at the position it was bound with.
     */
    public final class ItemClickListener implements View.OnClickListener {

        public final int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View v) {

            NotificationItem notification = notifications.get(position);
            Intent intent = new Intent(activity, UpdateNotificationActivity.class);
            // The item is passed as a serializable extra under NotificationData, the key
            // NotificationResultHandler reads.
            intent.putExtra("NotificationData", notification);
            ((NotificationListActivity) activity).permissionLauncher.launch(intent);
        }
    }

    public static final class ItemLongClickListener implements View.OnLongClickListener {

        public final NotificationItem notification;
        public final ItemActionListener listener;
        public ItemLongClickListener(NotificationItem notification, ItemActionListener listener) {
            this.notification = notification;
            this.listener = listener;
        }

        /**
         * Asks for confirmation first: OK runs DeleteConfirmListener and Cancel does nothing.
         * Returning true consumes the long press, so the card's click does not follow it.
         */
        @Override
        public final boolean onLongClick(View v) {
            // The listener must be a ListInitializer.ItemActionHandler; the dialog is built on the
            // activity of its enclosing ListInitializer, which DeleteConfirmListener later uses
            // too.
            ListInitializer listInitializer = ((ListInitializer.ItemActionHandler) listener).this$0;
            AlertDialog.Builder builder = new AlertDialog.Builder(listInitializer.activity);
            // Dialog fields are written straight into the builder's AlertParams, with texts taken
            // from that context.
            AlertController.AlertParams params = builder.P;
            params.mTitle = params.mContext.getText(R.string.delete_notification_dialog);
            params.mMessage = params.mContext.getText(R.string.delete_notification_dialog_message);
            DeleteConfirmListener confirmListener = new DeleteConfirmListener(listInitializer, notification);
            params.mPositiveButtonText = params.mContext.getText(R.string.ok);
            params.mPositiveButtonListener = confirmListener;
            CancelListener cancelListener = new CancelListener();
            params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
            params.mNegativeButtonListener = cancelListener;
            builder.create().show();
            return true;
        }
    }

    /**
     * An inner class, so getAdapter can return the adapter that created it; ItemTouchListener uses
     * it to reach the touch helper.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final TextView startDateView;
        public final TextView frequencyView;
        public final TextView titleView;
        public final TextView messageView;
        public final ImageView iconView;
        public final CardView cardView;
        public final View bottomMarginView;

        @SuppressLint("ClickableViewAccessibility")
        public NotificationViewHolder(View listView) {
            super(listView);

            startDateView = listView.findViewById(R.id.text_start_date);
            // The drag handle is kept only as a local, and its touch listener holds this holder.
            final ImageView dragHandleView = listView.findViewById(R.id.hamburger_icon);
            frequencyView = listView.findViewById(R.id.text_freq);
            titleView = listView.findViewById(R.id.notification_title);
            messageView = listView.findViewById(R.id.notification_message);
            iconView = listView.findViewById(R.id.selected_icon_large_view);
            cardView = listView.findViewById(R.id.notify_list_card_item);
            bottomMarginView = listView.findViewById(R.id.card_bottom_margin);

            dragHandleView.setOnTouchListener(new ItemTouchListener(this));
        }

        public NotificationListAdapter getAdapter() {
            return NotificationListAdapter.this;
        }
    }
}
