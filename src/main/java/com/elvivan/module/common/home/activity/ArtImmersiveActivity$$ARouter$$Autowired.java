/*
 * Copies the route extras of an ArtImmersiveActivity intent into its annotated fields when inject
 * is called with that activity. Each int read falls back to the field's current value when its key
 * is absent.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.charity.core.base.mvp.BasePagingBean;

public class ArtImmersiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArtImmersiveActivity substitute = (ArtImmersiveActivity)target;
    substitute.mPageFrom = substitute.getIntent().getIntExtra("page_from", substitute.mPageFrom);
    // The cast is unchecked, and a missing "data" extra leaves mPagingBean null, which initView
    // treats as bad data.
    substitute.mPagingBean = (BasePagingBean<com.elvivan.module.common.bean.HomeRecycleViewBean>) substitute.getIntent().getSerializableExtra("data");
    substitute.mStartPosition = substitute.getIntent().getIntExtra("startPosition", substitute.mStartPosition);
    substitute.mPageNum = substitute.getIntent().getIntExtra("pageNum", substitute.mPageNum);
    substitute.mFenleiId = substitute.getIntent().getIntExtra("fenlei_id", substitute.mFenleiId);
  }
}
