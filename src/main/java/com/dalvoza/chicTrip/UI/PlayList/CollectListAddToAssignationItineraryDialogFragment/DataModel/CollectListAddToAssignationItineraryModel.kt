/*
 * Serializable bundle of an itinerary id, its update time, a co-edit flag, POI ids and a playlist
 * id.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel

import java.io.Serializable

data class CollectListAddToAssignationItineraryModel(
    var travelScheduleId: String = "",
    var travelScheduleUpdateTime: Long = 0,
    var isCoEdit: Boolean = false,
    var poiIds: List<String> = emptyList(),
    var playListId: String = ""
): Serializable
