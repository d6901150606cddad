/*
 * Injects routing arguments into a LoginActivity: the boolean extra isFromUser is read from its
 * intent into the field, and if the extra is absent the field keeps its current value, false by
 * default.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注解解释器
 */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other object.
        val target = `object` as LoginActivity
        target.isFromUser = target.intent.getBooleanExtra("isFromUser", target.isFromUser)
    }


}
