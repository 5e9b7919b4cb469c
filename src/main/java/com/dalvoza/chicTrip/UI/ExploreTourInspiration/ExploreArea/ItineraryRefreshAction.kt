/*
 * Refreshes the itinerary list on request, but does nothing while the view model's
 * canRefreshItinerary flag is false.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

class ItineraryRefreshAction(
    private val fragment: ExploreAreaDialogFragment
): () -> Unit {
    override fun invoke() {
        if (!fragment.viewModel.canRefreshItinerary)
            return

        fragment.refreshItinerary()
    }
}
