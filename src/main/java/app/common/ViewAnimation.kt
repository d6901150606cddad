/*
 * Starts an endless pulse on a view, scaling both axes together from 1.05 to 0.9 and back each
 * second, and returns the running set so callers can cancel it.
 */
package app.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

fun View.createPulseAnimator(): AnimatorSet {
    // The pivot uses the current size, so a view not yet laid out has width 0 and scales from its
    // top-left corner.
    this.pivotX = width / 2.0f
    this.pivotY = height / 2.0f

    val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.9f)
    scaleXAnimator.duration = 1000
    scaleXAnimator.repeatCount = ValueAnimator.INFINITE
    scaleXAnimator.repeatMode = ValueAnimator.REVERSE

    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.9f)
    scaleYAnimator.duration = 1000
    scaleYAnimator.repeatCount = ValueAnimator.INFINITE
    scaleYAnimator.repeatMode = ValueAnimator.REVERSE

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
    animatorSet.start()
    return animatorSet
}
