/*
 * Rx predicate for flight detail messages that keeps a message only if
 * AdPopupWindowUtils.getApiTypeLength with the key "it" is above zero.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Flight Detail API Message Filter
 */
public final class FlightDetailMessageFilter implements Predicate {

    /**
     * Holds no state, so one instance can be reused by any number of filters.
     */
    public static final FlightDetailMessageFilter INSTANCE = new FlightDetailMessageFilter();

    @Override
    public boolean test(Object object) {
        // The cast throws ClassCastException for anything that is not an ApiMessageModel.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel)object, "it") > 0;
    }
}
