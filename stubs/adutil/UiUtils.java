// Stands in for the ads SDK's UI utilities: the main-thread handler.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class UiUtils {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    private UiUtils() {
    }
}
