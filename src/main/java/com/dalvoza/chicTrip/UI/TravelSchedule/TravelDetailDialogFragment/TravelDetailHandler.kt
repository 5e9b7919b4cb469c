/*
 * When the event is a GpsPoint, launches gpsPointRoute in the fragment's lifecycleScope on that
 * scope's default main dispatcher, unlike the IO launch used for book building. Any other event is
 * ignored.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 當收到 GpsPoint 事件時，於 lifecycleScope 啟動 [gpsPointRoute]
 */
internal class TravelDetailHandler(
    private val event: Any,
    private val fragment: TravelDetailDialogFragment
) {
    operator fun invoke() {

        if (event is GpsPoint) {
            fragment.run {
                lifecycleScope.launch {
                    gpsPointRoute(event, this@run)
                }
            }

        }
    }
}
