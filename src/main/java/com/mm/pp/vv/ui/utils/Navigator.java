package com.mm.pp.vv.ui.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.qyuxtz.R;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens routed pages from a page: a FRAGMENT route is shown in the tab screen's page container,
 * an ACTIVITY route is started. The parameters become the page's arguments or extras.
 */
public final class Navigator {
    private final Fragment page;

    public Navigator(Fragment page) {
        this.page = page;
    }

    /**
     * The route of the path, with its type and destination, or null when there is none.
     */
    public static Postcard route(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
            return postcard;
        } catch (NoRouteFoundException e) {
            Log.w("Navigator", "No route for " + path);
            return null;
        }
    }

    public void navigate(String path, Map<String, ?> params) {
        Postcard postcard = route(path);
        if (postcard == null) {
            return;
        }
        Bundle args = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof Integer) {
                    args.putInt(param.getKey(), (Integer) value);
                } else if (value == null || value instanceof String) {
                    args.putString(param.getKey(), (String) value);
                } else {
                    args.putSerializable(param.getKey(), (Serializable) value);
                }
            }
        }
        FragmentActivity activity = page.requireActivity();
        if (postcard.getType() == RouteType.ACTIVITY) {
            activity.startActivity(new Intent(activity, postcard.getDestination()).putExtras(args));
        } else {
            Fragment fragment = newPage(postcard);
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_page, fragment).addToBackStack(path).commit();
        }
    }

    /**
     * Returns to the page before; on the first page it leaves the activity.
     */
    public void navigateBack() {
        page.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static Fragment newPage(Postcard postcard) {
        try {
            return (Fragment) postcard.getDestination().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
