/*
 * Pairs the POIINFO action string from TargetActionType with a poiId, and each field has a
 * default.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class PoiInfoQueryParameter(
    val action: String = TargetActionType.POIINFO.action,
    val poiId: String = ""
)
