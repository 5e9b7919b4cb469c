/*
 * Receives asynchronous Geocoder forward-geocoding results and passes them, with the original
 * query string, to PlacesAutocompleteServiceBuilder.
 */
package com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService;

import android.location.Geocoder;

import java.util.List;

public final class PlacesGeocodeListener implements Geocoder.GeocodeListener
{
    public final PlacesAutocompleteServiceBuilder builder;

    public final String query;

    public PlacesGeocodeListener(PlacesAutocompleteServiceBuilder builder, String query)
    {
        this.builder = builder;
        this.query = query;
    }

    @Override
    public final void onGeocode(List list)
    {
        PlacesAutocompleteServiceBuilder.onGeoCoderForwardResult(builder, query, list);
    }
}
