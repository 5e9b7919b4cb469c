/*
 * Shared RxJava predicate passing each ApiMessageModel and the label "it" to getApiTypeLength,
 * keeping the item only when that count exceeds zero.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class FindFlightPositiveCountPredicate implements Predicate {
    public static final FindFlightPositiveCountPredicate INSTANCE = new FindFlightPositiveCountPredicate();

    @Override
    public final boolean test(Object model) {
        // Throws ClassCastException if the item is not an ApiMessageModel.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) model, "it") > 0;
    }
}
