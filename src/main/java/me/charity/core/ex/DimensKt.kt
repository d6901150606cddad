/*
 * Converts between pixels and dp or sp using the system display metrics rather than any app
 * context. The toPx functions return an unrounded Float from TypedValue.applyDimension. The pxTo
 * functions divide by density or scaledDensity and round to Int. The Double, Int and Long forms
 * convert to Float first.
 */
package me.charity.core.ex

import android.content.res.Resources
import android.util.TypedValue

/**
 * // dp、sp 转换为 px,px,sp 转化为 dp
 **/

/**
 * dp、sp 转换为 px
 */
fun Float.dpToPx(): Float {
    // Multiplies by density, so 10 dp at density 2.75 gives 27.5f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().displayMetrics
    )
}

fun Float.spToPx(): Float {
    // sp is scaled by scaledDensity, which includes the user's font size setting.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this,
        Resources.getSystem().displayMetrics
    )
}

fun Double.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun Double.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}


fun Int.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics

    )
}

fun Int.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun Long.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun Long.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}



/**
 * px 转换为 dp、px 转换为 sp
 */
fun Float.pxToDp(): Int {
    // Adding 0.5 before truncation rounds non-negative results to the nearest whole number: 100 px
    // at density 3 gives 33.33 + 0.5, so 33; negative values truncate toward zero.
    return (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.pxToSp(): Int {
    return (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Double.pxToDp(): Int {
    return this.toFloat().pxToDp()
}

fun Double.pxToSp(): Int {
    val scaledDensity: Float = Resources.getSystem().displayMetrics.scaledDensity
    return (this.toFloat() / scaledDensity + 0.5f).toInt()
}

fun Int.pxToDp(): Int {
    return this.toFloat().pxToDp()
}

fun Int.pxToSp(): Int {
    return this.toFloat().pxToSp()
}

fun Long.pxToDp(): Int {
    return this.toFloat().pxToDp()
}

fun Long.pxToSp(): Int {
    return this.toFloat().pxToSp()
}
