/*
 * Builds an adaptive banner size for the notification list screen and reserves room for it below
 * the content. It measures the ad width in dp from the container, or from the screen when the
 * container has no width yet. It derives a height from the screen height and the standard banner
 * sizes, then stores the size on a new AdViewHolder together with a new BannerView. It then
 * initializes the ad SDK with an AdViewInitializer that wraps that holder, and sets the main
 * content's bottom margin from the banner's pixel height.
 */
package notifylist;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.notification.creator.notification_list_activity.list_activity.NotificationListActivity;

import adsdk.AdsInitializer;
import adsdk.BannerSize;
import adsdk.BannerView;
import app.ui.AdViewHolder;
import app.ui.AdViewInitializer;

public final class AdSizeRunnable implements Runnable {
    public final NotificationListActivity.ListLoaderRunnable owner;
    public final FrameLayout adContainer;

    public AdSizeRunnable(NotificationListActivity.ListLoaderRunnable owner, FrameLayout adContainer) {
        this.owner = owner;
        this.adContainer = adContainer;
    }

    @Override
    public final void run() {
        // The activity is reached through the enclosing instance of the owning loader runnable.
        NotificationListActivity activity = owner.this$0;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        AdViewHolder adViewHolder = new AdViewHolder(activity, adContainer, defaultDisplay);
        adViewHolder.adView = new BannerView(activity);
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        float containerWidth = adContainer.getWidth();
        float density = metrics.density;
        // Container width is 0 before layout, so the screen width is used instead; pixels are
        // divided by density to give dp, e.g. 1080 px at density 2.75 gives 392 dp after
        // truncation.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Screen height is computed in dp from the display metrics; if the resources, metrics or
        // configuration are missing it is -1.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        BannerSize adSize;
        // -1 means the screen height could not be read, so BannerSize.INVALID is used instead of a
        // computed size.
        if (screenHeight == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // banner height scaled from the standard sizes, at most 15% of the screen and 90dp, at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float ratio;
            float baseHeight;
            int height;
            // Widths above 655 dp scale the 728x90 size, 633 to 655 use 81, 527 to 632 scale
            // 468x60, 433 to 526 use 68, and narrower widths scale 320x50.
            if (adWidth > 655) {
                ratio = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                ratio = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                ratio = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(ratio * baseHeight);
            }
            // Example: 392 dp scales 320x50 to round(61.25) = 61; a screen 851 dp high gives
            // round(127.65) = 128, which is capped to 90; the height is max(min(61, 90), 50) = 61.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new BannerSize(adWidth, adHeight);
        }
        // Set on INVALID as well as on a computed size.
        adSize.adaptive = true;
        adViewHolder.adSize = adSize;
        // The holder is passed with its view and size already set.
        AdsInitializer.initialize(activity, new AdViewInitializer(adViewHolder));
        ((ViewGroup.MarginLayoutParams) activity.binding.mainContent.getLayoutParams())
                .setMargins(0, 0, 0, adViewHolder.adSize.getHeightInPixels(activity.appContext) + 20);
    }
}
