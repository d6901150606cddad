/*
 * No-argument callback that makes the activity show the upgrade popup with coupon creation
 * enabled.
 */
package com.elvivan.module.common.mine.activity

internal class BeginLoginFlowAction(
    private val activity: VIPCenterActivity
) : () -> Unit {
    override fun invoke() {
        beginLoginFlow()
    }

    fun beginLoginFlow() {
        activity.showVIPUpgradeXPopup(createCoupon = true)
    }
}
