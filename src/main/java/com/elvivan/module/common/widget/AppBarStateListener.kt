package com.elvivan.module.common.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Offset listener of an AppBarLayout that reads each offset as a state: EXPANDED at offset 0,
 * COLLAPSED at the full scroll range, IDLE in between. onStateChanged gets the state with every
 * offset.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    final override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            appBarLayout != null && abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        onStateChanged(appBarLayout, state, verticalOffset)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState, offset: Int)
}
