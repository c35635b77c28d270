// Stand-in for the ad network's loader: no network and no account; it reports done at once.
package app.wire;

import android.app.Activity;

import callbacks.VoidCallback;

public final class AdsHelper {
    public static void loadAds(Activity activity, VoidCallback callback) {
        callback.call();
    }
}
