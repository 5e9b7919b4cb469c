/*
 * Appends one page of expert playlist attractions to the attraction list. The response's
 * "nextPage" value drives the overview loading flag.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.loadPlaylistExpertAttractionList(data: JSONObject) {

    val results = JsonObjectService.getJsonObject(data, "data")

    val nextPage = JsonObjectService.getInt(results, "nextPage")
    val hasMore = nextPage != 0

    // The flag stays true for any non-zero nextPage, for example 2, and turns false only when the
    // value is 0.
    isOverviewLoading.value = hasMore

    val playlistExpertList = JsonObjectService.getJsonArray(results, "playlistExpertList")

    val attractionList = AttractionListObject.fromJsonArray(playlistExpertList)

    // Existing entries that are not AttractionListObject are dropped before the new page is
    // appended after the old ones.
    val mergedList = ArrayList<AttractionListObject>().apply {
        addAll(attractionItemsFlow.value.filterIsInstance<AttractionListObject>())
        addAll(attractionList)
    }
    attractionItemsFlow.value = ArrayList<Any>(mergedList)
}
