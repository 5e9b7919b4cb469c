/*
 * Filters API messages down to those whose AdPopupWindowUtils.getApiTypeLength result is positive;
 * the stateless filter is shared through INSTANCE.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryTSDIxvoZaMessageFilter implements Predicate {
    public static final ItineraryTSDIxvoZaMessageFilter INSTANCE = new ItineraryTSDIxvoZaMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast requires an ApiMessageModel input. A length of zero rejects the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
