@file:JvmName("TextViewExt")

package me.charity.core.ex

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * 文字水平渐变色，从 startColor 到 endColor
 */
fun TextView.setGradientColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    // The text width is measured from the paint, so the gradient spans the text itself.
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(
        0f, 0f, width, 0f,
        getColorCompat(startColor), getColorCompat(endColor), Shader.TileMode.CLAMP
    )
    invalidate()
}

/**
 * 去掉文字渐变色，恢复 textColor
 */
fun TextView.clearGradientColor() {
    paint.shader = null
    invalidate()
}
