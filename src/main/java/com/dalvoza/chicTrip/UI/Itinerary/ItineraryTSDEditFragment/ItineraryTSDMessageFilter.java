/*
 * Passes on only the API messages for which AdPopupWindowUtils.getApiTypeLength is above zero,
 * through one shared stateless INSTANCE.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryTSDMessageFilter implements Predicate {
    public static final ItineraryTSDMessageFilter INSTANCE = new ItineraryTSDMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // A non-ApiMessageModel input fails the cast, and a zero length drops the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
