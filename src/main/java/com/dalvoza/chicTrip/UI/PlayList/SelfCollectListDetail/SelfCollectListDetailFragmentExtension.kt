package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Update map markers after data loading
 */
fun SelfCollectListDetailFragment.updateMapMarkers(isInitializationDone: Boolean = true) {
    // Runs in the fragment's lifecycle scope, so adding markers and the delayed marker update are
    // cancelled if the fragment is destroyed.
    lifecycleScope.launch {
        // Add markers for all POIs using the service
        mCollectListPOIMarkerService.addPOIs(viewModel.poiList.value)

        if (isInitializationDone) {
            withContext(Dispatchers.IO) {
                delay(500)
            }
        } else {
            // Wait briefly, then update the selected marker
            withContext(Dispatchers.IO) {
                delay(500)
            }
            // Only when initialization is not done is the selected marker restyled, and only after
            // addPOIs and the 500 ms pause.
            mCollectListPOIMarkerService.setFocusedPOI(viewModel.selectedPoi.value)
        }
    }
}
