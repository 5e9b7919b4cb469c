package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter

import app.explore.model.PoiObject

internal suspend fun ExpertCollectListDetailFragment.updatePoiAdapters(_pois: List<PoiObject>) {
    concatAdapter.adapters.find { it is PoiListAdapter }.let {
        (it as? PoiListAdapter)?.apply {
            // Both adapters get the view model's list, not the passed one.
            submitList(viewModel.poiList.value)
        }
    }

    valriNixAdapter.submitList(viewModel.poiList.value)

    // Markers are told whether the marker service has finished initializing.
    val isLoadCompleted = poiMarkerService.initializationDone

    updateMapMarkers(isLoadCompleted)
}
