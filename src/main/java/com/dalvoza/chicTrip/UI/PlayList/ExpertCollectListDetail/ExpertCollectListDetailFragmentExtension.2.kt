package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExpertCollectListDetailFragment.updateMapMarkers(isInitializationDone: Boolean) {
    lifecycleScope.launch {
        poiMarkerService.addPOIs(viewModel.pages.value)
        // Once initialization is done, only POIs are added; the camera isn't refit.
        if (isInitializationDone) {
            return@launch
        }
        withContext(Dispatchers.Default) {
            updateMapMarkersBlock.invoke()
        }

        // Runs on the main thread once the block finishes.
        fitCameraToPoints()
    }
}
