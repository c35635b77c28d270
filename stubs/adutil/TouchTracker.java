// Stands in for the ads SDK's touch tracker: it keeps where the last touch went down on an ad.
package adutil;

import android.app.Activity;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class TouchTracker {
    public final Activity activity;
    public String intervalId;
    public String adData;
    public String adIds;
    public final PointF lastDown = new PointF();

    public TouchTracker(Activity activity) {
        this.activity = activity;
    }

    public void onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastDown.set(event.getX(), event.getY());
        }
    }
}
