// Stands in for Material's MaterialThemeOverlay: wraps the context in the view's materialThemeOverlay.
package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.notification.creator.R;

public final class ThemeContextWrapper {
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, new int[]{R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        // This rewraps a context already themed with this overlay; MaterialThemeOverlay returns
        // such a context as is.
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
