package app.tab

/**
 * Told the position of the tab that became selected, whether by a click on the tab or by paging.
 */
interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}
