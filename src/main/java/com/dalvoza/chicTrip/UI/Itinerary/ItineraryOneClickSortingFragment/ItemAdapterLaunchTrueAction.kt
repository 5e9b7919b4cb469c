/*
 * Starts the start-and-end selection for the fragment with the flag set to true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

internal class ItemAdapterLaunchTrueAction(
    private val fragment: ItineraryOneClickSortingFragment
) : () -> Unit {

    override fun invoke() {
        StartAndEndSelectLauncher.launch(fragment, true)
    }
}
