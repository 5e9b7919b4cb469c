/*
 * Calls saveItinerary directly, skipping the form checks ItinerarySaveClickAction runs first.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

internal class ReduceDayRemoveAlertAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        saveItinerary(fragment)
    }
}
