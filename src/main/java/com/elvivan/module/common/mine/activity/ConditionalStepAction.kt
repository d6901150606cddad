/*
 * No-argument callback: when the activity's login step is 2 it opens the login dialog, otherwise
 * it closes the activity.
 */
package com.elvivan.module.common.mine.activity

internal class ConditionalStepAction(
    private val activity: VIPCenterActivity
) : () -> Unit {
    override fun invoke() {
        onConfirmStep()
    }

    fun onConfirmStep() {
        if (activity.loginStep() == 2) {
            activity.showLoginDialog()
        } else {
            activity.closeActivity()
        }
    }
}
