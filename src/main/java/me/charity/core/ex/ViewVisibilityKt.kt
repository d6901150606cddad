/*
 * setGone switches between VISIBLE and GONE, while setVisible switches between VISIBLE and
 * INVISIBLE, which keeps the view's layout space.
 */
package me.charity.core.ex

import android.view.View
import android.view.ViewGroup

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * A null receiver or a parent that is not a ViewGroup does nothing.
 */
fun View?.removeFromParent() {
    if (this?.parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
