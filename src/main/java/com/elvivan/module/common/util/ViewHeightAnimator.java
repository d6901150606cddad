package com.elvivan.module.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes a panel by animating its height.
 */
public class ViewHeightAnimator {

    private static final long DURATION = 300;

    /**
     * Shows view and grows it from its current height to targetHeight.
     */
    public static void expand(final View view, int targetHeight) {
        int start = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
        animate(view, start, targetHeight, null);
    }

    /**
     * Shrinks view to height 0, then gives it endVisibility (GONE or INVISIBLE).
     */
    public static void collapse(final View view, final int endVisibility) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(endVisibility);
            return;
        }
        animate(view, view.getHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(endVisibility);
            }
        });
    }

    public static void collapseToVisibility(View view, int endVisibility) {
        collapse(view, endVisibility);
    }

    private static void animate(final View view, int from, int to, AnimatorListenerAdapter listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
