/*
 * Rx predicate that lets an API message through only when AdPopupWindowUtils.getApiTypeLength
 * reports a positive count for the key "it".
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Airport Search API Message Filter
 */
public final class ApiMessageFilter implements Predicate {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ApiMessageFilter INSTANCE = new ApiMessageFilter();

    @Override
    public boolean test(Object object) {
        // Zero or a negative count drops the message, and a non-ApiMessageModel argument throws
        // ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel)object, "it") > 0;
    }
}
