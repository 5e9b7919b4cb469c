/*
 * Reactive filter for the inspiration screen that keeps an API message only when
 * AdPopupWindowUtils.getApiTypeLength returns a positive length; zero or less filters it out.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class InspirationMessageFilter implements Predicate {
    public static final InspirationMessageFilter instance = new InspirationMessageFilter();

    @Override
    public final boolean test(Object obj) {
        ApiMessageModel message = (ApiMessageModel) obj;
        return AdPopupWindowUtils.getApiTypeLength(message, "it") > 0;
    }
}
