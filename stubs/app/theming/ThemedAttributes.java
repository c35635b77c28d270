// Stands in for Material's ThemeEnforcement.obtainStyledAttributes.
package app.theming;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemedAttributes {
    public static TypedArray obtainStyledAttributes(
            Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        // Material's theme checks are skipped; Material throws on a theme that is not a Material
        // theme.
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
