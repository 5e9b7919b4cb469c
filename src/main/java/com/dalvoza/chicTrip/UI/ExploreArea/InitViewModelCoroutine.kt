/*
 * Loads expert tour options for the location keys, and loads overview entries only when there are
 * no featured itineraries yet.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

suspend fun ExploreAreaDialogFragment.initViewModelCoroutine() {
    viewModel.getExpertTourOptionData(exploreTourLocations.map { it.locationKey })

    if (getFeaturedItineraryObjects().isNotEmpty()) return

    viewModel.loadOverviewEntryByTour(exploreTourLocations.map { it.locationKey })
}
