// Stands in for the ads SDK's client logger: errors to logcat.
package logging;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
