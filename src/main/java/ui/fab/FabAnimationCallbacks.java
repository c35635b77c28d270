/*
 * Callbacks a floating action button animation exposes, which FabAnimatorListener drives from
 * animator start, cancel and end events.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface FabAnimationCallbacks {
    AnimatorSet createShowAnimator();
    int getShadowSize();
    void onAnimationCancelled();
    void onAnimationFinished();
    void onAnimationStart(Animator animation);
    void onAnimationSucceeded();
    void onFabStateReset();
    boolean isPaddingEnabled();
}
