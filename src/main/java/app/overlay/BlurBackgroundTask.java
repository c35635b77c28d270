/*
 * Looks up the overlay's bitmap in the shared bitmap store by the key in the overlay options and,
 * when blur is enabled, blurs a copy of it with RenderScript. The resulting drawable is posted to
 * the UI handler, where a DispatchRunnable of kind 0 sets it as the activity window's background.
 * Only that window update is posted, because views are changed on the UI thread. If no bitmap is
 * stored under the key, nothing is posted and the background stays as it was.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import adservices.AdServices;
import adservices.OverlayOptions;

import adutil.BackgroundTask;
import adutil.UiUtils;

import java.util.Map;

public final class BlurBackgroundTask extends BackgroundTask {
    /**
     * Controller supplying the overlay options, the activity and its resources; DispatchRunnable
     * also reaches the activity through this field.
     */
    public final OverlayController owner;

    public BlurBackgroundTask(OverlayController controller) {
        this.owner = controller;
    }

    @Override
    public final void applyBackgroundBlur() {
        AdServices services = AdServices.instance;
        Bitmap bitmap = (Bitmap) ((Map) services.bitmapStore.bitmaps).get(this.owner.overlayInfo.options.bitmapKey);
        if (bitmap != null) {
            OverlayOptions options = this.owner.overlayInfo.options;
            // The unblurred drawable is the default, kept when blur is off, the radius is outside
            // (0, 25] or the blur throws.
            BitmapDrawable drawable = new BitmapDrawable(this.owner.activity.getResources(), bitmap);
            if (options.blurEnabled) {
                float radius = options.blurRadius;
                // RenderScript only accepts blur radii in (0, 25]
                if (!(radius <= 0.0f) && !(radius > 25.0f)) {
                    try {
                        OverlayController controller = this.owner;
                        // Both bitmaps have the source's width and height, so the input and output
                        // allocations match in size.
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                        Bitmap output = Bitmap.createBitmap(scaled);
                        RenderScript renderScript = RenderScript.create(controller.activity);
                        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaled);
                        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
                        blur.setRadius(radius);
                        blur.setInput(inputAllocation);
                        blur.forEach(outputAllocation);
                        outputAllocation.copyTo(output);
                        renderScript.destroy();
                        drawable = new BitmapDrawable(controller.activity.getResources(), output);
                    } catch (RuntimeException e) {
                        // Any RuntimeException from the blur falls back to the original bitmap, so
                        // a background is still set.
                        drawable = new BitmapDrawable(this.owner.activity.getResources(), bitmap);
                    }
                }
            }
            UiUtils.uiHandler.post(new DispatchRunnable(0, this, drawable));
        }
    }
}
