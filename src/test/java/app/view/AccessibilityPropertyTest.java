/*
 * Checks two accessibility property adapters on a plain View: each reads and writes the view's own
 * attribute and decides whether two values differ.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityPropertyTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void headingIsTheViewsFlagWithNullAsFalse() {
        AccessibilityHeadingProperty heading = new AccessibilityHeadingProperty();
        heading.value(view, true);
        assertTrue(view.isAccessibilityHeading());
        assertEquals(Boolean.TRUE, heading.value(view));
        // null counts as false, so null and false do not differ, while true and null do.
        assertFalse(heading.valuesDiffer(null, false));
        assertTrue(heading.valuesDiffer(true, null));
    }

    @Test
    public void paneTitleIsTheViewsTitleComparedByText() {
        AccessibilityPaneTitleProperty title = new AccessibilityPaneTitleProperty();
        title.value(view, "Pane");
        assertEquals("Pane", view.getAccessibilityPaneTitle().toString());
        assertEquals("Pane", title.value(view).toString());
        // Titles compare by text, so a StringBuilder and a String with the same characters are
        // equal, and null differs from any text.
        assertFalse(title.valuesDiffer(new StringBuilder("Pane"), "Pane"));
        assertTrue(title.valuesDiffer(null, "Pane"));
    }
}
