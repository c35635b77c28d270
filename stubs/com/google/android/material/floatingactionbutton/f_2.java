// Stands in for Material's FloatingActionButtonImpl: the button (q), its shadow delegate (r), the
// elevation interpolator and the view state sets, and the padding the shadow needs.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public abstract class f_2 {
    public static final TimeInterpolator x = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] y = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] z = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] A = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_enabled};
    public static final int[] D = {};

    public final FloatingActionButton q;
    public final FloatingActionButton.b_2 r;
    /** Whether the button is padded up to the minimum touch target. */
    public boolean b;
    /** The rotation last seen. */
    public float j;

    public f_2(FloatingActionButton q, FloatingActionButton.b_2 r) {
        this.q = q;
        this.r = r;
    }

    /** Sets the elevation animations for the resting, hovered or focused, and pressed states. */
    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void l();

    public abstract void g();

    public abstract void h();

    public abstract void m();

    public abstract void i(int[] state);

    public abstract float e();

    /** The shadow's room: the elevation at each side, half as much again above and below. */
    public void f(Rect rect) {
        int horizontal = (int) Math.ceil(e());
        int vertical = (int) Math.ceil(e() * 1.5f);
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    /** Pads the button by f. */
    public void n() {
        Rect rect = new Rect();
        f(rect);
        q.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
