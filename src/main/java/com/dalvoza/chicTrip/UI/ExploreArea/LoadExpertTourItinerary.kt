/*
 * Appends one page of expert tour itineraries to the itinerary list: the "nextPage" value sets the
 * itinerary loading flag, and the newly parsed items are added after the existing ones.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.loadExpertTourItinerary(data: JSONObject) {

    val results = JsonObjectService.getJsonObject(data, "data")

    val nextPage = JsonObjectService.getInt(results, "nextPage")
    // A nextPage of 0 gives false; any other value, such as 3, gives true.
    val hasMore = nextPage != 0
    isItineraryLoading.value = hasMore

    val itineraryObjectList = JsonObjectService.getJsonArray(results, "expertTourDetailList")
    val itineraryList = ExploreTourItineraryObject.parseList(itineraryObjectList)

    // filterIsInstance drops any existing entry that is not an ExploreTourItineraryObject before
    // the new page is appended.
    val mergedList = ArrayList<ExploreTourItineraryObject>().apply {
        addAll(itineraryItemsFlow.value.filterIsInstance<ExploreTourItineraryObject>())
        addAll(itineraryList)
    }
    itineraryItemsFlow.value = ArrayList<Any>(mergedList)
}
