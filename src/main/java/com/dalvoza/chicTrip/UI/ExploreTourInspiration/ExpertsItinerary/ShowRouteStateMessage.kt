/*
 * Shows a message with the warning icon for the route state: when isShow is true, one of two
 * collected texts chosen by isAllDayCollected, otherwise the closed text.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.R

// Route State Message
internal fun showRouteStateMessage(fragment: ExpertsItineraryDialogFragment, isShow: Boolean, isAllDayCollected: Boolean) {
    if (isShow) {
        // isAllDayCollected is read only on this branch and is ignored when isShow is false.
        if (isAllDayCollected) {
            fragment.showSimpleMessage(R.drawable.ic_warning_100px, fragment.requireContext().getString(R.string.Explore_TourExpert_MapAll_Collected))
        } else {
            fragment.showSimpleMessage(R.drawable.ic_warning_100px, fragment.requireContext().getString(R.string.Explore_TourExpert_Map_Collected))
        }
    } else {
        fragment.showSimpleMessage(R.drawable.ic_warning_100px, fragment.requireContext().getString(R.string.Explore_TourExpert_Map_Closed))
    }
}
