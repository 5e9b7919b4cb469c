/*
 * Handles a successful expert tour itinerary response. The page is merged on the IO dispatcher,
 * and only afterwards is success reported under the key POST_EXPERT_TOUR_TOUR_GUIDE.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.onExpertTourItinerarySuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 擷取列表並更新畫面 */
        loadExpertTourItinerary(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE", true, ""))
}
