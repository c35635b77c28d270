// Stands in for AndroidX's ViewCompat: its accessibility view properties, the API 28 accessors
// they use, and the layout direction.
package app.view;

import android.view.View;

public final class ViewSupport {
    /** A view's accessibility property. */
    public abstract static class AccessibilityProperty {
        /**
         * All four arguments are ignored, where ViewCompat's property keeps them for its tag key
         * and SDK checks.
         */
        public AccessibilityProperty(int tagKey, Class<?> type, int contentChangeType, int minSdk) {
        }

        public abstract Object value(View view);

        public abstract void value(View view, Object value);

        public abstract boolean valuesDiffer(Object value1, Object value2);

        /** Equal when both are true or both are not, null counting as false. */
        public static boolean booleansEqual(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    public static final class Api28Methods {
        public static boolean isHeading(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setHeading(View view, boolean heading) {
            view.setAccessibilityHeading(heading);
        }

        public static CharSequence getPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        public static void setPaneTitle(View view, CharSequence title) {
            view.setAccessibilityPaneTitle(title);
        }
    }

    public static final class Layout {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
