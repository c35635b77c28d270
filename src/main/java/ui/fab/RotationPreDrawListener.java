package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public RotationPreDrawListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        // Runs before every frame. fab.rotation caches the last seen rotation, so
        // updateFromViewRotation() is called only when the rotation has changed.
        float currentRotation = this.fab.view.getRotation();
        if (this.fab.rotation != currentRotation) {
            this.fab.rotation = currentRotation;
            this.fab.updateFromViewRotation();
        }

        // Returning true lets the frame draw.
        return true;
    }
}
