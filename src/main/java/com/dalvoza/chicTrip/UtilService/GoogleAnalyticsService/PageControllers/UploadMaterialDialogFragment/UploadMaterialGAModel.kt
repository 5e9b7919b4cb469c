/*
 * Carries the place fields copied into each upload analytics event; @Parcelize makes it
 * Parcelable, and its empty default poiId means no event is sent.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadMaterialGAModel(
    var poiId: String = "",
    var poiName: String = "",
    var country: String = "",
    var countryId: Long = 0L,
    var city: String = "",
    var cityId: Long = 0L,
    var area: String = "",
    var areaId: Long = 0L
) : Parcelable
