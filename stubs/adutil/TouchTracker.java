// Stands in for the ads SDK's touch tracker: it holds the ad's ids; the touches it is given are not reported.
package adutil;

import android.app.Activity;
import android.view.MotionEvent;

public final class TouchTracker {
    public String intervalId;
    public String adData;
    public String adIds;

    public TouchTracker(Activity activity) {
    }

    public void onTouch(MotionEvent event) {
    }
}
