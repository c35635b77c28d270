/*
 * Reacts to the ad library's ready callback by using the shared AdViewHolder.
 */
package app.ui;

import adsdk.AdsInitializer;

/**
 * Once the ad library is ready, puts the banner into its container at its size and loads it.
 */
public final class AdViewInitializer implements AdsInitializer.Listener {
    public final AdViewHolder holder;

    public AdViewInitializer(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInitialized() {
        // Clearing first leaves the banner as the container's only child, even if this runs more
        // than once.
        holder.container.removeAllViews();
        holder.adView.setAdSize(holder.adSize);
        holder.container.addView(holder.adView);
        holder.adView.loadAd();
    }
}
