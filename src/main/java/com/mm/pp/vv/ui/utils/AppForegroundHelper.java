package com.mm.pp.vv.ui.utils;

/**
 * Keeps the foreground state that the activity lifecycle tracker reports.
 */
public final class AppForegroundHelper {
    private static boolean foreground;

    private AppForegroundHelper() {
    }

    public static void setForeground(boolean value) {
        foreground = value;
    }

    public static boolean isForeground() {
        return foreground;
    }
}
