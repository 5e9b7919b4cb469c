package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns right after launching; the child runs in the receiver scope and is not awaited.
 */
suspend fun CoroutineScope.recordVerticalTSDAdvertiseVisibleGALog() {
    // The launched block is empty, so no event is sent.
    this.launch {
    }
}
