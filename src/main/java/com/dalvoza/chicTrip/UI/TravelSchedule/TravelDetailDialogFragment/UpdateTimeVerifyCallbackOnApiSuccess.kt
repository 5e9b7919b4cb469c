/*
 * Reports GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY as successful to the given listener's onVerified,
 * with an empty message.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

fun updateTimeVerifyCallbackOnApiSuccess(updateTimeVerifyListener: UpdateTimeVerifyListener) {
    updateTimeVerifyListener.onVerified(ApiMessageModel("GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY", true, ""))
}
