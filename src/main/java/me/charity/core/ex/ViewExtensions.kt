/*
 * Extensions that give a view a two-colour, left-to-right gradient background, or remove its
 * background.
 */
package me.charity.core.ex

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes

/**
 * 背景设为从左到右的渐变色
 */
fun View.setGradientBackground(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    // A new drawable is built on every call and never reused.
    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(getColorCompat(startColor), getColorCompat(endColor))
    )
}

/**
 * 去掉背景
 */
fun View.resetBackground() {
    background = null
}
