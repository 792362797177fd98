/*
 * Wraps a fragment as a zero-argument Kotlin function that returns that same fragment on every
 * call, serving as the owner supplier for view-model lookup.
 */
package com.android.ui.common.usercenter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    private final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
