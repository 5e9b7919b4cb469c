/*
 * Appends one page of expert tour search results. It also sets the search loading flag from
 * "nextPage" and publishes the server's "totalCount" for the search view.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.loadSearchExpertTourItinerary(data: JSONObject) {

    val results = JsonObjectService.getJsonObject(data, "data")

    val nextPage = JsonObjectService.getInt(results, "nextPage")
    val hasMore = nextPage != 0
    isExpertSearchLoading.value = hasMore

    // totalCount is copied as given by the server, independent of how many items have been merged
    // so far.
    val totalCount = JsonObjectService.getInt(results, "totalCount")
    expertSearchTotalFlow.value = totalCount


    val expertTourDetailList = JsonObjectService.getJsonArray(results, "expertTourDetailList")
    val exploreTourItineraryList = ExploreTourItineraryObject.parseList(expertTourDetailList)
    // Previously loaded search results stay first; only ExploreTourItineraryObject entries survive
    // the filter, and the new page follows them.
    val mergedList = ArrayList<ExploreTourItineraryObject>().apply {
        addAll(expertSearchItemsFlow.value.filterIsInstance<ExploreTourItineraryObject>())
        addAll(exploreTourItineraryList)
    }
    expertSearchItemsFlow.value = ArrayList<Any>(mergedList)
}
