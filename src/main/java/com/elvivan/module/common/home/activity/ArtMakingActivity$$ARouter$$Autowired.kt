package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.QuadraticListBean

/**
 * Copies the route's extras into ArtMakingActivity's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `ArtMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArtMakingActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as HomeRecycleViewBean?
        substitute.mQuadData = substitute.intent.getSerializableExtra("QuadData") as QuadraticListBean?
        substitute.mPageFrom = substitute.intent.getIntExtra("page_from", substitute.mPageFrom)
        substitute.mStartPosition = substitute.intent.getIntExtra("startPosition", substitute.mStartPosition)
        substitute.mPageNum = substitute.intent.getIntExtra("pageNum", substitute.mPageNum)
    }
}
