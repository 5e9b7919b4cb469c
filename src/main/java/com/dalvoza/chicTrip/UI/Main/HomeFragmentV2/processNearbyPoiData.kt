/*
 * Reads one page of nearby POIs from the response's data object, updates the paging state in
 * model.nearbyRequest, and merges the new POIs into the current map list. A first page can clear
 * that list before the merge. The merged list goes to PoiResultConsumer, and the subscription is
 * handed back to the caller.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ExploreFragmentListMerger

/**
 * 處理 Nearby POI 資料
 */
internal fun processNearbyPoiData(
    data: JSONObject,
    model: HomeFragmentViewModel,
    request: GetPoiByNearbyRequest
): Disposable {
    val dataObject = JsonObjectService.getJsonObject(data, "data")
    // hasNextPage here still holds the previous response's value, because it is overwritten below;
    // with skip 0 the list is emptied so the new page is not merged onto old results.
    if (model.nearbyRequest.hasNextPage && model.nearbyRequest.skip == 0) {
        model.mapPoiSubject.onNext(mutableListOf())
    }
    // An empty mapPoiDisplayMode falls back to the NO_ACTION mode string.
    model.nearbyRequest.mapPoiDisplayMode = JsonObjectService.getString(dataObject, "mapPoiDisplayMode").let {
        if (it.isEmpty()) MapFocusPOIMode.NO_ACTION.mode else it
    }
    model.nearbyRequest.hasNextPage = JsonObjectService.getBool(dataObject, "hasNextPage")
    val resultArray = JsonObjectService.getJsonArray(dataObject, "result")
    val mapPoiList = PoiObject().fromJsonArray(resultArray)
    mapPoiList.forEach { mapPoi ->
        mapPoi.setDisplayMode(request.sortModel.type)
    }
    // take(1) merges this page with a single emission of mapPoiSubject and then ends.
    return model.mapPoiSubject
        .take(1)
        .map(ExploreFragmentListMerger(mapPoiList))
        .subscribe(
            PoiResultConsumer(model)
        )
}
