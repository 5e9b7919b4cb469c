/*
 * Handles the bottom add-to-itinerary button: it runs the fragment's addToItinerary step, then
 * logs an analytics event only when the fragment has an analytics builder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.addToItinerary

/**
 * 景點資訊頁 - 底部「加入行程」按鈕
 */
class AddToTravelScheduleClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.addToItinerary()

        fragment.analyticsBuilder?.onPOIDetailAddToTravelSchedule()
    }

}
