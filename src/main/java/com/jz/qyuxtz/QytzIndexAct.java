package com.jz.qyuxtz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jz.qyuxtz.ui.QytzCollectFragment;
import com.mm.pp.vv.ui.utils.Navigator;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

/**
 * The tab screen. Its tabs are the top-level pages; routed pages open above them in fl_page.
 */
@Route(path = "/main/mainActivity")
public final class QytzIndexAct extends AppCompatActivity {
    private static final String[] TITLES = {"首页", "生活指数", "发现", "美食", "收藏", "我的"};
    // The collected places tab has no route, so its path is null.
    private static final String[] PATHS = {"/module_flavors/home", "/module_flavors/life_index",
            "/module_flavors/discover", "/module_flavors/food", null, "/module_pure/me"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        // Pages scroll sideways themselves, so tabs change only by the tab bar and CMTabJumpEvent.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                String path = PATHS[position];
                return path == null ? new QytzCollectFragment() : Navigator.newPage(Navigator.route(path));
            }

            @Override
            public int getItemCount() {
                return PATHS.length;
            }
        });
        new TabLayoutMediator((TabLayout) findViewById(R.id.tab_layout), viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
        CMTabJumpEvent.observe(this, index -> viewPager.setCurrentItem(index, false));
        // While a routed page is open, the tabs under it are hidden.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(() -> findViewById(R.id.ll_tabs)
                .setVisibility(fragmentManager.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
    }
}
