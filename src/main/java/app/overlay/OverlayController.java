/*
 * Bundles the activity that shows an ad overlay, the options it was opened with wrapped in Info,
 * and an oe0 web view; close ends the overlay by finishing that activity.
 */
package app.overlay;

import android.app.Activity;

import adservices.OverlayOptions;

import com.google.android.gms.internal.ads.oe0;

/**
 * Runs an ad overlay in its activity, over an optional WebView.
 */
public final class OverlayController {
    public final Activity activity;
    public final Info overlayInfo;
    public final oe0 webView;

    public OverlayController(Activity activity, OverlayOptions options, oe0 webView) {
        this.activity = activity;
        // Info keeps this same options reference; nothing is checked here.
        this.overlayInfo = new Info(options);
        this.webView = webView;
    }

    public final void close() {
        activity.finish();
    }

    /** What the overlay was opened with. */
    public static final class Info {
        public final OverlayOptions options;

        public Info(OverlayOptions options) {
            this.options = options;
        }
    }
}
