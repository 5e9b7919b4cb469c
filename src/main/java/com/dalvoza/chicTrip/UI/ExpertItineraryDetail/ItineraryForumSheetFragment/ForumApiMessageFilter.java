/*
 * Reactive filter for the itinerary forum sheet: an API message passes only when
 * AdPopupWindowUtils.getApiTypeLength gives it a positive length, and any object other than an
 * ApiMessageModel fails the cast.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ForumApiMessageFilter implements Predicate {
    public static final ForumApiMessageFilter instance = new ForumApiMessageFilter();

    @Override
    public final boolean test(Object obj) {
        ApiMessageModel message = (ApiMessageModel) obj;
        return AdPopupWindowUtils.getApiTypeLength(message, "it") > 0;
    }
}
