/*
 * Handles a successful expert tour highlight response. Parsing runs on the IO dispatcher, and only
 * after it returns is POST_EXPERT_TOUR_HIGHLIGHT reported as successful on _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.onExpertTourHighlightSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 載入 ExpertTourHighlight 資料 */
        loadExpertTourHighlight(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", true, ""))

}
