/*
 * Turns an itinerary destination into its name, so destinations can be joined into one analytics
 * text value.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import app.ui.itinerary3.ItineraryDestinationObject

internal object HandleDayAdvertiseItemClickGaParams : Function1<ItineraryDestinationObject, CharSequence> {

    override fun invoke(destination: ItineraryDestinationObject): CharSequence {
        return destination.getName()
    }
}
