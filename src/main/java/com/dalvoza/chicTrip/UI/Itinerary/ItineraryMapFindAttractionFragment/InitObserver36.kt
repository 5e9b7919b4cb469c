package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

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
