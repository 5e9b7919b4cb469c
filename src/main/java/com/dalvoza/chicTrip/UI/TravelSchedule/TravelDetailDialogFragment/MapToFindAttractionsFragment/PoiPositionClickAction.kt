package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import poi.PoiItem

// Selects the clicked POI and switches the map to its small size
class PoiPositionClickAction(private val fragment: MapToFindAttractionsFragment, private val poi: PoiItem) {
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend operator fun invoke() {
        // The old POI state is reset before the new POI is selected.
        MapToFindAttractionsFragmentUtils.resetPoiState(fragment)
        fragment.selectPoiOption(poi)
        fragment.mapSizeMode = "small"
        MapToFindAttractionsFragmentUtils.updateMapSize(fragment)
    }
}
