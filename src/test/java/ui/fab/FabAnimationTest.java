package ui.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.Animator;
import android.animation.AnimatorSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabAnimationTest {
    private static final class Motion extends BaseFabAnimation {
        int successes;

        @Override public AnimatorSet createShowAnimator() { return new AnimatorSet(); }
        @Override public int getShadowSize() { return 0; }
        @Override public void onAnimationSucceeded() { successes++; }
        @Override public void onFabStateReset() { }
        @Override public boolean isPaddingEnabled() { return false; }
    }

    @Test
    public void evaluatorSnapsValuesBelowATenthToZero() {
        ThresholdFloatEvaluator evaluator = new ThresholdFloatEvaluator();
        assertEquals(0.5f, (Float) evaluator.evaluate(0.5f, 0f, 1f), 0f);
        assertEquals(0.1f, (Float) evaluator.evaluate(0.1f, 0f, 1f), 0f);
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
        listener.onAnimationEnd(animator);
        assertEquals(0, motion.successes);
        listener.onAnimationStart(animator);
        listener.onAnimationEnd(animator);
        assertEquals(1, motion.successes);
        assertNull(motion.current);
    }
}
