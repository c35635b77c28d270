/*
 * RelativeLayout that passes each touch heading for its children to a TouchTracker, set up with
 * the three strings given at construction, unless touchBlocked is true.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adutil.TouchTracker;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean touchBlocked = false;
    public final TouchTracker touchHandler;

    public TouchInterceptLayout(Activity activity, String intervalId, String adData, String adIds) {
        super(activity);
        TouchTracker tracker = new TouchTracker(activity);
        this.touchHandler = tracker;
        tracker.intervalId = intervalId;
        this.touchHandler.adData = adData;
        this.touchHandler.adIds = adIds;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHandler.onTouch(motionEvent);
        }
        // Returning false never takes the gesture over, so the children still receive the events.
        return false;
    }
}
