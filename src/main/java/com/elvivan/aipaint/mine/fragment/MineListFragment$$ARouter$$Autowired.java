/*
 * ARouter autowiring helper for MineListFragment. Its inject method looks up the serialization
 * service, then copies the integer "type" argument from the fragment's arguments bundle into
 * mType.
 */
package com.elvivan.aipaint.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineListFragment substitute = (MineListFragment)target;
    // When the bundle has no "type" key, mType keeps the value it already holds.
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
