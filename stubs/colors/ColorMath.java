// Stands in for AndroidX's ColorUtils: alpha and compositing of ARGB colors.
package colors;

import android.graphics.Color;

public final class ColorMath {
    /** A per-thread buffer for XYZ conversions. */
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

    public static int setAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** Draws foreground over background (source-over). */
    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a,
                component(Color.red(foreground), fa, Color.red(background), ba, a),
                component(Color.green(foreground), fa, Color.green(background), ba, a),
                component(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int component(int f, int fa, int b, int ba, int a) {
        return a == 0 ? 0 : (255 * f * fa + b * ba * (255 - fa)) / (a * 255);
    }
}
