// Stands in for WorkManager's Logger: one shared logger writing debug lines to Logcat.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logged; WorkManager's default logger drops debug lines unless its level is set to
        // DEBUG.
        Log.d(tag, message);
    }
}
