/*
 * Carries the TRAVELSCHEDULECOLLABOR action with a travelId and a timeStamp. Unless a caller
 * passes a permission, it takes the EDITOR value of MyTravelSchedulePermission.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class TravelScheduleCoEditQueryParameter(
    val action : String = TargetActionType.TRAVELSCHEDULECOLLABOR.action,
    val travelId : String = "",
    val timeStamp : String = "",
    val permission : String = MyTravelSchedulePermission.EDITOR.permission
)
