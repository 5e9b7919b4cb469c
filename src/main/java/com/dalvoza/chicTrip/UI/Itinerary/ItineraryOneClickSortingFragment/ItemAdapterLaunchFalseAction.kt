/*
 * Starts the start-and-end selection for the fragment with the flag set to false.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

internal class ItemAdapterLaunchFalseAction(
    private val fragment: ItineraryOneClickSortingFragment
) : () -> Unit {

    override fun invoke() {
        StartAndEndSelectLauncher.launch(fragment, false)
    }
}
