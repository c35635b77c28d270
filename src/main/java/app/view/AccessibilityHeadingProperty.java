/*
 * Exposes a view's accessibility heading flag as a Boolean property tied to a view tag id, read
 * and written through the ViewSupport.Api28Methods helpers.
 */
package app.view;

import android.view.View;

import com.notification.creator.R;

public final class AccessibilityHeadingProperty extends ViewSupport.AccessibilityProperty {
    public AccessibilityHeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final Object value(View view) {
        return ViewSupport.Api28Methods.isHeading(view);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final void value(View view, Object value) {
        // A value that is not a Boolean throws ClassCastException here.
        ViewSupport.Api28Methods.setHeading(view, (Boolean) value);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final boolean valuesDiffer(Object value1, Object value2) {
        // The result is true only when booleansEqual reports the two values as unequal.
        return !ViewSupport.AccessibilityProperty.booleansEqual((Boolean) value1, (Boolean) value2);
    }
}
