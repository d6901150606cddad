package com.elvivan.module.common.util

/**
 * Durations as clock text.
 */
object TimeFormatter {

    /**
     * [seconds] as "mm:ss", or "h:mm:ss" from one hour on; 1799 gives "29:59".
     */
    @JvmStatic
    fun format(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, sec) else String.format("%02d:%02d", m, sec)
    }
}
