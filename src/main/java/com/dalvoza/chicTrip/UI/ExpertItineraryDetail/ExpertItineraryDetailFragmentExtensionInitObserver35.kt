package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.launch

/**
 * Reacts to an itinerary update.
 *
 * Launches a coroutine in the fragment's lifecycle scope that rebuilds the dayTsdMap and draws the UI.
 *
 * @param itinerary The itinerary object.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver35(itinerary: ExpertItineraryObject) {
    // This returns at once; the rebuild and draw run later and stop if the lifecycle is destroyed.
    lifecycleScope.launch {
        initObserver35Lambda1()
    }
}
