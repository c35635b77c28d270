/*
 * Abstract listener for interstitial ad events: it receives the loaded ad, the ad's closing and
 * each change in its visibility.
 */
package adcallback;

import com.google.ads.mediation.j_2;

public abstract class AdCallback {

    public abstract void onAdLoaded(j_2 interstitialAd);

    public abstract void onAdClosed();

    public abstract void onVisibilityChanged(boolean isVisible);
}
