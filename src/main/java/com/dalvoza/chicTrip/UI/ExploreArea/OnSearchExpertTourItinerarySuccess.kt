/*
 * Handles a successful search itinerary response. The results, total and loading flag are updated
 * on the IO dispatcher before SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE is reported.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.onSearchExpertTourItinerarySuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 擷取列表並更新畫面 */
        loadSearchExpertTourItinerary(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE", true, ""))

}
