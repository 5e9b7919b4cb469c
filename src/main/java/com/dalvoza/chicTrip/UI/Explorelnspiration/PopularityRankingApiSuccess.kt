/*
 * Handles one page of the popularity ranking. It reads the "data" object, passes a flag derived
 * from nextPage to isFirstLoad, and appends the parsed expertTourDetailList items after those
 * already in searchResults. Nothing here clears searchResults, so earlier pages stay ahead of each
 * new page.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onPopularityRankingApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(data, "data").also { resJsonObject ->

            AdPopupWindowUtils.emitBoolean(JsonObjectService.getInt(resJsonObject, "nextPage") != 0, isFirstLoad, null)
            JsonObjectService.getJsonArray(resJsonObject, "expertTourDetailList")
                .also { jsonArray ->
                    ExploreTourItineraryObject.parseList(jsonArray).also { addObject ->
                        ArrayList<ExploreTourItineraryObject>().also { list ->
                            list.addAll(searchResults.value)
                            list.addAll(addObject)
                            // Old items come first and new items follow, so 10 held plus 10 parsed
                            // gives 20. The whole new list is assigned, so searchResults receives
                            // a fresh instance.
                            searchResults.value = list
                        }
                    }
                }
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_POPULARITY_RANKING", true, ""))
}
