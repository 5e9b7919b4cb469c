/*
 * Handles a successful request that adds collection-list places to a travel schedule. On the IO
 * dispatcher it reads the new update time from the response's data field and stores it in three
 * places: the view model, the in-memory itinerary list service and the local database. It then
 * reports success to the status listener.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCollectListPOIToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CollectListAddToAssignationItineraryDialogFragmentViewModel.collectListPoiToTsdApiSuccess(
    dataObject:JSONObject
    ,apiRequest:PostCollectListPOIToTSDRequest
){

    withContext(Dispatchers.IO) {

        updateTime = JsonObjectService.getLong(dataObject,"data")
        ItineraryListDataService.updateItineraryUpdateTimeById(
            itineraryId = apiRequest.travelScheduleId,
            updateTime = updateTime
        )

        //同步更新DB
        mTravelScheduleDao.updateTravelScheduleUpdateTime(
            travelScheduleId = apiRequest.travelScheduleId,
            newUpdateTime = updateTime
        )

    }

    // Runs only after withContext returns, so listeners see the time already written to both
    // stores.
    mApiStatusListener.onApiStatus(ApiMessageModel(
        apiType = "POST_COLLECT_LIST_POI_TO_TSD",
        isSuccess = true,
        errorMessage = ""))
}
