// Stands in for AndroidX's FragmentManager: the activity its dialog fragments are shown in.
package androidx.fragment.app;

import android.util.Log;

public final class FragmentManager {
    public final FragmentActivity host;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        // Only Log.isLoggable decides; AndroidX also has a separate debug switch.
        return Log.isLoggable("FragmentManager", level);
    }
}
