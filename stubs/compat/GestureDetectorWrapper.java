// Stands in for AndroidX Core's GestureDetectorCompat: the list detects no gestures, so it holds nothing.
package compat;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureDetectorWrapper {
    /**
     * Ignores both arguments; AndroidX's GestureDetectorCompat builds a GestureDetector from them.
     */
    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
    }
}
