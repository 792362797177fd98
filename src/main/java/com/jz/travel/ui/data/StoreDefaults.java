/*
 * Holds one shared instance and no state or behavior.
 */
package com.jz.travel.ui.data;

public final class StoreDefaults {
    public static final StoreDefaults instance = new StoreDefaults();

    private StoreDefaults() {
    }
}
