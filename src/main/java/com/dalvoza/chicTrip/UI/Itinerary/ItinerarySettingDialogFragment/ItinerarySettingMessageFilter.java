/*
 * Filters API messages for the settings dialog, letting through only those with a positive
 * AdPopupWindowUtils.getApiTypeLength result; one stateless INSTANCE is shared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItinerarySettingMessageFilter implements Predicate {
    public static final ItinerarySettingMessageFilter INSTANCE = new ItinerarySettingMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast requires an ApiMessageModel. A length of zero rejects the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
