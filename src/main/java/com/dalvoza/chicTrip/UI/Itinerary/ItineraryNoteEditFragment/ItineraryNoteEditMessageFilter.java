/*
 * Filters API messages, passing on only those for which AdPopupWindowUtils.getApiTypeLength
 * returns a value above zero; a single shared INSTANCE serves every use.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryNoteEditMessageFilter implements Predicate {
    public static final ItineraryNoteEditMessageFilter INSTANCE = new ItineraryNoteEditMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for anything that is not an ApiMessageModel, and a
        // result of zero drops the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
