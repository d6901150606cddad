/*
 * Callback that takes a mobile number and asks the activity's presenter to send an SMS code to it,
 * passing the number on as given.
 */
package com.elvivan.module.common.mine.activity

internal class MobileInputHandler(
    private val activity: VIPCenterActivity
) : (String) -> Unit {
    override fun invoke(mobile: String) {
        requestSmsCode(mobile)
    }

    fun requestSmsCode(mobile: String) {
        activity.presenter().sendSmsCode(mobile)
    }
}
