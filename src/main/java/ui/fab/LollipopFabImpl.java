package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.f_2;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends f_2 {
    public LollipopFabImpl(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public void j(
            float elevation,
            float hoveredFocusedTranslationz,
            float pressedTranslationZ
    ) {
        // Elevation is driven by one StateListAnimator with an animation per view state.
        StateListAnimator stateListAnimator = new StateListAnimator();
        AnimatorSet elevationAnim = createElevationAnimator(elevation, pressedTranslationZ);

        // StateListAnimator plays the first state that matches, so the order of these addState
        // calls decides which animation wins when several states apply.
        stateListAnimator.addState(y, elevationAnim);

        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationz);
        stateListAnimator.addState(z, elevationAnim);

        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationz);
        stateListAnimator.addState(A, elevationAnim);

        elevationAnim = createElevationAnimator(elevation, hoveredFocusedTranslationz);
        stateListAnimator.addState(B, elevationAnim);

        AnimatorSet set = new AnimatorSet();
        List animators = new ArrayList();
        // For state C, elevation is set instantly, then translationZ returns to 0 over 100 ms, run
        // one after the other.
        animators.add(ObjectAnimator.ofFloat(this.q, "elevation", elevation).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, 0.0F).setDuration(100L));
        set.playSequentially((Animator[]) animators.toArray(new Animator[0]));

        set.setInterpolator(x);
        stateListAnimator.addState(C, set);

        // In state D, both elevation and translationZ go to 0.
        elevationAnim = createElevationAnimator(0.0F, 0.0F);
        stateListAnimator.addState(D, elevationAnim);

        this.q.setStateListAnimator(stateListAnimator);
        if (shouldAddPadding()) {
            n();
        }
    }

    @Override
    public void l() {
    }

    public AnimatorSet createElevationAnimator(
            float elevation,
            float translationZ
    ) {
        AnimatorSet set = new AnimatorSet();
        // Elevation jumps with a 0 ms duration while translationZ animates over 100 ms alongside
        // it.
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(this.q, "elevation", elevation).setDuration(0L));
        builder.with(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(x);
        return set;
    }

    public boolean shouldAddPadding() {
        return (((FloatingActionButton.b_2) this.r).this$0.q || (this.b && this.q.getSizeDimension() < 0));
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        n();
    }

    // Computes the padding around the button
    @Override
    public void f(Rect outRect) {
        // When the owning button's q flag is set, the superclass computes the rect.
        if (((FloatingActionButton.b_2) this.r).this$0.q) {
            super.f(outRect);
        } else {
            int padding = 0;
            if (getShouldAddPadding()) {
                // Only runs when the size is negative, so the result is positive. E.g. size -41
                // gives 41 / 2 = 20 after integer truncation.
                padding = (padding - this.q.getSizeDimension()) / 2;
            }
            outRect.set(padding, padding, padding, padding);
        }
    }

    // Whether extra padding is needed around the button
    private boolean getShouldAddPadding() {
        return b && q.getSizeDimension() < 0;
    }

    @Override
    public void m() {
    }

    @Override
    public void i(int[] iArray) {
    }

    @Override
    public float e() {
        // Reports the view's current elevation as the platform stores it.
        return this.q.getElevation();
    }
}
