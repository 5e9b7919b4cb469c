/*
 * Applies a successful cover change for a schedule detail. On the IO dispatcher it assigns the
 * request's mediaId to countryName and saves the itinerary update time, then emits
 * PUT_TRAVEL_SCHEDULE_DETAIL_COVER success.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *  更新 TSD Cover 更新
 *
 *  @param data api接收Json
 */
suspend fun TSDInfoDialogFragmentViewModel.updateTsdCover(tsdCoverRequest: PutTravelScheduleDetailCoverRequest, data: JSONObject) {
    withContext(Dispatchers.IO) {
        countryName = tsdCoverRequest.mediaId
        //更新行程的更新時間
        with(ItineraryDataServiceExtension) {
            // The update time is read as a long directly from the top-level data key, not from a
            // nested object.
            itineraryDataService.updateItineraryUpdateTime(JsonObjectService.getLong(data, "data"))
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_COVER", true, ""))
}
