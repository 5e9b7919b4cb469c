/*
 * Maps an itinerary destination to its name for the semicolon-joined destination field of
 * advertise impression analytics.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import app.ui.itinerary3.ItineraryDestinationObject

internal object VisibleAdvertiseDestinationNameSelector : Function1<ItineraryDestinationObject, CharSequence> {
    override fun invoke(it: ItineraryDestinationObject): CharSequence {
        return it.getName()
    }
}
