/*
 * Tells the view model's API status listener that a YOXI trip cancellation succeeded, using the
 * DELETE_YOXI_CANCEL_TRIP tag and an empty message.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RideServiceTripStateFragmentViewModel.handleDeleteYoxiCancelTripSuccess() {
    withContext(Dispatchers.IO) {
        // YOXI 取消訂單，只回傳成功即可
    }

    // This runs only after the withContext block returns, on the caller's dispatcher.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "DELETE_YOXI_CANCEL_TRIP",
            true,
            ""
        )
    )
}
