/*
 * Checks that the main activity starts with its six tabs and the home page first, and that the
 * tab-jump event, the navigator's routes and the foreground flag behave. Each test points the
 * weather setting at the server from StandIns, launches QytzIndexAct and waits until the home
 * fragment is resumed. Routed fragment pages appear in the fl_page container while the tab bar is
 * hidden, so page() returning null means the tab screen is showing again.
 */
package com.jz.qyuxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.qyuxtz.ui.QytzDetailFragment;
import com.jz.qyuxtz.ui.QytzDiscoverDescFragment;
import com.jz.qyuxtz.ui.QytzFoodFragment;
import com.jz.qyuxtz.ui.QytzHomeFragment;
import com.mm.pp.vv.ui.utils.AppForegroundHelper;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<QytzIndexAct> controller;
    private QytzIndexAct activity;

    @Before
    public void launch() {
        StandIns.weatherSite();
        controller = Robolectric.buildActivity(QytzIndexAct.class).setup();
        activity = controller.get();
        StandIns.idleUntil(() -> shown(QytzHomeFragment.class) != null);
    }

    /**
     * Returns the first resumed fragment of the type, or null; requiring resumed means a created
     * but off-screen tab does not match.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_page);
    }

    @Test
    public void launchShowsTheTabsWithHomeFirst() {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(5).getText().toString());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void tabJumpEventSwitchesTheTab() {
        CMTabJumpEvent.postValue(3);
        StandIns.idleUntil(() -> shown(QytzFoodFragment.class) != null);
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void routeWithParametersOpensItsPageAndBackReturns() {
        CMBaseFragment home = shown(QytzHomeFragment.class);
        // The map value becomes the cityId argument, which the detail page exposes as the string
        // "2".
        home.getNavigator().navigate("/lxrc/detail", Map.of("cityId", "2"));
        StandIns.idleUntil(() -> page() instanceof QytzDetailFragment && page().isResumed());
        assertEquals("2", ((QytzDetailFragment) page()).cityId);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_tabs).getVisibility());

        ((QytzDetailFragment) page()).getNavigator().navigateBack();
        // Back must empty fl_page without finishing the activity.
        StandIns.idleUntil(() -> page() == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tabs).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void parametersKeepTheTypesThePagesRead() {
        // The values must arrive as ints, since Bundle.getInt returns 0 for a key stored under
        // another type.
        shown(QytzHomeFragment.class).getNavigator().navigate("/lxrc/discover_desc", Map.of("index", 2, "desc", 1));
        StandIns.idleUntil(() -> page() instanceof QytzDiscoverDescFragment && page().isResumed());
        assertEquals(2, page().requireArguments().getInt("index"));
        assertEquals(1, page().requireArguments().getInt("desc"));
    }

    @Test
    public void activityRouteStartsItsActivityWithExtras() {
        // This path is routed to an activity rather than a fragment, so the test reads the started
        // intent and builds that activity from it.
        shown(QytzHomeFragment.class).getNavigator().navigate("/module_mine/index/secrets_hw", Map.of("url", "https://pages.example/a.html"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QytzPolicyWebAct.class.getName(), started.getComponent().getClassName());
        QytzPolicyWebAct web = Robolectric.buildActivity(QytzPolicyWebAct.class, started).setup().get();
        assertEquals("https://pages.example/a.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pathWithNoRouteDoesNothing() {
        shown(QytzHomeFragment.class).getNavigator().navigate("/nowhere/page", null);
        // A condition that is already true still runs the main looper once, letting any posted
        // navigation work run before the checks.
        StandIns.idleUntil(() -> true);
        assertNull(page());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void returningToTheAppReportsForeground() throws InterruptedException {
        // Clearing the flag first means the assertion can pass only if the restart and resume set
        // it again.
        AppForegroundHelper.setForeground(false);
        controller.pause().stop();
        Thread.sleep(5);
        controller.restart().resume();
        assertTrue(AppForegroundHelper.isForeground());
    }
}
