/*
 * Filters API message models in an RxJava stream, passing only those for which getApiTypeLength
 * with key "it" reports a length above zero; zero or a negative length rejects the message. One
 * shared stateless instance is exposed for reuse.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItineraryMessagePredicate implements Predicate {
    public static final ItineraryMessagePredicate instance = new ItineraryMessagePredicate();
    @Override
    public final boolean test(Object obj) {
        int length;
        length = AdPopupWindowUtils.getApiTypeLength(((ApiMessageModel) obj), "it");

        if (length > 0) {
            return true;
        } else {
            return false;
        }
    }
}
