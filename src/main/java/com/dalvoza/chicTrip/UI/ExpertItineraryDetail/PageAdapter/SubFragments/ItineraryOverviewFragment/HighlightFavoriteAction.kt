/*
 * Passes a POI's favorite change, given as a POI id and the new state, on to the parent fragment's
 * handleDataPOIFavoriteState.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.handleDataPOIFavoriteState

internal class HighlightFavoriteAction(private val fragment: ExpertItineraryOverviewFragment) : (String, Boolean) -> Unit {
    override fun invoke(poiId: String, isFavorite: Boolean) {
        fragment.mParentFragment.handleDataPOIFavoriteState(poiId, isFavorite)
    }
}
