/*
 * Builds the cover-update call from the fields of PutTravelScheduleDetailCoverRequest and hands it
 * to ApiService with a PutTsdCoverApiCallback. The result therefore reaches the view model through
 * that callback, not through a return value.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest

object TsdCoverUpdater {
    fun sendTsdCoverUpdate(
        viewModel: TSDInfoDialogFragmentViewModel,
        requestData: PutTravelScheduleDetailCoverRequest
    ) {
        val res = AppClientManager.create(ApiRepositories::class.java).putTSDCoverAPI(
            requestData.tsdId,
            requestData.mediaId,
            requestData.travelScheduleId,
            requestData.travelScheduleUpdateTime,
        )
        ApiService().httpResponseData(res, PutTsdCoverApiCallback(viewModel, requestData))
    }
}
