/*
 * Reacts to a successful label deletion by dropping the label from the view model's labels list,
 * asking the view to reload, and then reporting success to the API status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationApiEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelDeleteRequest

//刪除 我的標籤 API成功
fun TravelDetailFragmentViewModel.deleteTravelScheduleUserLabelApiSuccess(
    request: TravelScheduleUserLabelDeleteRequest
) {
    // deleteLabel looks up the label matching request.id in labels, and the object it returns is
    // what gets removed.
    val label = ItineraryClassificationDataModel().deleteLabel(request.id, labels)
    labels.remove(label)
    // The reload is requested before the listener runs, so the list is already updated when
    // success is reported with an empty message.
    notifyAction(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
    mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_USER_LABEL, true, "")
    )
}
