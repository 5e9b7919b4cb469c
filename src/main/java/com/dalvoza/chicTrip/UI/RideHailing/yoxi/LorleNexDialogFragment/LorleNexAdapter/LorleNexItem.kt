package com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexAdapter

/**
 * One ride request tag; id is the tag as it is sent with the ride (tagRequired).
 */
data class LorleNexItem(
    val id: String,
    var isSelected: Boolean
)
