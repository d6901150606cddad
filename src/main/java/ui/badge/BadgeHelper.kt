/*
 * Resizes and relabels a tab badge view for a count by editing its RelativeLayout parameters, and
 * uses the display density to turn dp sizes into pixels. setBadgeSize instead sets an exact square
 * size in pixels.
 */
package ui.badge

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import me.charity.core.frame.tablayout.widget.MsgView

/**
 * Tab 徽章样式工具
 *
 * 根据未读数量动态调整 [MsgView] 的显示样式：
 * - 0（清空）：红点（5dp）
 * - 1-9：实心圆（18dp 高，宽同高）
 * - 10-99：椭圆形
 * - >99：椭圆形，显示 "99+"
 */
object BadgeHelper {

    /**
     * 设置徽章数量
     *
     * @param msgView 目标 MsgView
     * @param num     未读数
     */
    fun setBadgeNumber(msgView: MsgView?, num: Int) {
        if (msgView == null) return
        // The view's layout parameters must be RelativeLayout.LayoutParams, or this cast throws.
        val rlParams = msgView.layoutParams as RelativeLayout.LayoutParams
        val metrics: DisplayMetrics = msgView.resources.displayMetrics
        msgView.visibility = View.VISIBLE
        if (num <= 0) {
            msgView.strokeWidth = 0
            msgView.text = ""
            // A count of zero or below shows a blank dot; at density 3.0 it is 5 × 3 = 15 px
            // square.
            rlParams.width = (5 * metrics.density).toInt()
            rlParams.height = (5 * metrics.density).toInt()
        } else {
            // toInt truncates pixel sizes: at density 2.75, 18 dp becomes 49.5 and then 49 px.
            rlParams.height = (18 * metrics.density).toInt()
            if (num < 10) {
                rlParams.width = (18 * metrics.density).toInt()
                msgView.text = num.toString()
            } else if (num < 100) {
                // Counts of 10 or more let the width follow the text plus 6 dp of padding on each
                // side, which gives an oval. Counts of 100 or more read 99+.
                rlParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                msgView.setPadding(
                    (6 * metrics.density).toInt(), 0,
                    (6 * metrics.density).toInt(), 0,
                )
                msgView.text = num.toString()
            } else {
                rlParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                msgView.setPadding(
                    (6 * metrics.density).toInt(), 0,
                    (6 * metrics.density).toInt(), 0,
                )
                msgView.text = "99+"
            }
        }
        // Assigning the parameters back makes the view lay out again at the new size.
        msgView.layoutParams = rlParams
    }

    /**
     * 设置徽章尺寸（宽高）
     *
     * @param msgView 目标 MsgView
     * @param size    目标尺寸（px）
     */
    fun setBadgeSize(msgView: MsgView?, size: Int) {
        if (msgView == null) return
        val rlParams = msgView.layoutParams as RelativeLayout.LayoutParams
        rlParams.width = size
        rlParams.height = size
        msgView.layoutParams = rlParams
    }
}
