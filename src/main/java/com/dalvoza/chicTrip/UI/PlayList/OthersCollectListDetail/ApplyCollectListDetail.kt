package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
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

    // The overview is rebuilt only when the stored id differs from playListId, so later pages of
    // the same list keep the existing overview.
    if (_overviewStateFlow.value.id != playListId) {
        val collectListDetail =
            CollectListDetailOverviewObject().apply { fromJsonObject(data) }
        _overviewStateFlow.value = collectListDetail
    }

    AdPopupWindowUtils.emitBoolean(JsonObjectService.getBool(data, "hasNextPage"), _visibility, null)
    val pois = PoiObject().fromJsonArray(JsonObjectService.getJsonArray(data, "pois")).apply {
        for (poi in this) {
            // default display mode = highest star rating
            poi.displayMode = SortPOIModeEnum.HIGHEST_STAR_RATING.type
        }
    }
    // The first POI is selected only when no items were held before this page, so loading later
    // pages never moves the selection.
    if (_poiListFlow.value.isEmpty() && pois.isNotEmpty()) {
        _selectedPoiFlow.value = pois.first()
    }
    // This page is appended after the items already held; an empty page leaves the contents
    // unchanged.
    val newPoiList = ArrayList<PoiObject>().apply {
        addAll(_poiListFlow.value)
        addAll(pois)
    }
    _poiListFlow.value = newPoiList
}
