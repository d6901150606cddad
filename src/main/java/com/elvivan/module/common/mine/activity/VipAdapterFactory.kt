/*
 * Singleton factory returning a new VipFunctionAdapter on every invocation.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.mine.adapter.VipFunctionAdapter

internal object VipAdapterFactory : () -> VipFunctionAdapter {
    override fun invoke(): VipFunctionAdapter = VipFunctionAdapter()
}
