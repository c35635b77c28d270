/*
 * Shared, mutable state for the banner: adView and adSize are set after construction and are read
 * by AdViewInitializer once the ad library is ready.
 */
package app.ui;

import android.app.Activity;
import android.view.Display;
import android.widget.FrameLayout;

import adsdk.BannerSize;
import adsdk.BannerView;

/**
 * The list screen's banner: the view, the size chosen for it and the container it goes into.
 */
public final class AdViewHolder {
    public final Activity activity;
    public final FrameLayout container;
    public final Display display;
    /**
     * Null until assigned; onInitialized dereferences both this and adSize.
     */
    public BannerView adView;
    public BannerSize adSize;

    public AdViewHolder(Activity activity, FrameLayout container, Display display) {
        this.activity = activity;
        this.container = container;
        this.display = display;
    }
}
