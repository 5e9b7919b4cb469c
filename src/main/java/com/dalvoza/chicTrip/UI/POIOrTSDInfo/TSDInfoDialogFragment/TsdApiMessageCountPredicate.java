/*
 * RxJava predicate, shared through its static instance, that keeps an ApiMessageModel only when
 * AdPopupWindowUtils.getApiTypeLength returns a positive value; an element of another type throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class TsdApiMessageCountPredicate implements Predicate {
    public static final TsdApiMessageCountPredicate instance = new TsdApiMessageCountPredicate();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
