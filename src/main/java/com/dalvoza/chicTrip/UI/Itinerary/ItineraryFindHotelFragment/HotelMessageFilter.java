/*
 * Rx predicate for hotel API messages that keeps a message only when
 * AdPopupWindowUtils.getApiTypeLength with the key "it" is positive.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Hotel API Message Filter
 */
public final class HotelMessageFilter implements Predicate {

    /**
     * Holds no state, so one instance serves every stream.
     */
    public static final HotelMessageFilter INSTANCE = new HotelMessageFilter();

    @Override
    public boolean test(Object object) {
        // A count of zero or less drops the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel)object, "it") > 0;
    }
}
