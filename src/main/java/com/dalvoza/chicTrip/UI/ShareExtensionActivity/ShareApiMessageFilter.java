/*
 * RxJava predicate that lets an ApiMessageModel through only when
 * AdPopupWindowUtils.getApiTypeLength returns a positive value for it; INSTANCE is exposed for
 * reuse.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ShareApiMessageFilter implements Predicate {

    public static final ShareApiMessageFilter INSTANCE = new ShareApiMessageFilter();

    @Override
    public final boolean test(Object obj) {
        // Items that are not ApiMessageModel fail the cast with ClassCastException.
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
