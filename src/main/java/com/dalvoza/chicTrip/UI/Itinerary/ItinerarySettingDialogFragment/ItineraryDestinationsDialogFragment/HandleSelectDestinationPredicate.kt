/*
 * Tests whether a destination has the same location key as the one given at construction. No other
 * fields are compared, so objects with equal keys match.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject

class HandleSelectDestinationPredicate(
    private val destination: ItineraryDestinationObject
) : (ItineraryDestinationObject) -> Boolean {

    override fun invoke(current: ItineraryDestinationObject): Boolean {
        return current.getLocationKey() == destination.getLocationKey()
    }
}
