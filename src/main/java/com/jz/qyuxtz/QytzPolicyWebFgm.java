/*
 * Loads the "url" argument into the WebView from CMBaseFragment's initView hook, which runs after
 * the view is created. requireArguments throws if the page was opened without arguments. The class
 * is not final, so a subclass can reuse this page under another route. Back goes through the
 * Navigator.
 */
package com.jz.qyuxtz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

/**
 * A web page: a WebView that loads the "url" argument, and back.
 */
@Route(path = "/module_mine/index/secrets")
public class QytzPolicyWebFgm extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_page, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View view = requireView();
        ((WebView) view.findViewById(R.id.web_view)).loadUrl(requireArguments().getString("url"));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getNavigator().navigateBack());
    }
}
