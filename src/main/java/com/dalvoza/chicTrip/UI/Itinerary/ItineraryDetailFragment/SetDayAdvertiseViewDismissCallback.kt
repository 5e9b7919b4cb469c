/*
 * Handles the banner's close button by clearing the view model's day-ad flag, then refreshing ad
 * visibility.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal class SetDayAdvertiseViewDismissCallback(
    private val fragment: ItineraryDetailFragment
) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            viewModel.showDayAdvertise = false
            updateAdvertiseVisibility()
        }
    }
}
