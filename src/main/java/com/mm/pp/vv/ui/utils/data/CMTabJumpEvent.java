package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Asks the tab screen to switch to the tab at the posted index.
 */
public final class CMTabJumpEvent {
    private static final MutableLiveData<Integer> event = new MutableLiveData<>();

    private CMTabJumpEvent() {
    }

    public static void postValue(int index) {
        event.postValue(index);
    }

    public static void observe(LifecycleOwner owner, Observer<Integer> observer) {
        event.observe(owner, observer);
    }
}
