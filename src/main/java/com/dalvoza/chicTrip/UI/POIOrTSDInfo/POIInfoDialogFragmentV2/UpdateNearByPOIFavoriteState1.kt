/*
 * Persists a nearby point's favourite state on the IO dispatcher, then redraws the nearby list
 * from the view model only on success.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun POIInfoDialogFragmentV2.updateNearByPOIFavoriteState(
    poiId: String,
    favorite: Boolean
) {
    withContext(Dispatchers.IO) {
        updateNearByPOIFavoriteStateResult(
            poiId,
            favorite
        )
    }.onFailure {
        // Leave the nearby list untouched when the update failed
        return
    }
    // withContext resumes on the caller's context, so the binding is updated off the IO thread.
    binding.nearByRecommendView.bindPoiList(viewModel.nearByPoiListFlow.value)
}
