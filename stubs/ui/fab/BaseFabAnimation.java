// Stands in for Material's BaseMotionStrategy: keeps the running animator, cancelling the previous
// one when a new one starts.
package ui.fab;

import android.animation.Animator;

public abstract class BaseFabAnimation implements FabAnimationCallbacks {
    public Animator current;

    @Override
    public void onAnimationStart(Animator animation) {
        if (current != null) current.cancel();
        current = animation;
    }

    @Override
    public void onAnimationCancelled() {
        current = null;
    }

    @Override
    public void onAnimationFinished() {
        current = null;
    }
}
