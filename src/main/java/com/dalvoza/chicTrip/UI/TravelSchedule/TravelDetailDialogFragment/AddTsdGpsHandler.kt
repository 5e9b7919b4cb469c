/*
 * Waits half a second, then opens the add-GPS-point screen through TravelDetailDialogNavigator,
 * passing the point's latitude, longitude and accuracy in a GetAddTsdGpsModel.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.GetAddTsdGpsModel

import kotlinx.coroutines.delay

/**
 * 延遲後導航至加入座標點
 */
class AddTsdGpsHandler(
    private val point: GpsPoint,
    private val fragment: TravelDetailDialogFragment
) {

    suspend fun run() {
        // Suspends rather than blocks, so run must be called from a coroutine.
        delay(500)
        val model = GetAddTsdGpsModel(
            false,
            point.latitude,
            point.longitude,
            1,
            point.accuracy,
            0,
            ""
        )
        TravelDetailDialogNavigator
            .showAddTsdGps(fragment = fragment, model = model)
    }
}
