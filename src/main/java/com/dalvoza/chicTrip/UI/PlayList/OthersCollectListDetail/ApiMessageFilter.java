/*
 * Shared stateless Rx predicate that lets an ApiMessageModel through only when
 * AdPopupWindowUtils.getApiTypeLength returns more than zero; zero or negative filters it out.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail;

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;

import io.reactivex.rxjava3.functions.Predicate;

public final class ApiMessageFilter implements Predicate {
    public static final ApiMessageFilter instance = new ApiMessageFilter();

    @Override
    public final boolean test(Object it) {
        // Elements are cast to ApiMessageModel, so a stream of any other type fails with
        // ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) it, "it") > 0;
    }
}
