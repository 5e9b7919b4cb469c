package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun initObserver36(fragment: ItineraryMapFindAttractionFragment, poiObjects: List<PoiObject>): Boolean {
    fragment.binding.secondaryList.post {
        // Only differing lists are resubmitted, so equal results start no new diff.
        if (poiObjects != fragment.poiGridAdapter.currentList) { fragment.poiGridAdapter.submitList(poiObjects) }
        if (poiObjects != fragment.poiListAdapter.currentList) { fragment.poiListAdapter.submitList(poiObjects) }

        fragment.poiFooterAdapter.isLoading = fragment.viewModel.searchState.hasNextPage
        fragment.poiFooterAdapter.notifyItemChanged(0)
        fragment.binding.secondaryList.post(ItineraryMapFindAttractionRunnable(fragment, 4))
    }
    // Returns whether the card-list update was queued; the grid and list updates are posted
    // separately.
    return fragment.binding.attractionList.post {
        fragment.binding.attractionList.j0(0)
        fragment.viewModel.listTopOffset = fragment.binding.attractionList.top
        if (poiObjects != fragment.valriNixAdapter.currentList) { fragment.valriNixAdapter.submitList(poiObjects) }
    }
}

@JvmName("initObserver36Markers")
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
