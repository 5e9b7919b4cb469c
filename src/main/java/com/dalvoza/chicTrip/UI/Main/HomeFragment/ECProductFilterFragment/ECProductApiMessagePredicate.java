/*
 * RxJava predicate that lets through only API messages whose type length, as computed by
 * AdPopupWindowUtils, is above zero; it holds no state, so the single INSTANCE can be shared.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ECProductApiMessagePredicate implements Predicate {
    public static final ECProductApiMessagePredicate INSTANCE = new ECProductApiMessagePredicate();

    @Override
    public final boolean test(Object it) {
        // A length of zero or less filters the message out.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) it, "it") > 0;
    }
}
