/*
 * Fills GuidePagePictureFragment's routed fields from the fragment's arguments Bundle when inject
 * is called with that fragment as target.
 */
package com.elvivan.aipaint.guide.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.elvivan.module.common.bean.GuidePageBean;

public class GuidePagePictureFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    GuidePagePictureFragment substitute = (GuidePagePictureFragment)target;
    // Expects the fragment to have arguments set, because they are read without a null check. A
    // missing guidePageBean key yields null.
    substitute.mGuidePageBean = (GuidePageBean) substitute.getArguments().getSerializable("guidePageBean");
    // The current field value is passed as the default, so an absent guidePosition leaves it at
    // -1.
    substitute.mGuidePosition = substitute.getArguments().getInt("guidePosition", substitute.mGuidePosition);
  }
}
