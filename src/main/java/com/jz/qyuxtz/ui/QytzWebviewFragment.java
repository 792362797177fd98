package com.jz.qyuxtz.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jz.qyuxtz.QytzPolicyWebFgm;

/**
 * The travel pages' web page: the same WebView page, loading its "url" argument.
 */
@Route(path = "/module_flavors/web_thrid")
public final class QytzWebviewFragment extends QytzPolicyWebFgm {
}
