package com.elvivan.module.common.quadratic.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.MakeHeaderImageBean

/**
 * Copies the route's extras into MakingHeaderImageActivity's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `MakingHeaderImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MakingHeaderImageActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as MakeHeaderImageBean?
    }
}
