/*
 * Copies the type, questionId and goodsId intent extras into a RichTextActivity, keeping each
 * field's current value when its extra is missing.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RichTextActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

   override fun inject(target: Any) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val substitute = target as RichTextActivity

     substitute.type =  substitute.intent.getIntExtra("type", substitute.type)

     substitute.questionId =  substitute.intent.getIntExtra("questionId", substitute.questionId)

     // With no extras bundle, or with goodsId absent or null, mGoodsId stays unchanged.
     substitute.mGoodsId =  substitute.intent.extras?.getString("goodsId", substitute.mGoodsId) ?: substitute.mGoodsId
   }
}
