/*
 * Maps an itinerary destination to its name, for use as the transform when joining destinations
 * into text.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import app.ui.itinerary3.ItineraryDestinationObject

internal object HandleDayAdvertiseItemVisibleGaParams : Function1<ItineraryDestinationObject, CharSequence> {

    override fun invoke(destination: ItineraryDestinationObject): CharSequence {
        return destination.getName()
    }
}
