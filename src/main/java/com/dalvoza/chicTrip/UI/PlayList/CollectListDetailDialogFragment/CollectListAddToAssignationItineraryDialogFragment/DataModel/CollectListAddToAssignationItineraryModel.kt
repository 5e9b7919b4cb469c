/*
 * Serializable data class, so it can be put in a Bundle. Its defaults (empty strings, 0, false,
 * empty list) allow construction with no arguments.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment.DataModel

import java.io.Serializable

data class CollectListAddToAssignationItineraryModel(
    var travelScheduleId: String = "",
    var travelScheduleUpdateTime: Long = 0L,
    var isCoEdit: Boolean = false,
    var poiIds: List<String> = listOf(),
    var playListId: String = ""
) : Serializable
