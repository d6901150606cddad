/*
 * No-argument callback that reopens the activity's upgrade popup with coupon creation off, the
 * counterpart of BeginLoginFlowAction.
 */
package com.elvivan.module.common.mine.activity

internal class DismissWithoutUpgradeAction(
    private val activity: VIPCenterActivity
) : () -> Unit {
    override fun invoke() {
        dismissWithoutUpgrade()
    }

    fun dismissWithoutUpgrade() {
        activity.showVIPUpgradeXPopup(createCoupon = false)
    }
}
