/*
 * RxJava predicate that keeps only API messages whose AdPopupWindowUtils type length is greater
 * than zero; being stateless, it is used through the single INSTANCE.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class HomeApiMessagePredicate implements Predicate {
    public static final HomeApiMessagePredicate INSTANCE = new HomeApiMessagePredicate();

    @Override
    public final boolean test(Object it) {
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) it, "it") > 0;
    }
}
