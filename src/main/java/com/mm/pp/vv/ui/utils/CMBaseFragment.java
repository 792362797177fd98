package com.mm.pp.vv.ui.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the routed pages. Once the view exists it fills the @Autowired fields from the
 * arguments, then runs the hooks initView, populateViews and onInitialize, in that order.
 */
public abstract class CMBaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        initView();
        populateViews();
        onInitialize();
    }

    public void initView() {
    }

    public void populateViews() {
    }

    public void onInitialize() {
    }

    public void clearViewCache() {
    }

    public void clearFindViewByIdCache() {
    }

    public Navigator getNavigator() {
        return new Navigator(this);
    }
}
