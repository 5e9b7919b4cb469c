/*
 * Handles a successful user-label update by applying the label change on the IO dispatcher, then
 * sending PUT_TRAVEL_SCHEDULE_USER_LABEL success to the status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userLabelUpdateApiSuccess(model: TravelDetailFragmentViewModel, request: TravelScheduleUserLabelUpdateRequest) {

    withContext(Dispatchers.IO){
        updateTravelScheduleLabel(request, model)
    }

    // This is sent only after the label update finishes, and it carries an empty message.
    model.mApiStatusListener.onApiStatus(ApiMessageModel("PUT_TRAVEL_SCHEDULE_USER_LABEL", true, ""))
}
