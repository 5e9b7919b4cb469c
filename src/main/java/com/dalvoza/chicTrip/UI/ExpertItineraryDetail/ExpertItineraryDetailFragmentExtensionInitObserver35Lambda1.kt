package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Updates the map of dayTsd from the view model's itinerary and draws the UI
 * if the itinerary has a travel schedule id.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver35Lambda1() {
    // Switch to the IO dispatcher for performing IO operations
    withContext(Dispatchers.IO) {
        // Call a helper function to update the dayTsd map
        initObserver35Lambda1Lambda1()
    }

    // Check if the travelScheduleId of the overview in the itinerary is not null or empty
    if (!viewModel.overviewFlow.value.overview?.travelScheduleId.isNullOrEmpty()) {
        // Drawing starts only after the IO rebuild has returned, so onDrawUI sees the complete
        // dayTsdMap.
        try {
            // Launch a coroutine in the lifecycleScope that draws the UI
            lifecycleScope.launch {
                // Launched separately, so this function returns without waiting for onDrawUI to
                // finish.
                onDrawUI()
            }
        } catch (e: IllegalStateException) {
            // Print stack trace if an IllegalStateException occurs
            e.printStackTrace()
        }
    }
}
