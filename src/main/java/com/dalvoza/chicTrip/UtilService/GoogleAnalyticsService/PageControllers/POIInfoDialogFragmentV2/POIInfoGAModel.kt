/*
 * Carries the POI fields the analytics builder turns into event parameters; every field defaults
 * to an empty string or 0, and Parcelize lets it pass through a Bundle.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class POIInfoGAModel(
    val poiName: String = "",
    val poiId: String = "",
    val country: String = "",
    val countryId: Int = 0,
    val city: String = "",
    val cityId: Int = 0,
    val area: String = "",
    val areaId: Int = 0,
    val displayMode: String = "",
    val tags: String = "",
    val poiTags: String = "",
    val type: String = ""
) :
    Parcelable
