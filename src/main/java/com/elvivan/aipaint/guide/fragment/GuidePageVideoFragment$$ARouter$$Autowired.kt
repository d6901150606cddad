package com.elvivan.aipaint.guide.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.GuidePageBean

/**
 * Copies the route's extras into GuidePageVideoFragment's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `GuidePageVideoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GuidePageVideoFragment
        substitute.mGuidePageBean = substitute.arguments?.getSerializable("guidePageBean") as GuidePageBean?
        substitute.mGuidePosition = substitute.arguments?.getInt("guidePosition", substitute.mGuidePosition) ?: substitute.mGuidePosition
    }
}
