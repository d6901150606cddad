/*
 * Copies launch extras into AgreementActivity's autowired fields: inject casts the target, reads
 * int "type" and string "goodsId", and keeps each field's current value when its extra is missing.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AgreementActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // Extras are null-checked first; with extras present but no goodsId key, getString returns
        // the existing mBusinessId.
        substitute.mBusinessId =
            if (null == substitute.intent.extras) substitute.mBusinessId else substitute.intent.extras!!
                .getString("goodsId", substitute.mBusinessId)
    }
}
