/*
 * Adds the lone fragment route of the module_pure group to the route map; its destination class
 * sits in a different package from those of the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lx.minmusg.ui.QytzMeFragment;

import java.util.Map;

public class ARouter$$Group$$module_pure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_pure/me", RouteMeta.build(RouteType.FRAGMENT, QytzMeFragment.class, "/module_pure/me", "module_pure", null, -1, Integer.MIN_VALUE));
  }
}
