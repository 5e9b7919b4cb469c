/*
 * Passes each destination it receives, with the fragment, to
 * ItineraryDestinationActions.toggleDestination. It behaves exactly like
 * NineGridDestinationListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject

class OperateResultDestinationListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : (ItineraryDestinationObject) -> Unit {

    override fun invoke(destination: ItineraryDestinationObject) {
        ItineraryDestinationActions.toggleDestination(fragment, destination)
    }
}
