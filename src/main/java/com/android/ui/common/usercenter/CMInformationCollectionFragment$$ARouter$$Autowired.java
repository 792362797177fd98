/*
 * Fills CMInformationCollectionFragment's informationCollectionList from the Serializable
 * "informationCollectionList" entry in its arguments, replacing the field's default empty list.
 */
package com.android.ui.common.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CMInformationCollectionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CMInformationCollectionFragment substitute = (CMInformationCollectionFragment)target;
    // Throws if the fragment has no arguments, and leaves the field null when the key is absent.
    substitute.informationCollectionList = (ArrayList)substitute.getArguments().getSerializable("informationCollectionList");
  }
}
