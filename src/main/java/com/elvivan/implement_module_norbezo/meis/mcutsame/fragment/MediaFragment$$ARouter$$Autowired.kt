package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into MediaFragment's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `MediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MediaFragment
        substitute.mMediaType = substitute.arguments?.getInt("mediaType", substitute.mMediaType) ?: substitute.mMediaType
        substitute.mMaxCount = substitute.arguments?.getInt("maxCount", substitute.mMaxCount) ?: substitute.mMaxCount
    }
}
