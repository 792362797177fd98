/*
 * Fills the detail fragment's cityId from the "cityId" string in its arguments bundle. The target
 * must be a QytzDetailFragment that already has arguments.
 */
package com.jz.qyuxtz.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QytzDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QytzDetailFragment substitute = (QytzDetailFragment)target;
    substitute.cityId = substitute.getArguments().getString("cityId");
  }
}
