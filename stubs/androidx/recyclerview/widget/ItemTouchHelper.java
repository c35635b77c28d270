// Stands in for AndroidX's ItemTouchHelper: records the selected holder and its action state; select(holder, 2) selects
// it for a drag, lifting the finger clears it; nothing moves.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import compat.GestureDetectorWrapper;

import java.util.ArrayList;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final Callback mCallback;
    /** The list this helper is attached to. */
    public RecyclerView mRecyclerView;
    public final ArrayList<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    /** The child drawn over the others. */
    public View mOverdrawChild;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureCallback;
    public GestureDetectorWrapper mGestureDetector;
    /** Swipe escape velocity and its maximum. */
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    /** Touch slop. */
    public int mSlop;
    /** How far the selected item has moved. */
    public float mDx;
    public float mDy;
    /** The selected holder and its action state (0 idle, 1 swipe, 2 drag). */
    public RecyclerView.ViewHolder mSelected;
    public int mActionState;

    /** Takes the gesture while an item is selected; lifting the finger drops it. */
    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            // Unlike AndroidX, no swipe or drag is detected here; a selection only comes from
            // calling select.
            onTouchEvent(recyclerView, event);
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                select(null, 0);
            }
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    /** Makes {@code holder} the selected item in {@code actionState}; the one selected before is put back. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        if (mSelected != null && mSelected != holder) {
            // The view snaps back with no recover animation, unlike AndroidX, which animates it
            // back before clearing it.
            Callback.clearView(mSelected);
        }
        mSelected = holder;
        mActionState = actionState;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mSelected != null && mSelected.itemView == view) {
            select(null, 0);
        }
    }

    public abstract static class Callback {
        /** Puts the holder's view back in its place. */
        public static void clearView(RecyclerView.ViewHolder holder) {
            // Only the translation is reset; AndroidX's default also restores elevation.
            holder.itemView.setTranslationX(0);
            holder.itemView.setTranslationY(0);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        public int mDefaultSwipeDirs;
        public int mDefaultDragDirs;
    }

    public static class RecoverAnimation {
        /** The animation back to its place, and the holder it moves. */
        public ValueAnimator mValueAnimator;
        public RecyclerView.ViewHolder mViewHolder;
    }

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        /** Whether a long press should still be answered. */
        public boolean mShouldReactToLongPress = true;
    }
}
