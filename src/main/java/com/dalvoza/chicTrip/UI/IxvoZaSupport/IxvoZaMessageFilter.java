/*
 * RxJava predicate that keeps an ApiMessageModel in a stream only when
 * AdPopupWindowUtils.getApiTypeLength returns more than zero for it.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class IxvoZaMessageFilter implements Predicate {

    public static final IxvoZaMessageFilter INSTANCE = new IxvoZaMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast assumes every item is an ApiMessageModel; any other type throws
        // ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
