/*
 * Applies a renamed user label to the model's labelList through ItineraryClassificationDataModel,
 * then posts the RELOAD_VIEW action on the model.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationApiEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelUpdateRequest

fun updateTravelScheduleLabel(request: TravelScheduleUserLabelUpdateRequest, model: TravelDetailFragmentViewModel) {

    ItineraryClassificationDataModel().updateLabelData(request.id, request.name, model.labelList)

    // This is posted after the list update, so the reload reads the changed label name.
    model.postAction(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
}
