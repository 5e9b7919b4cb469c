/*
 * Asks the view model to copy the shown itinerary through its API.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal fun ExpertItineraryDetailFragment.copyItinerary() {
    viewModel.postExpertTourScheduleCopyAPI()
}
