/*
 * Handles each ride-hailing poll result for MainActivity. It passes the result to the trip-state
 * callback, carries the earlier rating flag onto the new trip info, and stores that info on the
 * activity. For the no-driver, cancelled and closed statuses, it stops polling and records the
 * trip's hashId. Any other status clears tripHashId.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.util.Log
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingPollerCallBackData

/**
 * 功能描述：callback from YOXIRideHailingService
 */
internal class InitYoxiRideHailingServiceLambda(
    private val activity: MainActivity,
) : (YOXIRideHailingPollerCallBackData) -> Unit {

    override operator fun invoke(callBack: YOXIRideHailingPollerCallBackData) {
        // This runs before the rating flag is carried over and before yoxiTripInfo is replaced.
        activity.tripStateCallback?.invoke(callBack)

        // get previous rate info
        val isRated = activity.yoxiTripInfo?.isRated ?: false
        // Takes isRated from the stored trip info, or false if there is none, so a fresh poll
        // result does not reset it.
        callBack.tripInfo?.isRated = isRated

        activity.yoxiTripInfo = callBack.tripInfo

        // A null tripInfo gives a null status, which fails this check and clears tripHashId.
        if ((callBack.tripInfo?.status) in
            listOf(YOXITripInfoStatusTypeEnum.NO_DRIVER,YOXITripInfoStatusTypeEnum.CANCEL_TRIP, YOXITripInfoStatusTypeEnum.CLOSE_TRIP)
        ) {
            activity.yoxiService?.closePolling()

            val newHashId = callBack.tripInfo?.hashId

            if (!activity.hasShownSnackBar) {
                if (activity.mSmallWhiteDotView != null && activity.tripHashId.isNotEmpty()) {
                    // 不需處理
                } else {
                    val shouldShow = activity.tripHashId != newHashId
                    activity.runOnUiThread {
                        if (shouldShow) {
                        }
                    }
                }
            }


            // A null hashId is stored as an empty string.
            activity.tripHashId = callBack.tripInfo?.hashId ?: ""
        } else {

            activity.tripHashId = ""
        }

        Log.d(activity.TAG, "YOXIPoller status：${callBack.tripInfo?.status.toString()}")
        Log.d(activity.TAG, "YOXIPoller isSuccess：${callBack.apiMessageModel?.isSuccess}")
        Log.d(activity.TAG, "YOXIPoller errorCode：${callBack.apiMessageModel?.errorCode}")
    }
}
