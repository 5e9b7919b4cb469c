/*
 * Reactive filter for the explore-area screen that lets an API message through only when
 * AdPopupWindowUtils.getApiTypeLength returns more than zero for it; other results drop it.
 */
package com.dalvoza.chicTrip.UI.ExploreArea;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ExploreAreaMessageFilter implements Predicate {
    public static final ExploreAreaMessageFilter instance = new ExploreAreaMessageFilter();

    @Override
    public final boolean test(Object obj) {
        ApiMessageModel message = (ApiMessageModel) obj;
        return AdPopupWindowUtils.getApiTypeLength(message, "it") > 0;
    }
}
