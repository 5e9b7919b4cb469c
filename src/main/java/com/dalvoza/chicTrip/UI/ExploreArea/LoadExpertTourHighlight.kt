/*
 * Parses the "data" array of a server response into featured itinerary items and replaces the
 * whole search results list with them, so earlier results are discarded rather than appended.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/* 載入 ExpertTourHighlight 資料 */
suspend fun ExploreAreaDialogFragmentViewModel.loadExpertTourHighlight(data: JSONObject){

    val results = JsonObjectService.getJsonArray(data, "data")

    val highLightItemsFlow = FeaturedItineraryObject.parseList(results)

    searchResultsFlow.update { ArrayList<Any>(highLightItemsFlow) }
}
