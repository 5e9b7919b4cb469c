/*
 * Appends one page of POIs from a list response to poiList and updates the paging and selection
 * state. A single call chain reads data, passes whether nextPage is nonzero to
 * AdPopupWindowUtils.emitBoolean along with isLoading, converts data.pois to PoiObjects and sets
 * each one's display mode to highest star rating.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getInt
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonObject
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import app.explore.model.PoiObject
import org.json.JSONObject

// 解析指定專家收藏清單下POI的清單
internal fun ExpertCollectListDetailFragmentViewModel.parseExpertCollectListPOIList(data: JSONObject) {
    // The selection check runs before poiList is replaced, so selectedPoi is set only by the first
    // non-empty page. For example, 0 existing and 10 new items selects the first new POI, while
    // later pages leave the selection alone. poiList then gets a new list of the old items
    // followed by the new ones.
    getJsonObject(data, "data")
        .also { jsonObject -> AdPopupWindowUtils.emitBoolean(getInt(jsonObject, "nextPage") != 0, isLoading, null) }
        .run { getJsonArray(this, "pois") }
        .run(PoiObject()::fromJsonArray)
        .onEach { poiObject -> poiObject.setDisplayMode(SortPOIModeEnum.HIGHEST_STAR_RATING.type) }
        .also { mutableList -> if (poiList.value.isEmpty() && mutableList.isNotEmpty()) selectedPoi.value = mutableList.first() }
        .also { mutableList -> poiList.value = mutableListOf<PoiObject>().also { myMutableList -> myMutableList.addAll(poiList.value); myMutableList.addAll(mutableList) } }

}
