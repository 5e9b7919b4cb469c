/*
 * Completes a successful nearby-POI request by applying the page on an IO dispatcher, then
 * emitting a GET_POIS_BY_CONDITION success message.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ExploreFragmentViewModel.handleNearbyPoiSuccess(
    data: JSONObject,
    viewModel: ExploreFragmentViewModel,
    request: GetPoiByNearbyRequest
) {
    withContext(Dispatchers.IO) {
        loadNearbyPoiResult(data, viewModel, request)
    }
    // Sent after the page is applied, so nearbyRequest already holds the new hasNextPage and
    // display mode when listeners see it.
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel("GET_POIS_BY_CONDITION", true, "")
    )
}
