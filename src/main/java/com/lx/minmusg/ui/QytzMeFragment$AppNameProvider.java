package com.lx.minmusg.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mm.pp.vv.ui.utils.CMApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Computes the app label for the lazy. No Exception leaves invoke(); any failure yields the
 * fallback string.
 */
final class QytzMeFragment$AppNameProvider extends Lambda<String> implements Function0<String> {
    public static final QytzMeFragment$AppNameProvider INSTANCE;

    QytzMeFragment$AppNameProvider() {
        super(0);
    }


    @Override
    public final String invoke() {
         // Fallback returned after any caught exception. The lazy then keeps it for the fragment's
         // lifetime.
         String str = "未知应用";

        try {
            CMApplication.Companion companion = CMApplication.Companion;
            PackageManager pm = companion.getApp().getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(companion.getApp().getPackageName(), 0);
            // Trims whitespace around the loaded label before it is shown.
            return StringsKt.trim(applicationInfo.loadLabel(pm).toString()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str;
    }

    static {
        QytzMeFragment$AppNameProvider qytzMeFragment$AppNameProvider = new QytzMeFragment$AppNameProvider();
        INSTANCE = qytzMeFragment$AppNameProvider;
    }
}
