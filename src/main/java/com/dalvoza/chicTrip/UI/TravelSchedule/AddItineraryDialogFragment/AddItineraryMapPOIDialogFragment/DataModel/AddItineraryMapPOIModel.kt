/*
 * Bundles a day number, schedule id, update time, view-type name, optional POI info, playlist id
 * and POI ids into one Parcelable value that can travel in a Bundle.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel

import android.os.Parcelable

import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddPOIInfoModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddItineraryMapPOIModel(
    var day: Int,
    var travelScheduleId: String,
    val isCoEdit: Boolean,
    var updateTime: Long,
    var viewType: String,
    var poiInfo: AddPOIInfoModel?,
    val playListId: String,
    val poiIds: List<String>
) : Parcelable {
    /**
     * Every parameter has a default, so a bare call works. isCoEdit is always false here and only
     * the primary constructor can set it true. viewType defaults to TravelDetailDialogFragment's
     * fully qualified class name.
     */
    constructor(
        day: Int = 0,
        travelScheduleId: String = "",
        updateTime: Long = 0,
        viewType: String = TravelDetailDialogFragment::class.java.name,
        poiInfo: AddPOIInfoModel? = null,
        playListId: String = "",
        poiIds: List<String> = emptyList()
    ) : this(
        day = day,
        travelScheduleId = travelScheduleId,
        isCoEdit = false,
        updateTime = updateTime,
        viewType = viewType,
        poiInfo = poiInfo,
        playListId = playListId,
        poiIds = poiIds
    )
}
