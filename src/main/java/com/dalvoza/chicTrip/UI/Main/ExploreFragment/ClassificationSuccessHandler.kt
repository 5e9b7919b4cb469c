/*
 * Completes a successful classification request by publishing the list on an IO dispatcher and
 * then reporting success.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ExploreFragmentViewModel.handleClassificationSuccess(
    data: JSONObject,
    viewModel: ExploreFragmentViewModel
) {
    withContext(Dispatchers.IO) {
        loadClassificationResult(data, viewModel)
    }
    // Sent only after withContext returns, so the classification list is already emitted when this
    // success message arrives.
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", true, "")
    )
}
