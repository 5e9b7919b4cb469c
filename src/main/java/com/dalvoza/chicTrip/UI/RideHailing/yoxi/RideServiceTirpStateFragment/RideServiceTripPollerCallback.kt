package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingPollerCallBackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands each poller result to the fragment. invoke moves to the main dispatcher through the
 * fragment's lifecycleScope before calling onTripInfoPolled with both the trip info and the full
 * result. If the fragment's lifecycle is destroyed first, the coroutine is cancelled.
 */
class RideServiceTripPollerCallback(
    private val fragment: RideServiceTripStateFragment,
) : (YOXIRideHailingPollerCallBackData) -> Unit {
    override fun invoke(info: YOXIRideHailingPollerCallBackData) {
        val tripInfo = info.tripInfo
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.onTripInfoPolled(tripInfo, info)
        }
    }
}
