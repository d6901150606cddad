/*
 * Resolves color strings and color, dimension, drawable, string and font resources by id for four
 * receivers: View, Context, BaseQuickAdapter and Fragment. Most receiver variants forward to the
 * Context variant, using the View or adapter context property or, for Fragment, requireContext(),
 * which throws IllegalStateException when the fragment is not attached. Color and drawable lookups
 * go through ResourcesCompat with a null theme.
 */
@file:JvmName("ResourceExtensionsKt")

package me.charity.core.ex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Throws IllegalArgumentException on a string it cannot parse; for example "#80FF0000" yields
 * 0x80FF0000, half-transparent red.
 */
@ColorInt
fun parseColor(colorString: String): Int = Color.parseColor(colorString)


@ColorInt
fun View.getColorCompat(@ColorRes id: Int): Int = context.getColorCompat(id)

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

@ColorInt
fun BaseQuickAdapter<*, *>.getColorCompat(@ColorRes id: Int): Int = context.getColorCompat(id)

@ColorInt
fun Fragment.getColorCompat(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

fun View.getDimension(@DimenRes id: Int): Float = context.getDimension(id)

/**
 * Returns the density-scaled value without rounding; for example 1.25dp at density 1.5 gives
 * 1.875f.
 */
fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun BaseQuickAdapter<*, *>.getDimension(@DimenRes id: Int): Float = context.getDimension(id)

fun Fragment.getDimension(@DimenRes id: Int): Float = requireContext().getDimension(id)

fun View.getDimensionPixelSize(@DimenRes id: Int): Int = context.getDimensionPixelSize(id)

/**
 * Rounds to whole pixels, so the 1.875 above becomes 2, and a non-zero value that would round to
 * zero is returned as 1.
 */
fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun BaseQuickAdapter<*, *>.getDimensionPixelSize(@DimenRes id: Int): Int = context.getDimensionPixelSize(id)

fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = requireContext().getDimensionPixelSize(id)


fun View.getDrawableCompat(@DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * No theme is passed, and callers must handle a null result.
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, null)

fun BaseQuickAdapter<*, *>.getDrawableCompat(@DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

fun Fragment.getDrawableCompat(@DrawableRes id: Int): Drawable? = requireContext().getDrawableCompat(id)

fun View.getStringCompat(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Context.getStringCompat(@StringRes id: Int): String {
    return resources.getString(id)
}

fun BaseQuickAdapter<*, *>.getStringCompat(@StringRes id: Int): String {
    return context.getStringCompat(id)
}

fun Fragment.getStringCompat(@StringRes id: Int): String {
    return resources.getString(id)
}

fun View.getFontCompat(@FontRes id: Int): Typeface? = context.getFontCompat(id)

/**
 * Takes the Context itself rather than its Resources, and callers must handle a null typeface.
 */
fun Context.getFontCompat(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun BaseQuickAdapter<*, *>.getFontCompat(@FontRes id: Int): Typeface? = context.getFontCompat(id)

fun Fragment.getFontCompat(@FontRes id: Int): Typeface? = requireContext().getFontCompat(id)
