/*
 * Rebuilds the view model's list of own and collaborative schedules from the reply's "data" array,
 * off the main thread. Before clearing, it records which schedules were expanded. Outside the
 * loaded, station-add and hotel-add modes, it re-expands those schedules by id. When at most one
 * POI is picked without select-all, it also asks AddItineraryWhereParser for the best day of each
 * expanded schedule. The listener is notified once the list is rebuilt.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAddWhereBestRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ConcurrentModificationException

suspend fun AddItineraryFragmentViewModel.getMyAndCollaborationWithTsdCountApiOnApiSuccess(dataJson: JSONObject) {

    withContext(Dispatchers.IO) {
        val dataArray = JsonObjectService.getJsonArray(dataJson, "data")
        // Remember which schedules were expanded so they stay expanded after the reload
        var expandTravelScheduleIds = arrayListOf<MyAndCollaborationWithTsdCountDataModel>()
        // If the list changes during iteration, the snapshot stays empty, so the reload falls back
        // to opening the first schedule as if none had been expanded.
        try {
            expandTravelScheduleIds = items
                    .filterIsInstance<MyAndCollaborationWithTsdCountDataModel>()
                    .filter { it -> it.isExpand }
                    .let { ArrayList(it) }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
        // Clearing must come after the snapshot, because the snapshot reads isExpand from the old
        // items.
        items.clear()
        // In these modes every schedule is added collapsed and no best-day lookups are sent.
        if (isLoaded || model.isiRentStationAddItinerary || model.isAgodaOrderAddItinerary) {
            repeat(dataArray.length()) { index ->
                val myTravelSchedule = dataArray.getJSONObject(index)
                items.add(MyAndCollaborationWithTsdCountDataModel().setJsonToModel(myTravelSchedule))
            }
        } else
            repeat(dataArray.length()) { index ->
                val myTravelSchedule = dataArray.getJSONObject(index)
                val myAndCollaborationWithTsdCountDataModel = MyAndCollaborationWithTsdCountDataModel().setJsonToModel(myTravelSchedule)
                items.add(myAndCollaborationWithTsdCountDataModel)
                // With nothing previously expanded, the first schedule opens by default unless the
                // user only has viewer permission on it.
                if (expandTravelScheduleIds.isEmpty() && index == 0 && myAndCollaborationWithTsdCountDataModel.permission != CollaborationPermissionEnum.VIEWER.type) {
                    myAndCollaborationWithTsdCountDataModel.isExpand = true
                    if (model.poiIds.size <= 1 && !model.isSelectAll) {
                        // The index passed is the item's position in items, which the best-day
                        // handler later uses as its section.
                        AddItineraryWhereParser.requestAddWhereBest(this@getMyAndCollaborationWithTsdCountApiOnApiSuccess, index, GetAddWhereBestRequest(model.getPoiId(), myAndCollaborationWithTsdCountDataModel.id))
                    }
                }
                // Matching is by id, so a schedule keeps its open state even if its position in
                // the new reply differs.
                expandTravelScheduleIds.forEach { checkExpandData ->
                    if (checkExpandData.id == myAndCollaborationWithTsdCountDataModel.id) {
                        myAndCollaborationWithTsdCountDataModel.isExpand = true
                        if (model.poiIds.size <= 1 && !model.isSelectAll) {
                            AddItineraryWhereParser.requestAddWhereBest(this@getMyAndCollaborationWithTsdCountApiOnApiSuccess, index, GetAddWhereBestRequest(model.getPoiId(), myAndCollaborationWithTsdCountDataModel.id))
                        }
                    }
                }
            }
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.TRAVEL_SCHEDULE_GET_MY_AND_COLLABORATION_WITH_TSD_COUNT, isSuccess = true, ""))
}
