// Stands in for AndroidX's FragmentManager: the activity its dialog fragments are shown in.
package androidx.fragment.app;

import android.util.Log;

public final class a0_2 {
    public final s_2 host;

    public a0_2(s_2 host) {
        this.host = host;
    }

    /** isLoggingEnabled. */
    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
