/*
 * Passes each ad impression from the scrolling banner to the fragment's impression tracking. The
 * ad and both position values go through unchanged, and no check or filtering is done here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

internal class SetDayAdvertiseViewImpressionCallback(
    private val fragment: ItineraryDetailFragment
) : Function3<AdvertiseObject, Int, Int, Unit> {

    override fun invoke(
        ad: AdvertiseObject,
        position: Int,
        scrollPosition: Int
    ) {
        fragment.trackAdvertiseImpression(ad, position, scrollPosition)
    }
}
