/*
 * RxJava predicate, used through its single static instance, that passes an ApiMessageModel only
 * when AdPopupWindowUtils.getApiTypeLength returns more than zero for it; any other element type
 * fails the cast with ClassCastException.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class ApiMessageCountPredicate implements Predicate {
    public static final ApiMessageCountPredicate instance = new ApiMessageCountPredicate();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) obj, "it") > 0;
    }
}
