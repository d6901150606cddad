/*
 * Listener for the member-upgrade popup that keeps its step counter in the activity. Cancelling
 * either advances the step and fetches that step's popup, or at step 3 ends the sequence by the ad
 * switch. Purchasing routes the chosen upgrade's id to a payment method by pay type.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import me.charity.core.aop.SingleClick

internal class UpgradeClickListener(
    private val activity: VIPCenterActivity
) : VIPCenterMemberUpgradeXPopup.OnMemberUpgradeActionListener {

    override fun onCancel() {
        // step 3 is the last upgrade popup step
        if (activity.currentStep() == 3) {
            if (AdSwitchChecker.isEnabled()) {
                activity.finishUpgradeStep()
            } else {
                activity.showVIPUpgradeXPopup(createCoupon = true)
            }
        } else {
            // The step is raised before fetching because the fetch reads currentStep(); from step
            // 1 it sets 2 and fetches popup 2.
            activity.setCurrentStep(activity.currentStep() + 1)
            activity.presenter().fetchMemberUpgradePopup(activity.currentStep())
        }
    }

    @SingleClick
    override fun onPurchase(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        requestUpgrade(payType, memberUpgradeDetailsBean)
    }

    private fun requestUpgrade(payType: Int, bean: MemberUpgradeDetailsBean) {
        val presenter = activity.presenter()
        val upgradeId = bean.id
        // Pay type 1 pays by WeChat; any other value, such as 2, falls through to Alipay.
        if (payType == 1) {
            presenter.upgradeByWechat(upgradeId)
        } else {
            presenter.upgradeByAlipay(upgradeId)
        }
    }
}
