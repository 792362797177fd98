/*
 * Puts five fragment routes of the module_king group into the atlas map that ARouter passes in,
 * keyed by path. Each key matches the path stored in its RouteMeta. Navigator resolves a path
 * through ARouter, then builds the fragment class named here and shows it in the tab screen's page
 * container. Putting the same key twice keeps only the later entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.ui.common.usercenter.CMFeedbackFragment;
import com.android.ui.common.usercenter.CMFeedbackRecordDetailFragment;
import com.android.ui.common.usercenter.CMFeedbackRecordFragment;
import com.android.ui.common.usercenter.CMInformationCollectionFragment;
import com.android.ui.common.usercenter.CMInformationDetailFragment;

import java.util.Map;

public class ARouter$$Group$$module_king implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments in order: route type, destination class, path, group, declared parameter types
    // (null, so no @Autowired fields are typed here), priority -1 and extra Integer.MIN_VALUE,
    // ARouter's defaults.
    atlas.put("/module_king/feedback", RouteMeta.build(RouteType.FRAGMENT, CMFeedbackFragment.class, "/module_king/feedback", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/feedback_record", RouteMeta.build(RouteType.FRAGMENT, CMFeedbackRecordFragment.class, "/module_king/feedback_record", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/feedback_record_detail", RouteMeta.build(RouteType.FRAGMENT, CMFeedbackRecordDetailFragment.class, "/module_king/feedback_record_detail", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/information_collection", RouteMeta.build(RouteType.FRAGMENT, CMInformationCollectionFragment.class, "/module_king/information_collection", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/information_detail", RouteMeta.build(RouteType.FRAGMENT, CMInformationDetailFragment.class, "/module_king/information_detail", "module_king", null, -1, Integer.MIN_VALUE));
  }
}
