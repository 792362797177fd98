package com.android.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * Asks for the sign-in page; the value is where the request came from.
 */
public final class JumpLoginEvent {
    private static final MutableLiveData<Integer> event = new MutableLiveData<>();

    private JumpLoginEvent() {
    }

    public static void postValue(int from) {
        event.postValue(from);
    }
}
