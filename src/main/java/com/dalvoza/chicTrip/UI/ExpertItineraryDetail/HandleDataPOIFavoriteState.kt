package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpertItineraryDetailFragment.handleDataPOIFavoriteState(poiId: String, isFavorite: Boolean) {
    withContext(Dispatchers.IO) {
        viewModel.overOverviewFlow.let { overviewFlow ->
            // Shallow copy: the day and section items are updated in place
            val updatedOverview = (overviewFlow.value as ExpertItineraryObject).copy()
            updatedOverview.dayList.forEach { dayItem ->
                dayItem.tsdList.forEach { sectionItem ->
                    if (sectionItem.poiId == poiId) {
                        sectionItem.isFavorite = isFavorite
                    }
                }
            }
            overviewFlow.value = updatedOverview
        }
    }
    // Emitted only after the overview update, back on the caller's dispatcher.
    viewModel.emojiResultFlow.emit(Pair(poiId, isFavorite))
}
