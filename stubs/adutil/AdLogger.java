// Stands in for the ads SDK's logger (also the app's logging.AdLogger): debug lines to logcat.
package adutil;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
