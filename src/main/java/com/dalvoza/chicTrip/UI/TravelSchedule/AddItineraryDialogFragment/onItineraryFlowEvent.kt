package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

/**
 * Takes Any? so every payload, null included, is accepted without a cast.
 */
internal fun AddItineraryDialogFragment.onItineraryFlowEvent(event: Any?) {
    // Itinerary events are received but need no handling in this dialog
}
