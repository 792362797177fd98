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

    /**
     * Only jumps posted from now on reach the observer: a tab screen opened later does not replay
     * an earlier jump.
     */
    public static void observe(LifecycleOwner owner, Observer<Integer> observer) {
        boolean[] skipEarlier = {event.getValue() != null};
        event.observe(owner, index -> {
            if (skipEarlier[0]) {
                skipEarlier[0] = false;
            } else {
                observer.onChanged(index);
            }
        });
    }
}
