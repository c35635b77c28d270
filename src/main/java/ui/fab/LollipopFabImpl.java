/*
 * Drives a floating action button's shadow through the view's own elevation and translationZ,
 * using a StateListAnimator rebuilt whenever the elevations change. Each button state maps to an
 * animator from createElevationAnimator, or to a sequential set for the plain enabled state.
 * Padding is recomputed after rebuilding, and on compat shadow changes, when shouldAddPadding
 * allows. Several overrides are left empty.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends FloatingActionButtonImpl {
    public LollipopFabImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public void onElevationsChanged(
            float elevation,
            float hoveredFocusedTranslationZ,
            float pressedTranslationZ
    ) {
        // StateListAnimator runs the animator of the first added state set that matches the view.
        // The pressed state is therefore added first, and EMPTY_STATE_SET, which matches any
        // state, is added last as the fallback.
        StateListAnimator stateListAnimator = new StateListAnimator();
        AnimatorSet elevationAnim = createElevationAnimator(elevation, pressedTranslationZ);

        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, elevationAnim);

        // A fresh AnimatorSet is built for each state rather than reusing one, even when the
        // values match.
        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
        stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, elevationAnim);

        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, elevationAnim);

        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
        stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, elevationAnim);

        AnimatorSet set = new AnimatorSet();
        List animators = new ArrayList();
        // For ENABLED_STATE_SET, elevation is set instantly, then translationZ returns to 0 over 100 ms, run
        // one after the other.
        animators.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0.0F).setDuration(100L));
        set.playSequentially((Animator[]) animators.toArray(new Animator[0]));

        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        stateListAnimator.addState(ENABLED_STATE_SET, set);

        // In EMPTY_STATE_SET, both elevation and translationZ go to 0.
        elevationAnim = createElevationAnimator(0.0F, 0.0F);
        stateListAnimator.addState(EMPTY_STATE_SET, elevationAnim);

        this.view.setStateListAnimator(stateListAnimator);
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void l() {
    }

    /**
     * Elevation snaps to its target in 0 ms while translationZ animates over 100 ms, and both play
     * together through with(). For example, (6, 2) sets elevation to 6 at once and moves
     * translationZ to 2 over 100 ms.
     */
    public AnimatorSet createElevationAnimator(
            float elevation,
            float translationZ
    ) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
        builder.with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    public boolean shouldAddPadding() {
        // True when the owning button's compatPadding flag is set, or when a minimum touch target
        // is required and the size dimension is below 0.
        return (((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding || (this.ensureMinTouchTargetSize && this.view.getSizeDimension() < 0));
    }

    @Override
    public void g() {
    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
    }

    // Computes the padding around the button
    @Override
    public void getPadding(Rect outRect) {
        // When the owning button's compatPadding flag is set, the superclass computes the rect.
        if (((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(outRect);
        } else {
            int padding = 0;
            if (getShouldAddPadding()) {
                // This branch runs only when the size dimension is negative, so the result is
                // positive. For example, a size dimension of -48 gives (0 - -48) / 2 = 24 on every
                // side.
                padding = (padding - this.view.getSizeDimension()) / 2;
            }
            outRect.set(padding, padding, padding, padding);
        }
    }

    // Whether extra padding is needed around the button
    private boolean getShouldAddPadding() {
        return ensureMinTouchTargetSize && view.getSizeDimension() < 0;
    }

    @Override
    public void updateFromViewRotation() {
    }

    @Override
    public void onDrawableStateChanged(int[] iArray) {
    }

    /**
     * Reads the elevation straight from the view, not from a cached value.
     */
    @Override
    public float getElevation() {
        return this.view.getElevation();
    }
}
