/*
 * No-argument callback that reloads data by asking the activity's presenter to load discount info
 * again.
 */
package com.elvivan.module.common.mine.activity

internal class ReloadDataAction(
    private val activity: VIPCenterActivity
) : () -> Unit {
    override fun invoke() {
        reloadData()
    }

    fun reloadData() {
        activity.presenter().loadDiscountInfo()
    }
}
