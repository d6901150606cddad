/*
 * No-argument callback that closes the owning VIPCenterActivity whenever it is invoked.
 */
package com.elvivan.module.common.mine.activity

internal class CloseActivityAction(
    private val activity: VIPCenterActivity
) : () -> Unit {
    override fun invoke() {
        onCloseAction()
    }

    fun onCloseAction() {
        activity.closeActivity()
    }
}
