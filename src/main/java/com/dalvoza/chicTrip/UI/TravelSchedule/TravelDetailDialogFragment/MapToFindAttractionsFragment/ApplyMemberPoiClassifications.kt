/*
 * Replaces the view model's member POI classifications with those parsed from the response's
 * "data" array. It then posts an event asking the map screen to reload its category view.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindAttactionsEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import org.json.JSONObject

internal fun applyMemberPoiClassifications(result: JSONObject, viewModel: TravelDetailFragmentViewModel){
    val jsonArray = JsonObjectService.getJsonArray(result,"data")
    val myClassificationDataModelList =
        MyClassificationDataModel().setJsonToModel(jsonArray)
    // Clearing first makes the list hold only this response's classifications, so a repeated load
    // leaves no duplicates, and an empty array leaves the list empty.
    viewModel.myClassificationList.clear()
    viewModel.myClassificationList.addAll(myClassificationDataModelList)
    // The event is posted only after the list is refilled, so observers that reload the category
    // view read the new entries.
    viewModel.mapToFindAttractionsEvent.postValue(Event(MapToFindAttactionsEnum.RELOAD_CATEGORY_VIEW.type))
}
