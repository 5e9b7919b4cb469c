/*
 * Filters API messages, letting one through only when AdPopupWindowUtils.getApiTypeLength reports
 * a length above zero for it.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class MyHotainPointMessagePredicate implements Predicate {
    /**
     * Shared instance; the filter keeps no state.
     */
    public static final MyHotainPointMessagePredicate instance = new MyHotainPointMessagePredicate();
    @Override
    public final boolean test(Object value) {
        // The cast means a value that is not an ApiMessageModel throws ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel)value, "it") > 0;
    }
}
