/*
 * Static helpers for views, theme attributes and colours, plus a factory method.
 * findViewByIdRecursive searches the subtrees under a container's direct children. The two theme
 * helpers resolve attributes through ThemeAttributes. isLightColor converts a colour to CIE XYZ in
 * a per-thread scratch array and tests its luminance, and blendColorAlpha scales a colour's alpha
 * before passing it to ColorMath.composite. As a ValueFactory, each create call yields a new empty
 * ConcurrentHashMap.
 */
package colorutil;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import colors.ColorMath;
import factory.ValueFactory;
import themes.ThemeAttributes;

import java.util.concurrent.ConcurrentHashMap;

public class ViewColorUtils implements ValueFactory {

    /**
     * Calls findViewById on each direct child, which covers that child and its descendants, and
     * returns the first hit in child order. The root itself is never matched. A root that is not a
     * ViewGroup, or a search with no hit, gives null.
     */
    public static View findViewByIdRecursive(View rootView, int id) {
        ViewGroup vg;
        if(rootView instanceof ViewGroup) {
            vg = (ViewGroup) rootView;
        }
        else return null;

        View view = null;
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = vg.getChildAt(i).findViewById(id);
            if (view != null) break;
        }

        return view;
    }

    /**
     * Returns the raw data field of the resolved TypedValue; defaultValue applies only when
     * ThemeAttributes.resolve returns null.
     */
    public static 	int getThemeAttrValue(Context context, int attr, int defaultValue) {
        TypedValue tv = ThemeAttributes.resolve(context, attr);

        return tv != null ? tv.data : defaultValue;
    }

    /**
     * Passes the view's canonical class name, with the attribute and the view's context, to
     * ThemeAttributes.resolveRequired and returns its value.
     */
    public static int getViewThemeAttr(View view, int attr) {
        return ThemeAttributes.resolveRequired(attr, view.getContext(), view.getClass().getCanonicalName());
    }

    /**
     * Alpha is ignored except for the exact value Color.TRANSPARENT (0), so 0x00FFFFFF still
     * computes as white and returns true. Example: white gives linear 1.0 per channel and Y =
     * 0.2126 + 0.7152 + 0.0722 = 1.0, so true; grey 128 gives about 0.216 per channel and Y of
     * about 0.216, so false.
     */
    public static boolean isLightColor(int color) {
        if (color == Color.TRANSPARENT) return false;
        else {
            // The scratch array is kept per thread in ColorMath.tempArray and created on first
            // use, so repeated calls on one thread reuse it.
            ThreadLocal tempArray = ColorMath.tempArray;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Guards against an array of another length stored in the shared ThreadLocal, since
            // indexes 0 to 2 are written below.
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // sRGB components to linear values, then to CIE XYZ
            double r = red / 255.0;
            r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
            double g = green / 255.0;
            g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
            double b = blue / 255.0;
            b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            // the Y component is the luminance
            return (xyz[1] / 100) > 0.5;
        }
    }

    /**
     * Example: a color with alpha 200 and an alphaCoefficient of 0.5 gets alpha 100 (rounded)
     * before it is composited with parent; its RGB channels are kept.
     */
    public static int blendColorAlpha(int parent, int color, float alphaCoefficient) {
        int color2 = ColorMath.setAlpha(color, (int) Math.round(alphaCoefficient * Color.alpha(color)));
        return ColorMath.composite(color2, parent);
    }

    /**
     * Each call returns a new, empty map.
     */
    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }
}
