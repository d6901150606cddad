package com.elvivan.module.common.home.immersion.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into HomeImmersionActivity's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `HomeImmersionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeImmersionActivity
        substitute.mId = substitute.intent.getIntExtra("id", substitute.mId)
        substitute.mWeigh = substitute.intent.getIntExtra("weigh", substitute.mWeigh)
        substitute.mCid = substitute.intent.getIntExtra("cid", substitute.mCid)
        substitute.mStartPosition = substitute.intent.getIntExtra("startPosition", substitute.mStartPosition)
    }
}
