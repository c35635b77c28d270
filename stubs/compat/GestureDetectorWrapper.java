// Stands in for AndroidX Core's GestureDetectorCompat: wraps the framework GestureDetector.
package compat;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureDetectorWrapper {
    public final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }
}
