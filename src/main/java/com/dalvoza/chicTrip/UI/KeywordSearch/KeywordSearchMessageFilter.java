/*
 * Keeps only the API messages for which AdPopupWindowUtils.getApiTypeLength returns a positive
 * value; INSTANCE is shared since the filter has no state.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class KeywordSearchMessageFilter implements Predicate {
    public static final KeywordSearchMessageFilter INSTANCE = new KeywordSearchMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast requires an ApiMessageModel input.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
