package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import app.explore.model.PoiObject

const val FLAG_NONE = 0x00000000
const val MODE_NONE = 0x00000000

/**
 * Reads the fragment's binding, so call it only while the view exists. Tag names are joined with
 * ";": tags "A" and "B" give "A;B".
 */
fun POIInfoDialogFragmentV2.generatePOIInfoGAModel(poiObject: PoiObject): POIInfoGAModel {
    val model = POIInfoGAModel(
        sceneryName = poiObject.name,
        sceneryID = poiObject.id,
        sourceLat = poiObject.longitude.lat,
        sourceLng = poiObject.longitude.lng,
        sourceCityName = poiObject.longitude.cityName,
        sourceRegionCode = poiObject.longitude.regionCode,
        sourceCountryCode = poiObject.longitude.countryCode,
        sourceZipCode = poiObject.longitude.zipCode,
        promoteType = binding.displayModeView.GADisplayMode,
        tagGroup = binding.descriptionView.tagObjects.joinToString(";") { it.tagName },
        desc = binding.descriptionView.descriptionText,
        topNFlag = if (binding.topNView.IsTopNState) "星榜單" else ""
    )
    return model
}
