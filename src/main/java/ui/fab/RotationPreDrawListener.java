package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.f_2;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final f_2 fab;

    public RotationPreDrawListener(f_2 fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        // Runs before every frame. fab.j caches the last seen rotation, so m() is called only when
        // the rotation has changed.
        float currentRotation = this.fab.q.getRotation();
        if (this.fab.j != currentRotation) {
            this.fab.j = currentRotation;
            this.fab.m();
        }

        // Returning true lets the frame draw.
        return true;
    }
}
