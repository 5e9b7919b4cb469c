/*
 * Lets an API message model through this RxJava filter only when getApiTypeLength for key "it" is
 * positive; zero or negative lengths drop it. The singleton instance holds no state and can be
 * shared.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryListMessagePredicate implements Predicate {
    public static final ItineraryListMessagePredicate instance = new ItineraryListMessagePredicate();
    @Override
    public final boolean test(Object obj) {
        int itLength = ((AdPopupWindowUtils.getApiTypeLength(((ApiMessageModel) obj), "it")));
        if (itLength > 0) {
            return true;
        } else {
            return false;
        }
    }
}
