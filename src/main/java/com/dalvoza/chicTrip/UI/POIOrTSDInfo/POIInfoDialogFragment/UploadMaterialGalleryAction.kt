/*
 * Uploads a gallery pick by first writing it to a cache file, then opening the upload dialog for
 * the current POI.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel
import dialogs.ShareJoinDialogFactory

internal suspend fun POIInfoDialogFragment.uploadMaterialFromGallery(data: Media) {
    // If the file could not be written or no POI data is loaded, the function returns without
    // showing anything. Missing location fields are sent as empty strings or 0.
    createOutputFile(data)?.let { file ->
        viewModel.poiInfoData.value?.peekContent()?.let { poiObject ->
            (requireActivity() as BaseActivity).showDialogFragment(ShareJoinDialogFactory.newUploadMaterialDialog(javaClass.name, file, data, poiObject.id, UploadMaterialGAModel(poiObject.id, poiObject.name, poiObject.location?.locationCountryName ?: "", poiObject.location?.locationCountryId ?: 0, poiObject.location?.locationCityName ?: "", poiObject.location?.locationCityId ?: 0, poiObject.location?.locationAreaName ?: "", poiObject.location?.locationAreaId ?: 0)), 4100)
        }
    }
}
