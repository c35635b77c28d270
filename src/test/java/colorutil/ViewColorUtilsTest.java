/*
 * Checks ViewColorUtils under Robolectric, which lets real views be built: where grey turns light,
 * how alpha blending composites, and that the id search looks only below the view it is given.
 */
package colorutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewColorUtilsTest {
    @Test
    public void lightMeansLuminanceAboveHalf() {
        // The line falls between grey 187 and 188, and alpha is ignored, so fully transparent
        // white counts as light and transparent black as dark.
        assertTrue(ViewColorUtils.isLightColor(Color.rgb(188, 188, 188)));
        assertFalse(ViewColorUtils.isLightColor(Color.rgb(187, 187, 187)));
        assertTrue(ViewColorUtils.isLightColor(0x00FFFFFF));
        assertFalse(ViewColorUtils.isLightColor(Color.TRANSPARENT));
    }

    @Test
    public void blendScalesTheColorsOwnAlphaThenComposites() {
        assertEquals(0xFF7F7F7F, ViewColorUtils.blendColorAlpha(Color.WHITE, Color.BLACK, 0.5f));
        // Black at 0x80 alpha is scaled by 0.5 to about a quarter, so white shows through to 0xBF,
        // while opaque black at 0.5 gives 0x7F.
        assertEquals(0xFFBFBFBF, ViewColorUtils.blendColorAlpha(Color.WHITE, 0x80000000, 0.5f));
    }

    @Test
    public void findsOnlyBelowTheRoot() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout group = new FrameLayout(context);
        View leaf = new View(context);
        root.setId(1);
        leaf.setId(2);
        group.addView(leaf);
        root.addView(new View(context));
        root.addView(group);
        assertSame(leaf, ViewColorUtils.findViewByIdRecursive(root, 2));
        // The root's own id is not matched, and a view with no children finds nothing, not even
        // itself.
        assertNull(ViewColorUtils.findViewByIdRecursive(root, 1));
        assertNull(ViewColorUtils.findViewByIdRecursive(leaf, 2));
    }
}
