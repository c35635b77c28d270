/*
 * Checks three pieces of the floating action button animation code on their own: the padding
 * LollipopFabImpl applies for the shadow, the cut-off in ThresholdFloatEvaluator, and how
 * FabAnimatorListener reports finished runs to a BaseFabAnimation.
 */
package ui.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabAnimationTest {
    /**
     * Minimal BaseFabAnimation that only counts onAnimationSucceeded calls; the current field
     * comes from the base class.
     */
    private static final class Motion extends BaseFabAnimation {
        int successes;

        @Override public AnimatorSet createShowAnimator() { return new AnimatorSet(); }
        @Override public int getShadowSize() { return 0; }
        @Override public void onAnimationSucceeded() { successes++; }
        @Override public void onFabStateReset() { }
        @Override public boolean isPaddingEnabled() { return false; }
    }

    @Test
    public void lollipopImplPadsTheButtonForItsShadow() {
        FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
        button.compatPadding = true;
        FloatingActionButton.ShadowDelegateImpl shadow = new FloatingActionButton.ShadowDelegateImpl();
        // Points the delegate at this button so that the padding it sets lands there.
        shadow.this$0 = button;
        LollipopFabImpl impl = new LollipopFabImpl(button, shadow);
        button.setElevation(4f);
        impl.onElevationsChanged(4f, 6f, 8f);
        assertNotNull(button.getStateListAnimator());
        // With elevations 4, 6 and 8, the button is padded 4 at the sides and 6 at the top and
        // bottom.
        assertEquals(Arrays.asList(4, 6, 4, 6), Arrays.asList(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom()));
        button.setPadding(0, 0, 0, 0);
        // Re-applying the compat shadow restores the padding that was cleared above.
        impl.onCompatShadowChanged();
        assertEquals(6, button.getPaddingBottom());
    }

    @Test
    public void evaluatorSnapsValuesBelowATenthToZero() {
        ThresholdFloatEvaluator evaluator = new ThresholdFloatEvaluator();
        assertEquals(0.5f, (Float) evaluator.evaluate(0.5f, 0f, 1f), 0f);
        assertEquals(0.1f, (Float) evaluator.evaluate(0.1f, 0f, 1f), 0f);
        // 0.1 is kept as it is and 0.09 becomes zero; from 0 to 1, the result otherwise equals the
        // fraction.
        assertEquals(0f, (Float) evaluator.evaluate(0.09f, 0f, 1f), 0f);
    }

    @Test
    public void listenerReportsSuccessOnlyForRunsNotCancelled() {
        Motion motion = new Motion();
        FabAnimatorListener listener = new FabAnimatorListener(motion);
        Animator animator = new AnimatorSet();
        listener.onAnimationStart(animator);
        assertSame(animator, motion.current);
        listener.onAnimationCancel(animator);
        // An end that follows a cancel does not count as a success.
        listener.onAnimationEnd(animator);
        assertEquals(0, motion.successes);
        listener.onAnimationStart(animator);
        listener.onAnimationEnd(animator);
        assertEquals(1, motion.successes);
        // A normal end counts once and clears current.
        assertNull(motion.current);
    }
}
