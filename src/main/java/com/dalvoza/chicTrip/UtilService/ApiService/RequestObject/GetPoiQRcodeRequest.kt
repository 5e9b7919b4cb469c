/*
 * Carries the POI id and optional name for a QR code request.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * poiId has no default, so callers must always pass it.
 */
data class GetPoiQRcodeRequest(
    val poiId: String,
    val poiName: String = ""
)
