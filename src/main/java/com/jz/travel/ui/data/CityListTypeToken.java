/*
 * Captures List of home entities as a full generic type for Gson deserialization.
 */
package com.jz.travel.ui.data;

import java.util.List;

public final class CityListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends QytzHomeEntity>> {
}
