package com.dalvoza.chicTrip.UtilService.FunctionService;

import android.location.Geocoder;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Bridges Geocoder's listener to a Kotlin function: it receives the first address, or null
 * when the list is empty.
 */
public final class GeocodeResultAdapter implements Geocoder.GeocodeListener {

    public final Function1 callback;

    public GeocodeResultAdapter(Function1 action) {
        this.callback = action;
    }

    @Override
    public final void onGeocode(List list) {
        callback.invoke(list.isEmpty() ? null : list.get(0));
    }
}
