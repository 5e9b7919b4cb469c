/*
 * Handles a successful deep-link response: the link is stored on the IO dispatcher, then success
 * is reported under GET_IRENT_APP_DEEP_LINK.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun getIRentDeepLinkApiSuccess(
    model: RentCarMapFragmentViewModel,
    data: JSONObject
) {
    withContext(Dispatchers.IO) {
        getIRentDeepLinkApiSuccessInner(
            model = model,
            data = data,
        )
    }

    // deepLink is already written when this fires.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_IRENT_APP_DEEP_LINK,
            true,
            ""
        )
    )
}
