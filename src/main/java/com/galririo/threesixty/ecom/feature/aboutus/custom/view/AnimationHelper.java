package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The moves of the about-us action menus. Each action rests at its place in the layout; folded,
 * it sits offset away, on the menu button. Portrait menus move up and down, landscape menus left
 * and right.
 */
final class AnimationHelper {

    static final long DURATION = 250L;

    enum Mode {
        PORTRAIT,
        LANDSCAPE
    }

    private AnimationHelper() {
    }

    /**
     * From the menu button (the offset) to the action's own place.
     */
    static Animator createExpandAnimator(Mode mode, View view, float offset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property(mode), offset, 0f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /**
     * From the action's own place back onto the menu button.
     */
    static Animator createCollapseAnimator(Mode mode, View view, float offset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property(mode), 0f, offset);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    private static String property(Mode mode) {
        return mode == Mode.PORTRAIT ? "translationY" : "translationX";
    }
}
