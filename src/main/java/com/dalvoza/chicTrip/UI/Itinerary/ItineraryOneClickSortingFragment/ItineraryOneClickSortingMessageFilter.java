/*
 * Keeps only the API messages whose length from AdPopupWindowUtils.getApiTypeLength is positive;
 * the shared INSTANCE is reused because the test holds no state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryOneClickSortingMessageFilter implements Predicate {
    public static final ItineraryOneClickSortingMessageFilter INSTANCE = new ItineraryOneClickSortingMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // Casting fails for inputs that are not ApiMessageModel, and a zero length filters the
        // message out.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
