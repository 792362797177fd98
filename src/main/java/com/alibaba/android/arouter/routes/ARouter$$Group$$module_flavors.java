/*
 * Fills the route map with the six fragment destinations of the module_flavors group, each keyed
 * by its full path. Its group name must match the module_flavors entry in the root table for any
 * of these routes to be reached.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.qyuxtz.ui.QytzDiscoverFragment;
import com.jz.qyuxtz.ui.QytzFoodDetailFragment;
import com.jz.qyuxtz.ui.QytzFoodFragment;
import com.jz.qyuxtz.ui.QytzHomeFragment;
import com.jz.qyuxtz.ui.QytzLifeIndexFragment;
import com.jz.qyuxtz.ui.QytzWebviewFragment;

import java.util.Map;

public class ARouter$$Group$$module_flavors implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry repeats its key as the path argument and passes null parameters, priority -1 and
    // extra Integer.MIN_VALUE, so none declares typed arguments.
    atlas.put("/module_flavors/discover", RouteMeta.build(RouteType.FRAGMENT, QytzDiscoverFragment.class, "/module_flavors/discover", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/food", RouteMeta.build(RouteType.FRAGMENT, QytzFoodFragment.class, "/module_flavors/food", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/food_detail", RouteMeta.build(RouteType.FRAGMENT, QytzFoodDetailFragment.class, "/module_flavors/food_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/home", RouteMeta.build(RouteType.FRAGMENT, QytzHomeFragment.class, "/module_flavors/home", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/life_index", RouteMeta.build(RouteType.FRAGMENT, QytzLifeIndexFragment.class, "/module_flavors/life_index", "module_flavors", null, -1, Integer.MIN_VALUE));
    // Map.put replaces any earlier entry with the same key, so reusing a path here would keep only
    // the last destination.
    atlas.put("/module_flavors/web_thrid", RouteMeta.build(RouteType.FRAGMENT, QytzWebviewFragment.class, "/module_flavors/web_thrid", "module_flavors", null, -1, Integer.MIN_VALUE));
  }
}
