/*
 * Callback invoked with a pay type and a possibly null package; it checks the package and starts
 * the activity's package flow.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.VIPPackageBean

internal class PackageSelectedHandler(
    private val activity: VIPCenterActivity
) : (Int, VIPPackageBean?) -> Unit {
    override fun invoke(payType: Int, bean: VIPPackageBean?) {
        onPackageSelected(payType, bean)
    }

    fun onPackageSelected(payType: Int, bean: VIPPackageBean?) {
        // A null package shows an error toast and reopens the upgrade popup without a coupon
        // instead of starting a flow.
        if (bean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            activity.showVIPUpgradeXPopup(createCoupon = false)
            return
        }
        val beanId = bean.id
        val beanGrade = bean.grade
        // Null when the package has no extended_text, so startPackageFlow receives a missing
        // equity code id.
        val equityCodeId = bean.extended_text?.equity_code_id
        activity.startPackageFlow(payType, beanId, beanGrade, equityCodeId)
    }
}
