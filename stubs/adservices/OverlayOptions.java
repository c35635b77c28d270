// Stands in for the ads SDK's overlay options: the background bitmap key and its blur.
package adservices;

public final class OverlayOptions {
    public final String bitmapKey;
    public final boolean blurEnabled;
    public final float blurRadius;

    public OverlayOptions(String bitmapKey, boolean blurEnabled, float blurRadius) {
        this.bitmapKey = bitmapKey;
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
    }
}
