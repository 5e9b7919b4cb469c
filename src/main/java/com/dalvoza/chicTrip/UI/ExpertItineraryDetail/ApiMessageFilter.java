/*
 * Reactive filter that passes an API message only when AdPopupWindowUtils.getApiTypeLength reports
 * a positive length for it; a zero or negative result drops the message.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ApiMessageFilter implements Predicate {
    public static final ApiMessageFilter instance = new ApiMessageFilter();

    @Override
    public final boolean test(Object obj) {
        ApiMessageModel message = (ApiMessageModel) obj;
        return AdPopupWindowUtils.getApiTypeLength(message, "it") > 0;
    }
}
