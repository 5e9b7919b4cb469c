/*
 * Stores the new schedule update time returned after POIs from a list are collected into a
 * schedule. The time is written both on the section's item in the view model and through
 * ItineraryListDataService, keyed by the request's schedule id. Success is then reported with the
 * section.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCollectListPOIToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.collectListPoiToTsdApiOnApiSuccess(section: Int, dataJson: JSONObject, request: PostCollectListPOIToTSDRequest) {
    withContext(Dispatchers.IO) {
        // Here the reply's "data" field is the update time itself, not an object holding it.
        val travelScheduleUpdateTime = JsonObjectService.getLong(dataJson, "data")
        val item = items.let { allItems -> allItems[section] as MyAndCollaborationWithTsdCountDataModel }
        item.updateTime = travelScheduleUpdateTime
        ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, travelScheduleUpdateTime)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.POST_COLLECT_LIST_POI_TO_TSD, isSuccess = true, "", dataModel = section))
}
