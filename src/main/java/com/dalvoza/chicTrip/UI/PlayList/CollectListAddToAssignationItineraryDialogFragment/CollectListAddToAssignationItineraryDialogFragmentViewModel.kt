/*
 * Holds the dialog's day rows; TravelScheduleDetailApiListener clears and refills dayItems, and
 * status reaches observers through the inherited mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAssignItem

class CollectListAddToAssignationItineraryDialogFragmentViewModel: BaseViewModel() {
    /** 行程項目列表 */
    val dayItems = ArrayList<CollectListAssignItem>()
}
