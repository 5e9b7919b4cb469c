/*
 * Forwards a failed Places task to PlacesAutocompleteServiceBuilder, together with the query that
 * started it, so the handler knows which search failed.
 */
package com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService;

import com.google.android.gms.tasks.OnFailureListener;

public final class PlacesFailureListener implements OnFailureListener
{
    public final PlacesAutocompleteServiceBuilder builder;

    public final String query;

    // Chooses which failure handler is called
    public final int selector;

    public PlacesFailureListener(PlacesAutocompleteServiceBuilder builder, String query, int selector)
    {
        this.selector = selector;
        this.builder = builder;
        this.query = query;
    }

    @Override
    public final void onFailure(Exception exception)
    {
        // Selector 0 reports an autocomplete failure. Any other value, e.g. 1, reports a failed
        // forward geocode for the same query.
        switch (selector) {
            case 0:
                PlacesAutocompleteServiceBuilder.onAutocompleteFailure(builder, query, exception);
                break;

            default:
                PlacesAutocompleteServiceBuilder.onGeoCoderForwardFailure(builder, query, exception);
                break;
        }
    }
}
