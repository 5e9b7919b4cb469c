/*
 * Sets the favorite flag on every section item with a matching POI id in the overview, writes the
 * result back, then emits the pair on emojiResultFlow.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpertItineraryDetailFragmentViewModel.handleDataPOIFavoriteState(poiId: String, isFavorite: Boolean) {
    // The walk over days and sections runs on the IO dispatcher; the emit waits until it finishes.
    withContext(Dispatchers.IO) {
        overviewFlow.let { overviewFlow ->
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
    // Collectors get the POI id with its new state, e.g. ("p1", true).
    emojiResultFlow.emit(Pair(poiId, isFavorite))
}
