/*
 * Adds the single activity route of the main group to the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.qyuxtz.QytzIndexAct;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps a capital A while the stored path is all lowercase, so lookups by key use
    // the mixed-case form.
    atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, QytzIndexAct.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
