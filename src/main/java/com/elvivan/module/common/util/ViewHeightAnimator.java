/*
 * Animates a view's layout height over 300 ms to open or close it. expand and collapse both go
 * through animate. animate keeps at most one running animator per view in RUNNING and cancels the
 * previous one first, so a tap during an animation turns it around from the current height.
 * collapse applies the final visibility only when its own animation ends without being cancelled.
 */
package com.elvivan.module.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Opens and closes a panel by animating its height.
 */
public class ViewHeightAnimator {

    private static final long DURATION = 300;

    /**
     * The latest animator for each view; the map holds its keys weakly.
     */
    private static final WeakHashMap<View, ValueAnimator> RUNNING = new WeakHashMap<>();

    /**
     * Shows view and grows it from its current height to targetHeight.
     */
    public static void expand(final View view, int targetHeight) {
        // A hidden view opens from 0 and a visible one from its current height, e.g. a panel
        // stopped at 120 px grows from 120 to 400 instead of restarting at 0.
        int start = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
        animate(view, start, targetHeight, null);
    }

    /**
     * Shrinks view to height 0, then gives it endVisibility (GONE or INVISIBLE).
     */
    public static void collapse(final View view, final int endVisibility) {
        // A view that is already not visible needs no animation; it just takes the requested
        // visibility.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(endVisibility);
            return;
        }
        animate(view, view.getHeight(), 0, new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // An expand started mid-collapse cancels this animator, and onAnimationEnd still
                // follows the cancel, so the flag keeps the opening panel from being hidden.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    view.setVisibility(endVisibility);
                }
            }
        });
    }

    public static void collapseToVisibility(View view, int endVisibility) {
        collapse(view, endVisibility);
    }

    private static void animate(final View view, int from, int to, AnimatorListenerAdapter listener) {
        // Removed before cancel, so the cancelled animator's end listener finds no entry of its
        // own to clear.
        ValueAnimator previous = RUNNING.remove(view);
        if (previous != null) {
            previous.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The view must already have LayoutParams, since the height is written into them on
            // every frame.
            params.height = (int) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears only its own entry, so an animator that ends after being replaced leaves
                // the newer one registered.
                if (RUNNING.get(view) == animation) {
                    RUNNING.remove(view);
                }
            }
        });
        RUNNING.put(view, animator);
        animator.start();
    }
}
