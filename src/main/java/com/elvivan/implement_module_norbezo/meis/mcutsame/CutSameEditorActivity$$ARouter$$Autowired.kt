package com.elvivan.implement_module_norbezo.meis.mcutsame

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template

/**
 * Copies the route's extras into CutSameEditorActivity's @Autowired fields (ARouter.inject loads it by name).
 * A missing number, flag or text keeps the field's current value; a missing object gives null.
 */
class `CutSameEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CutSameEditorActivity
        substitute.mTemplate = substitute.intent.getParcelableExtra<Template>("template")
        substitute.mPaths = substitute.intent.getStringArrayListExtra("paths")
    }
}
