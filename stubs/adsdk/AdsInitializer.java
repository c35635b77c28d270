// Stand-in for the mobile ads SDK's initialization: no network; the SDK is ready at once.
package adsdk;

import android.content.Context;

public final class AdsInitializer {
    public interface Listener {
        void onInitialized();
    }

    public static void initialize(Context context, Listener listener) {
        listener.onInitialized();
    }
}
