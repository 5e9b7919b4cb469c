/*
 * Merges one page of playlist detail into the view model's state: overview, paging flag, initial
 * selection and the appended POI list.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

import org.json.JSONObject

/**
 * apply data
 */
internal fun OthersCollectListDetailFragmentViewModel.applyCollectListDetail(
    response: JSONObject
) {
    val data = JsonObjectService.getJsonObject(response, "data")

    // The overview is rebuilt only while its id differs from playListId, so later pages of the
    // same playlist leave it alone.
    if (overviewState.value.id != playListId) {
        val collectListDetail =
            CollectListDetailOverviewObject().apply { fillFromJson(data) }
        overviewState.value = collectListDetail
    }

    hasMoreDataState.value = JsonObjectService.getBool(data, "hasNextPage")
    val pois = PoiObject().fromJsonArray(JsonObjectService.getJsonArray(data, "pois")).apply {
        for (poi in this) {
            // default display mode = highest star rating
            poi.setDisplayMode(SortPOIModeEnum.HIGHEST_STAR_RATING.type)
        }
    }
    // Only the first non-empty page picks the initial selection.
    if (poiListState.value.isEmpty() && pois.isNotEmpty()) {
        selectedPoiState.value = pois.first()
    }
    // Builds a fresh list instead of mutating the held one; for example, 10 held plus 5 new gives
    // 15.
    val newPoiList = ArrayList<PoiObject>().apply {
        addAll(poiListState.value)
        addAll(pois)
    }
    poiListState.value = newPoiList
}
