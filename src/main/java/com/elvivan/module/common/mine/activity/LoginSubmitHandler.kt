/*
 * Callback that takes the agreement checkbox state, mobile number and SMS code and forwards a
 * login request to the activity's presenter.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.ToastUtils

internal class LoginSubmitHandler(
    private val activity: VIPCenterActivity
) : (Boolean, String, String) -> Unit {
    override fun invoke(isAgreementChecked: Boolean, mobile: String, smsCode: String) {
        submitLogin(isAgreementChecked, mobile, smsCode)
    }

    fun submitLogin(isAgreementChecked: Boolean, mobile: String, smsCode: String) {
        // An unchecked agreement shows a toast and returns, so no login request is sent.
        if (!isAgreementChecked) {
            ToastUtils.show("请阅读并同意用户协议和隐私政策")
            return
        }
        activity.presenter().loginWithSms(mobile, smsCode)
    }
}
