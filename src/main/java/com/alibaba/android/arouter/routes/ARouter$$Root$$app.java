/*
 * Maps each group name to the class that loads that group's routes, so ARouter can load a group's
 * entries on first use of a path within it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group argument used inside that class's entries.
    routes.put("lxrc", ARouter$$Group$$lxrc.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("module_flavors", ARouter$$Group$$module_flavors.class);
    routes.put("module_king", ARouter$$Group$$module_king.class);
    routes.put("module_mine", ARouter$$Group$$module_mine.class);
    routes.put("module_pure", ARouter$$Group$$module_pure.class);
  }
}
