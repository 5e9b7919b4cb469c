/*
 * Shared RxJava predicate that accepts an ApiMessageModel only when
 * AdPopupWindowUtils.getApiTypeLength, given the model and the label "it", returns more than zero.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class PoiPositiveCountPredicate implements Predicate {
    public static final PoiPositiveCountPredicate INSTANCE = new PoiPositiveCountPredicate();

    @Override
    public final boolean test(Object model) {
        // An item that is not an ApiMessageModel throws ClassCastException here.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) model, "it") > 0;
    }
}
