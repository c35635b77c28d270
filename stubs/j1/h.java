// Stands in for WorkManager's Logger: one shared logger writing debug lines to Logcat.
package j1;

import android.util.Log;

public class h {
    private static final h INSTANCE = new h();

    public static h c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
