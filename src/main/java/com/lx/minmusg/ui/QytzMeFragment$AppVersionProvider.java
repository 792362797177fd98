package com.lx.minmusg.ui;

import com.mm.pp.vv.ui.utils.CMApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the version string in the app-info group.
 */
final class QytzMeFragment$AppVersionProvider extends Lambda<String> implements Function0<String> {
    public static final QytzMeFragment$AppVersionProvider INSTANCE;

    QytzMeFragment$AppVersionProvider() {
        super(0);
    }


    @Override
    public final String invoke() {
        try {
            CMApplication.Companion companion = CMApplication.Companion;
            // versionName is null when the manifest declares none.
            return companion.getApp().getPackageManager().getPackageInfo(companion.getApp().getPackageName(), 0).versionName;
        } catch (Throwable th) {
            // The failure propagates out of the lazy read. Kotlin's lazy stores no value in that
            // case, so the next read tries again.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the package lookup failure unchecked, since invoke() declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        QytzMeFragment$AppVersionProvider qytzMeFragment$AppVersionProvider = new QytzMeFragment$AppVersionProvider();
        INSTANCE = qytzMeFragment$AppVersionProvider;
    }
}
