/*
 * Shows a message with the warning icon and the no-navigation place text through the fragment's
 * showSimpleMessage.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.R

// Route Unavailable Message
internal fun showRouteUnavailableMessage(fragment: ExpertsItineraryDialogFragment) {
    fragment.showSimpleMessage(R.drawable.ic_warning_100px, fragment.requireContext().getString(R.string.Explore_TourService_TourExperts_Place_No_Navigation))
}
