package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

/**
 * Told the outcome of the schedule's update-time check (GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY).
 */
interface UpdateTimeVerifyListener {
    fun onVerified(message: ApiMessageModel)
}
