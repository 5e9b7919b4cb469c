/*
 * Merges one page of nearby POIs into the map list held in mapPoiSubject, and updates the paging
 * state in nearbyRequest from the response. The first page clears the map and later pages are
 * appended to it. A success message is sent only after the merge.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryMapFindAttractionFragmentViewModel.getPoiByNearbyOnApiSuccess(response: JSONObject, request: GetPoiByNearbyRequest) {
    withContext(Dispatchers.IO){
        val data = JsonObjectService.getJsonObject(response, "data")
        // 第一頁且仍有下一頁時，先清空地圖上的資料
        if(nearbyRequest.hasNextPage && nearbyRequest.skip == 0) mapPoiSubject.onNext(arrayListOf())
        // Only an empty string falls back to the NO_ACTION mode.
        val poiDisplayMode = JsonObjectService.getString(data, "mapPoiDisplayMode").ifEmpty { MapFocusPOIMode.NO_ACTION.mode }
        nearbyRequest.mapPoiDisplayMode = poiDisplayMode
        nearbyRequest.hasNextPage = JsonObjectService.getBool(data, "hasNextPage")
        val result = JsonObjectService.getJsonArray(data, "result")
        val poiList = PoiObject().fromJsonArray(result).apply { forEach { it.setDisplayMode(request.sortModel.type) } }
        // Appends to a copy of the first list mapPoiSubject delivers, then emits the copy. An
        // error resets the map to an empty list.
        mapPoiSubject.take(1).map { ArrayList(it).apply { addAll(poiList) } }.subscribe(
            { mapPoiSubject.onNext(it) },
            { mapPoiSubject.onNext(arrayListOf()) }
        )
    }
    // Sent after withContext returns, on the caller's dispatcher.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_POIS_BY_CONDITION, true, ""))
}
