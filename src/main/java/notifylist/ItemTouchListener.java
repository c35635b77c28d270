/*
 * Touch listener for a list item's drag handle. On ACTION_DOWN it starts a drag through the
 * adapter's ItemTouchHelper by repeating the helper's start-drag steps on its fields. It builds
 * movement flags from the SimpleCallback's default swipe and drag directions and converts START
 * and END bits to LEFT and RIGHT for the RecyclerView's layout direction. Each down also hides the
 * holder's bottom margin view.
 */
package notifylist;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewSupport;

public final class ItemTouchListener implements View.OnTouchListener {
    public final NotificationListAdapter.NotificationViewHolder viewHolder;

    public ItemTouchListener(NotificationListAdapter.NotificationViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // pressing the handle starts dragging the item
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Reads the helper's fields directly, so the helper must already be attached to a
            // RecyclerView; NotificationListAdapter's constructor does this.
            ItemTouchHelper touchHelper = viewHolder.getAdapter().touchHelper;
            ItemTouchHelper.Callback callback = touchHelper.mCallback;
            RecyclerView recyclerView = touchHelper.mRecyclerView;
            // The cast holds because the adapter builds its helper with NotificationTouchCallback,
            // a SimpleCallback.
            ItemTouchHelper.SimpleCallback simpleCallback = (ItemTouchHelper.SimpleCallback) callback;
            int swipeDirs = simpleCallback.mDefaultSwipeDirs;
            int dragDirs = simpleCallback.mDefaultDragDirs;
            // movement flags for idle, swipe and drag, relative directions turned into absolute ones
            int flags = dragDirs << 16 | (swipeDirs << 8 | (swipeDirs | dragDirs) << 0);
            int layoutDirection = ViewSupport.Layout.getLayoutDirection(recyclerView);
            // In each byte, 0x30 covers ItemTouchHelper's START (0x10) and END (0x20); LEFT is
            // 0x04 and RIGHT is 0x08.
            int relativeFlags = flags & 0x303030;
            if (relativeFlags != 0) {
                int absoluteFlags = flags & ~relativeFlags;
                int convertedFlags;
                // Layout direction 0 is left-to-right: a shift by 2 maps START 0x10 to LEFT 0x04
                // and END 0x20 to RIGHT 0x08.
                if (layoutDirection == 0) {
                    convertedFlags = relativeFlags >> 2;
                } else {
                    // Right-to-left: a shift by 1 turns START 0x10 into RIGHT 0x08, which the
                    // ~0x303030 mask keeps, and END 0x20 into 0x10, which the further shift by 2
                    // makes LEFT 0x04.
                    int shifted = relativeFlags >> 1;
                    absoluteFlags |= ~0x303030 & shifted;
                    convertedFlags = (shifted & 0x303030) >> 2;
                }
                flags = absoluteFlags | convertedFlags;
            }
            // A drag is selected only when the top byte has drag bits and viewHolder.itemView's parent
            // is touchHelper.mRecyclerView; otherwise it only logs.
            if ((flags & 0xff0000) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.itemView.getParent() == touchHelper.mRecyclerView) {
                // The old tracker is recycled and a new one obtained so the drag's velocity starts
                // fresh, and both offsets are zeroed before the holder is selected.
                VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                touchHelper.mVelocityTracker = VelocityTracker.obtain();
                touchHelper.mDy = 0.0F;
                touchHelper.mDx = 0.0F;
                // Action state 2 is ItemTouchHelper's drag state.
                touchHelper.select(viewHolder, 2);
            } else {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            }
            // Hidden even when no drag started; onBindViewHolder makes it visible again for the
            // last item when that item is next bound.
            View bottomMarginView = viewHolder.bottomMarginView;
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.GONE);
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
