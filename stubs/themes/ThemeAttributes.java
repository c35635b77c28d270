// Stands in for Material's MaterialAttributes: resolves theme attributes.
package themes;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    /** The resolved value, or null when the theme does not set the attribute. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The attribute's data; throws when the theme of component does not set it. */
    public static int resolveRequired(int attr, Context context, String component) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%s requires a value for the %s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value.data;
    }
}
