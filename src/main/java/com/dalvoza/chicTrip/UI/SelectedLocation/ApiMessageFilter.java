/*
 * RxJava predicate that passes an ApiMessageModel through only when
 * AdPopupWindowUtils.getApiTypeLength returns a positive count for it.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ApiMessageFilter implements Predicate {

    public static final ApiMessageFilter INSTANCE = new ApiMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast assumes ApiMessageModel items; anything else throws ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
