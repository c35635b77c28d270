// Stands in for the ads SDK's overlay options: the background bitmap key and its blur.
package adservices;

public final class OverlayOptions {
    public String bitmapKey;
    public boolean blurEnabled;
    public float blurRadius;
}
