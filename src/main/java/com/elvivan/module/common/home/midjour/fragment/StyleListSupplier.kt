/*
 * Factory function that returns a new, empty StyleListFragment ArrayList per call.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StyleListSupplier : Function0<MutableList<StyleListFragment>> {
    override fun invoke(): MutableList<StyleListFragment> = ArrayList()
}
