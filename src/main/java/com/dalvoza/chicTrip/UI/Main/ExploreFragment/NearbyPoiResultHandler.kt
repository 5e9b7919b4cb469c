/*
 * Applies one page of a nearby-POI response to the explore view model. It clears the list for a
 * first page and stores the paging and map display state on nearbyRequest. It then tags each
 * parsed POI with the request's sort type and merges the POIs into the list from poiListSubject
 * through ExploreFragmentListMerger, handing the outcome to ExploreFragmentSearchConsumer.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import app.explore.model.PoiObject
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

internal fun loadNearbyPoiResult(
    data: JSONObject,
    viewModel: ExploreFragmentViewModel,
    request: GetPoiByNearbyRequest
): Disposable {
    val result = JsonObjectService.getJsonObject(data, "data")
    // This reads hasNextPage before this response replaces it; for a first page (skip 0), the
    // empty list makes the merge below start fresh rather than append to earlier results.
    if (viewModel.nearbyRequest.hasNextPage && viewModel.nearbyRequest.skip == 0) {
        viewModel.poiListSubject.onNext(ArrayList<PoiObject>())
    }
    var mode = JsonObjectService.getString(result, "mapPoiDisplayMode")
    // An empty mode falls back to NO_ACTION, so mapPoiDisplayMode is never stored empty.
    if (mode.isEmpty()) {
        mode = MapFocusPOIMode.NO_ACTION.mode
    }
    viewModel.nearbyRequest.mapPoiDisplayMode = mode
    val hasNextPage = JsonObjectService.getBool(result, "hasNextPage")
    viewModel.nearbyRequest.hasNextPage = hasNextPage

    val poiList = JsonObjectService.getJsonArray(result, "result")
    val list = PoiObject().fromJsonArray(poiList)
    // Every POI in the page gets the same display mode, taken from the request's sort type.
    for (x in list) {
        x.setDisplayMode(request.sortModel.type)
    }

    // The second argument selects the success (0) or error (1) handler.
    return viewModel.poiListSubject
        .take(1)
        .map(ExploreFragmentListMerger(list))
        .subscribe(
            ExploreFragmentSearchConsumer(viewModel, 0),
            ExploreFragmentSearchConsumer(viewModel, 1)
        )
}
