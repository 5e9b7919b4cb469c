/*
 * Replaces the contents of themeList with the FeaturedItineraryObject items parsed from the
 * response's "data" array, and then signals POST_EXPERT_TOUR_HIGHLIGHT success.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onExpertTourHighlightApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(data, "data").also { jsonArray ->
            themeList.clear()
            // themeList is changed in place, so clear followed by addAll drops the earlier entries
            // instead of adding to them.
            themeList.addAll(FeaturedItineraryObject.parseList(jsonArray))
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", true, ""))
}
