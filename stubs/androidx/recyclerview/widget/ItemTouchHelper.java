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
    public final Callback m;
    /** The list this helper is attached to. */
    public RecyclerView r;
    public final ArrayList<RecoverAnimation> p = new ArrayList<>();
    /** The child drawn over the others. */
    public View w;
    public VelocityTracker t;
    public ItemTouchHelperGestureListener y;
    public GestureDetectorWrapper x;
    /** Swipe escape velocity and its maximum. */
    public float f;
    public float g;
    /** Touch slop. */
    public int q;
    /** How far the selected item has moved. */
    public float h;
    public float i;
    /** The selected holder and its action state (0 idle, 1 swipe, 2 drag). */
    public RecyclerView.ViewHolder selected;
    public int actionState;

    /** Takes the gesture while an item is selected; lifting the finger drops it. */
    public final RecyclerView.OnItemTouchListener z = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            onTouchEvent(recyclerView, event);
            return selected != null;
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
        m = callback;
    }

    /** Makes {@code holder} the selected item in {@code actionState}; the one selected before is put back. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        if (selected != null && selected != holder) {
            Callback.a(selected);
        }
        selected = holder;
        this.actionState = actionState;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (selected != null && selected.a == view) {
            select(null, 0);
        }
    }

    public abstract static class Callback {
        /** clearView: puts the holder's view back in its place. */
        public static void a(RecyclerView.ViewHolder holder) {
            holder.a.setTranslationX(0);
            holder.a.setTranslationY(0);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        /** Swipe directions. */
        public int c;
        /** Drag directions. */
        public int d;
    }

    public static class RecoverAnimation {
        /** The animation back to its place, and the holder it moves. */
        public ValueAnimator g;
        public RecyclerView.ViewHolder e;
    }

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        /** Whether a long press should still be answered. */
        public boolean a = true;
    }
}
