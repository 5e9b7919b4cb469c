/*
 * Handles one page of playlist attraction search results. It sets the attraction loading flag and
 * total count from the response, then appends the parsed attractions to overviewItemsFlow.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import org.json.JSONObject

internal suspend fun ExploreAreaDialogFragmentViewModel.loadSearchPlaylistExpertAttractionList(data: JSONObject) {
    val results = JsonObjectService.getJsonObject(data, "data")

    val nextPage = JsonObjectService.getInt(results, "nextPage")
    val hasMore = nextPage != 0
    isAttractionLoading.value = hasMore

    val totalCount = JsonObjectService.getInt(results, "totalCount")

    attractionTotalFlow.value = totalCount

    val playlistExpertList = JsonObjectService.getJsonArray(results, "playlistExpertList")

    val attractionList = AttractionListObject.fromJsonArray(playlistExpertList)

    // No type filter is applied here, so everything overviewItemsFlow already holds is kept and
    // the new attractions are added after it.
    val currentList = overviewItemsFlow.value.toMutableList()

    currentList.addAll(attractionList)
    overviewItemsFlow.value = ArrayList(currentList)
}
