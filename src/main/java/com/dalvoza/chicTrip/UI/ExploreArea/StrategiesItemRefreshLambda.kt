/*
 * Refresh callback that requests the main itinerary again only when status is true, and always
 * updates the footer loading state and the overlay alpha.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

internal class StrategiesItemRefreshLambda(
    private val fragment: ExploreAreaDialogFragment,
) : (Boolean, Boolean, Int) -> Unit {
    override fun invoke(
        tag: Boolean,
        status: Boolean,
        desType: Int,
    ) {
        with(fragment) {
            if (status) triggerMainItineraryAPI()
            updateFooterLoadingState()
            updateOverlayAlpha()
        }
    }
}
