/*
 * Relays the latest updated group through one process-wide LiveData. postValue can be called from
 * any thread and delivers on the main thread. observe ties each observer to its owner's lifecycle,
 * and a new observer gets the last posted group right away.
 */
package com.android.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.model.CMInformationCollectionModel;

/**
 * Carries an updated information group to the pages that list the groups.
 */
public final class InformationCollectionEvent {
    private static final MutableLiveData<CMInformationCollectionModel> event = new MutableLiveData<>();

    private InformationCollectionEvent() {
    }

    /**
     * Several posts before the main thread runs deliver only the last group.
     */
    public static void postValue(CMInformationCollectionModel group) {
        event.postValue(group);
    }

    public static void observe(LifecycleOwner owner, Observer<CMInformationCollectionModel> observer) {
        event.observe(owner, observer);
    }
}
