/*
 * RxJava predicate that passes an API message only when its AdPopupWindowUtils type length is
 * greater than zero; it keeps no state, so callers share the single INSTANCE.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class LocationFilterApiMessagePredicate implements Predicate {
    public static final LocationFilterApiMessagePredicate INSTANCE = new LocationFilterApiMessagePredicate();

    @Override
    public final boolean test(Object it) {
        // Zero or a negative length rejects the message.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) it, "it") > 0;
    }
}
