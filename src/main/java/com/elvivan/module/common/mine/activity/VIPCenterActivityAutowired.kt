/*
 * Fills VIPCenterActivity's fields from the intent that launched it. inject casts the target and
 * copies each extra into its matching field. The field's current value serves as the default, so
 * an absent extra leaves that field unchanged.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeFunctionBean

/**
 * This proxy helps inject extra data from [Activity.getIntent] for VIPCenterActivity.
 *
 * @see [com.alibaba.android.arouter.facade.template.ISyringe]
 */
class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun  inject(target: Any) {
    // The service is looked up from ARouter and stored again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here.
    val substitute = target as com.elvivan.module.common.mine.activity.VIPCenterActivity
    substitute.mCreateCoupon = substitute.getIntent().getBooleanExtra("isCreateCoupon", substitute.mCreateCoupon)
    substitute.mIsCustomAnim = substitute.getIntent().getBooleanExtra("isCustomAnim", substitute.mIsCustomAnim)
    substitute.mIsStartFromGuide = substitute.getIntent().getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
    // The extras bundle can be null, so orderFrom is read only when it exists; otherwise the field
    // keeps its value.
    substitute.mOrderFrom = (if (substitute.getIntent().extras == null) substitute.mOrderFrom else substitute.getIntent().extras!!.getString("orderFrom", substitute.mOrderFrom))
    // Unlike the other fields this has no default: a missing homeFunctionBean extra sets the field
    // to null.
    substitute.mHomeFunctionBean = substitute.getIntent().getSerializableExtra("homeFunctionBean") as HomeFunctionBean?

  }
}
