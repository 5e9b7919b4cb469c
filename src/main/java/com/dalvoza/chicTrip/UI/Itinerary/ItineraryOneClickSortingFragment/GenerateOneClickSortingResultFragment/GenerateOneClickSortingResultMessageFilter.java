/*
 * Passes an API message downstream only when AdPopupWindowUtils.getApiTypeLength gives it a
 * positive length; the filter holds no state, so the single INSTANCE is shared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class GenerateOneClickSortingResultMessageFilter implements Predicate {
    public static final GenerateOneClickSortingResultMessageFilter INSTANCE = new GenerateOneClickSortingResultMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // Any input that is not an ApiMessageModel fails the cast. A length of zero or below
        // rejects the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
