/*
 * Exposes a view's accessibility pane title as a CharSequence property tied to a view tag id, read
 * and written through the ViewSupport.Api28Methods helpers.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

import com.notification.creator.R;

public final class AccessibilityPaneTitleProperty extends ViewSupport.AccessibilityProperty {
    public AccessibilityPaneTitleProperty() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final Object value(View view) {
        return ViewSupport.Api28Methods.getPaneTitle(view);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final void value(View view, Object value) {
        // A value that is not a CharSequence throws ClassCastException here.
        ViewSupport.Api28Methods.setPaneTitle(view, (CharSequence) value);
    }

    @Override // ViewSupport.AccessibilityProperty
    public final boolean valuesDiffer(Object value1, Object value2) {
        // TextUtils.equals compares by content and treats two nulls as equal, so the same text
        // held in different CharSequence types does not count as a change.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }
}
