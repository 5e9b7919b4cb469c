/*
 * Runs as a no-argument click handler that runs the fragment's addToItinerary extension, then
 * reports the add-to-schedule event only when analyticsBuilder is non-null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.addToItinerary

class AddToItineraryToolAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        poiInfoFragment.addToItinerary()
        poiInfoFragment.analyticsBuilder?.onPOIDetailAddToTravelSchedule()
    }
}
