/*
 * Rx predicate for flight search result messages that passes a message only when
 * AdPopupWindowUtils.getApiTypeLength for the key "it" is greater than zero.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Flight Search Result API Message Filter
 */
public final class FlightSearchResultMessageFilter implements Predicate {

    /**
     * Holds no state, so this single instance is shared.
     */
    public static final FlightSearchResultMessageFilter INSTANCE = new FlightSearchResultMessageFilter();

    @Override
    public boolean test(Object object) {
        // A result of 0 filters the message out, and a non-ApiMessageModel argument fails the
        // cast.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel)object, "it") > 0;
    }
}
