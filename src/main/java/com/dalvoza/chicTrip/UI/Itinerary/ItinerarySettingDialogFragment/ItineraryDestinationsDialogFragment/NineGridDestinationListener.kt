/*
 * Passes each destination it receives, together with the fragment given at construction, to
 * ItineraryDestinationActions.toggleDestination. It keeps no state of its own.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject

class NineGridDestinationListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : (ItineraryDestinationObject) -> Unit {

    override fun invoke(destination: ItineraryDestinationObject) {
        ItineraryDestinationActions.toggleDestination(fragment, destination)
    }
}
