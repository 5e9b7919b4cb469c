/*
 * Drops a deleted label from the view model's label list, asks the view to reload and then reports
 * success to the status listener, all on the caller's dispatcher rather than the IO dispatcher
 * used by the sibling handlers.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelDeleteRequest

suspend fun ItineraryClassificationViewModel.deleteTravelScheduleUserLabelSuccess(
    request: TravelScheduleUserLabelDeleteRequest
) {
    // The entry picked by deleteLabel from the request id is what leaves items; the response body
    // is not read.
    items.remove(
        ItineraryClassificationDataModel().deleteLabel(
            request.id, items
        )
    )

    postEvent(ItineraryClassificationApiEnum.RELOAD_VIEW.action)

    // This runs only after the list change and reload event above, with an empty message.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "DELETE_TRAVEL_SCHEDULE_USER_LABEL",
            true,
            ""
        )
    )
}
