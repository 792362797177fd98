/*
 * Registers the two fragment destinations of the lxrc group into the route map that ARouter fills
 * when a path under /lxrc is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.qyuxtz.ui.QytzDetailFragment;
import com.jz.qyuxtz.ui.QytzDiscoverDescFragment;

import java.util.Map;

public class ARouter$$Group$$lxrc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry is keyed by its full path; the group argument lxrc must match the root table's
    // key for this class, and null declares no parameters.
    atlas.put("/lxrc/detail", RouteMeta.build(RouteType.FRAGMENT, QytzDetailFragment.class, "/lxrc/detail", "lxrc", null, -1, Integer.MIN_VALUE));
    atlas.put("/lxrc/discover_desc", RouteMeta.build(RouteType.FRAGMENT, QytzDiscoverDescFragment.class, "/lxrc/discover_desc", "lxrc", null, -1, Integer.MIN_VALUE));
  }
}
