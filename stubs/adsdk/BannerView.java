// Stand-in for the mobile ads SDK's banner view: no network; a plain grey placeholder of the
// banner's size, shown once loaded.
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BannerView extends TextView {
    public BannerSize adSize;

    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setVisibility(INVISIBLE);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        setLayoutParams(new FrameLayout.LayoutParams(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext())));
    }

    public void loadAd() {
        setVisibility(VISIBLE);
    }
}
