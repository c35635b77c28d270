/*
 * Interpolates linearly between two Float values through FloatEvaluator, but returns 0 for any
 * result below 0.1, including negative results.
 */
package ui.fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    // Values below 0.1 snap to zero
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float result = this.floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // For example, from 0 to 1 at fraction 0.05 the result is 0.05, which becomes 0.
        return (result < 0.1F) ? 0.0F : result;
    }
}
