/*
 * Loads a list of ID strings saved as a JSON array under the collect_ids key of the private
 * qytz_sp preferences file, using Gson, through one shared instance.
 */
package com.jz.travel.ui.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectIdsStore {
    public static final CollectIdsStore instance = new CollectIdsStore();

    private CollectIdsStore() {
    }

    // Falls back to an empty list when nothing is stored or the value cannot be parsed.
    public final List<String> getCollectIds(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sp = context.getSharedPreferences("qytz_sp", Context.MODE_PRIVATE);
        String raw = sp.getString("collect_ids", null);
        try {
            if (raw == null) return CollectionsKt.emptyList();
            // A stored value of ["a","b"] yields the list a, b; a non-array value such as {}
            // throws and is caught below.
            String[] arr = new com.google.gson.Gson().fromJson(raw, String[].class);
            return arr != null ? ArraysKt.toList(arr) : CollectionsKt.emptyList();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
}
