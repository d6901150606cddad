/*
 * Fills the four @Autowired string fields of an EquityCodeCenterActivity from its launching
 * intent's extras, reading each under its route key. A field keeps its current value when the
 * intent has no extras bundle or lacks that key. It looks up a SerializationService from ARouter
 * before touching the target.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EquityCodeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not an EquityCodeCenterActivity makes this cast throw a
        // ClassCastException.
        val target = `object` as EquityCodeCenterActivity
        // getString's default keeps the prior value: with extras {equityCode="A1"} mEquityCode
        // becomes "A1", while an absent key leaves it as it was.
        target.mEquityCode = if (target.intent.extras == null) target.mEquityCode else target.intent.extras!!.getString("equityCode", target.mEquityCode)
        target.mPushChannel = if (target.intent.extras == null) target.mPushChannel else target.intent.extras!!.getString("pushChannel", target.mPushChannel)
        target.mPushExtraParam = if (target.intent.extras == null) target.mPushExtraParam else target.intent.extras!!.getString("pushExtraParam", target.mPushExtraParam)
        target.mPushExtraParam1 = if (target.intent.extras == null) target.mPushExtraParam1 else target.intent.extras!!.getString("pushExtraParam1", target.mPushExtraParam1)
    }
}
