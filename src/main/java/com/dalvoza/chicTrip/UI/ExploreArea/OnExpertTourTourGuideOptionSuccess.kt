/*
 * Handles a successful tour guide option response. The three option menus and the default copy are
 * built on the IO dispatcher before POST_EXPERT_TOUR_TOUR_GUIDE_OPTION is reported as successful.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreAreaDialogFragmentViewModel.onExpertTourTourGuideOptionSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 載入 ExpertTourTourGuideOption 資料 */
        loadExpertTourTourGuideOption(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE_OPTION", true, ""))
}
