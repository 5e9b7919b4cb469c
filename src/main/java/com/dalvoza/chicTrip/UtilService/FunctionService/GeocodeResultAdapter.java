package com.dalvoza.chicTrip.UtilService.FunctionService;

import android.location.Geocoder;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Bridges Geocoder's listener to a Kotlin function; the result list is passed to
 * invokeWithFirstItem unchanged.
 */
public final class GeocodeResultAdapter implements Geocoder.GeocodeListener {

    public final Function1 callback;

    public GeocodeResultAdapter(Function1 action) {
        this.callback = action;
    }

    @Override
    public final void onGeocode(List list) {
        FunctionService.invokeWithFirstItem(callback, list);
    }
}
