/*
 * Builds analytics models for POIInfoDialogFragmentV2 from either a PoiObject or a POIInfoModel,
 * copying name, id, location and type and joining the tags with semicolons. The PoiObject version
 * takes displayMode from the object and substitutes defaults for null location values. The
 * POIInfoModel version takes displayMode from the fragment's toolbar view.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel

const val FLAG_NONE = 0x00000000
const val MODE_NONE = 0x00000000

/**
 * Tag names are joined with ";": tags "A" and "B" give "A;B".
 */
fun POIInfoDialogFragmentV2.generatePOIInfoGAModel(poiObject: PoiObject): POIInfoGAModel {
    // Each location value can be null; names fall back to "" and ids to 0, so an unknown country
    // yields country "" and countryId 0.
    val location = poiObject.location
    return POIInfoGAModel(
        poiName = poiObject.name,
        poiId = poiObject.id,
        country = location._locationCountryName.value ?: "",
        countryId = location._locationCountryId.value ?: 0,
        city = location._locationCityName.value ?: "",
        cityId = location._locationCityId.value ?: 0,
        area = location._locationAreaName.value ?: "",
        areaId = location._locationAreaId.value ?: 0,
        displayMode = poiObject.displayMode,
        tags = poiObject.tags.joinToString(";", transform = GeneratePOIInfoGAModel),
        type = poiObject.type
    )
}

/**
 * Reads the fragment's binding, so call it only while the view exists.
 */
fun POIInfoDialogFragmentV2.generatePOIInfoGAModel(poiInfoModel: POIInfoModel): POIInfoGAModel {
    // Location fields are passed through as they are, with no null fallbacks.
    val location = poiInfoModel.location
    return POIInfoGAModel(
        poiName = poiInfoModel.name,
        poiId = poiInfoModel.id,
        country = location.locationCountryName,
        countryId = location.locationCountryId,
        city = location.locationCityName,
        cityId = location.locationCityId,
        area = location.locationAreaName,
        areaId = location.locationAreaId,
        displayMode = binding.toolsBarView.getGADisplayMode(),
        tags = poiInfoModel.tags.joinToString(";", transform = GeneratePOIInfoGAModel2),
        type = poiInfoModel.type
    )
}
