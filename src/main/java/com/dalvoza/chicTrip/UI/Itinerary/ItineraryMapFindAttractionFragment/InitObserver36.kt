/*
 * Pushes POI results into the fragment's adapters and map markers. The first function updates the
 * grid, list and footer on the secondary list's message queue, and the main list on its own queue.
 * The second function places the markers, waits, and then reapplies the sheet state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun initObserver36(fragment: ItineraryMapFindAttractionFragment, poiObjects: List<PoiObject>): Boolean {
    fragment.binding.secondaryList.post {
        // A list equal to the adapter's current list is skipped, so unchanged results cause no
        // resubmission.
        if (poiObjects != fragment.mPoiGridAdapter.currentList) { fragment.mPoiGridAdapter.submitList(poiObjects) }
        if (poiObjects != fragment.mPoiListAdapter.currentList) { fragment.mPoiListAdapter.submitList(poiObjects) }

        // The footer's loading row at position 0 stays shown while more pages remain.
        fragment.mPoiFooterAdapter.isLoading = fragment.viewModel.nearbyRequest.hasNextPage
        fragment.mPoiFooterAdapter.notifyItemChanged(0)
        fragment.binding.secondaryList.post(ItineraryMapFindAttractionRunnable(fragment, 4))
    }
    // Returns View.post's result, which is false when the runnable could not be queued.
    return fragment.binding.attractionList.post {
        fragment.binding.attractionList.scrollToPosition(0)
        fragment.viewModel.defaultSheetTop = fragment.binding.attractionList.top
        if (poiObjects != fragment.mValriNixAdapter.currentList) { fragment.mValriNixAdapter.submitList(poiObjects) }
    }
}

@JvmName("initObserver36Markers")
internal fun ItineraryMapFindAttractionFragment.initObserver36(places: List<PoiObject>) {
    places.size
    lifecycleScope.launch {
        async {
            mPOIMarkerService.setPOIMarkers(places.toMutableList())
        }.await()

        withContext(Dispatchers.Default) {
            delay(450)
        }
        viewModel.sheetStateSubject.value?.let {
            updateTopControlVisibility(it)
            updateSheetViewState(it)
        }
    }
}
