package com.elvivan.implement_module_norbezo.meis.videoclip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into VideoClipActivity's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `VideoClipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoClipActivity
        substitute.mPath = substitute.intent.extras?.getString("path", substitute.mPath) ?: substitute.mPath
    }
}
