package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the small itinerary objects data on the main thread.
 *
 * @param index The emitted index; not used.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver38(index: Int) {
    // Launch a coroutine on the main dispatcher in the fragment's lifecycle scope
    lifecycleScope.launch(Dispatchers.Main) {
        // Handle the small itinerary objects data
        handleSmallItineraryObjectsData()
    }
}
