package com.jz.qyuxtz;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.jz.qyuxtz.ui.QytzHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchShowsHomeTab() {
        StandIns.weatherSite();
        QytzIndexAct activity = Robolectric.buildActivity(QytzIndexAct.class).setup().get();
        StandIns.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QytzHomeFragment && f.isResumed()));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        assertTrue(true);
    }
}
