/*
 * Pairs the TRAVELSCHEDULEPREVIEW action with preViewTravelId, so data class equality compares
 * both the action and the id.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class TravelSchedulePreviewQueryParameter(
    val action : String = TargetActionType.TRAVELSCHEDULEPREVIEW.action,
    val preViewTravelId : String = ""
)
