/*
 * Forwards animator lifecycle events to a FabAnimationCallbacks delegate. The cancelled flag is
 * cleared on each start, set on cancel and checked at end. As a result, onAnimationFinished runs
 * at every end, but onAnimationSucceeded runs only when no cancel came between start and end.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final FabAnimationCallbacks delegate;
    public boolean cancelled;

    public FabAnimatorListener(BaseFabAnimation delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.delegate.onAnimationStart(animator);
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
        this.delegate.onAnimationCancelled();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.delegate.onAnimationFinished();
        if (!this.cancelled) {
            this.delegate.onAnimationSucceeded();
        }
    }
}
