/*
 * Serializable holder of one travel schedule id and whether that schedule is co-edited, kept
 * intact by @Keep.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CollectListItineraryModel(

    var travelScheduleId: String = "",
    var isCoEdit: Boolean = false,

    ) : Serializable
