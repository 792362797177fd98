package com.jz.travel.ui.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import qytzxst.qytzJBb.qytzkSx.qytz22eN;
import qytzxst.qytzn6N.qytzN7RN;
import qytzxst.qytzn6N.qytzviNB;

public final class CollectIdsStore {
    public static final CollectIdsStore instance = new CollectIdsStore();

    private CollectIdsStore() {
    }

    // Falls back to an empty list when nothing is stored or the value cannot be parsed.
    public final List<String> getCollectIds(Context context) {
        qytz22eN.qytzRJ86E(context, "context");
        // The file name and key must match whatever writes the collected ids, or this always
        // returns the empty fallback.
        SharedPreferences sp = context.getSharedPreferences("qytz_sp", Context.MODE_PRIVATE);
        String raw = sp.getString("collect_ids", null);
        try {
            if (raw == null) return qytzviNB.qytzJOYx2();
            String[] arr = new qytzkSx.qytzkSx.qytz0Mx.qytzEjbN().qytzDIk5w(raw, String[].class);
            // A null parse result is treated the same as a missing value.
            return arr != null ? qytzN7RN.qytzGd8Ej(arr) : qytzviNB.qytzJOYx2();
        } catch (Exception e) {
            return qytzviNB.qytzJOYx2();
        }
    }
}
