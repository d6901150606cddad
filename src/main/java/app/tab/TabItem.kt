/*
 * Supplies a tab's selected and unselected drawable ids and a nullable title.
 */
package app.tab

import androidx.annotation.DrawableRes

interface TabItem {
    @get:DrawableRes
    val tabSelectedIcon: Int

    @get:DrawableRes
    val tabIcon: Int

    val tabTitle: String?
}
