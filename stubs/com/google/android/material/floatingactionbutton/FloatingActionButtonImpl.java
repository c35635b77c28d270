// Stands in for Material's FloatingActionButtonImpl: the button, its shadow delegate, the
// elevation interpolator and the view state sets, and the padding the shadow needs.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public abstract class FloatingActionButtonImpl {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final FloatingActionButton.ShadowDelegateImpl shadowViewDelegate;
    /** Whether the button is padded up to the minimum touch target. */
    public boolean ensureMinTouchTargetSize;
    /** The rotation last seen. */
    public float rotation;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    /** Sets the elevation animations for the resting, hovered or focused, and pressed states. */
    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void l();

    public abstract void g();

    public abstract void onCompatShadowChanged();

    public abstract void updateFromViewRotation();

    public abstract void onDrawableStateChanged(int[] state);

    public abstract float getElevation();

    /** The shadow's room: the elevation at each side, half as much again above and below. */
    public void getPadding(Rect rect) {
        // ensureMinTouchTargetSize and the pressed translation Z are ignored, though Material's
        // getPadding weighs both.
        int horizontal = (int) Math.ceil(getElevation());
        int vertical = (int) Math.ceil(getElevation() * 1.5f);
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    /** Pads the button by getPadding. */
    public void updatePadding() {
        // This sets the view's padding directly; Material passes it through the shadow delegate.
        Rect rect = new Rect();
        getPadding(rect);
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
