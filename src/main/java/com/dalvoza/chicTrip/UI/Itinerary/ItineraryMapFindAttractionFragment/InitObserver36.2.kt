package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import app.explore.model.PoiObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun ItineraryMapFindAttractionFragment.initObserver36(places: List<PoiObject>) {
    places.size
    lifecycleScope.launch {
        async {
            poiMarkerService.setPOIMarkers(places.toMutableList())
        }.await()

        withContext(Dispatchers.Default) {
            delay(450)
        }
        viewModel.sheetViewState.value?.let {
            updateSheetScrollState(newState = it)
            setSheetViewState(newState = it)
        }
    }
}
