// Stands in for the ads SDK's service registry: here only the store of bitmaps shared with overlays.
package adservices;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final BitmapStore bitmapStore = new BitmapStore();

    /** Bitmaps by key, put by whoever opens an overlay. */
    public static final class BitmapStore {
        public final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
    }
}
