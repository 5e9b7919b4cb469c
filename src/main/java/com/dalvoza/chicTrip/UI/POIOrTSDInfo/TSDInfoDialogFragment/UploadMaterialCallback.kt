/*
 * Handles media picked for upload from the stop info dialog, and acts only when exactly one item
 * was picked. An image goes to uploadImageMaterial on the main thread. For a video, the output
 * file and its duration are obtained on the IO dispatcher. A clip over one minute, or one whose
 * duration comes back as zero, shows a warning snackbar. Otherwise the share dialog opens with the
 * video and the POI's id, name and location for analytics. All work runs in the fragment's
 * lifecycle scope, so it stops when that lifecycle ends.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialogs.ShareJoinDialogFactory
import java.io.File

internal class UploadMaterialCallback(private val fragment: TSDInfoDialogFragment) :
    (List<Media>, List<File>) -> Unit {
    override fun invoke(originMedias: List<Media>, compressedFiles: List<File>) {
        // Together these checks mean exactly one item; an empty or multi-item selection is ignored
        // without any message.
        if (originMedias.isNotEmpty() && originMedias.size <= 1) {
            val media = originMedias[0]
            when (media) {
                is ImageMedia -> {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        uploadImageMaterial(fragment, media)
                    }
                }
                is VideoMedia -> {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        // When no output file can be produced, the coroutine ends here without
                        // telling the user.
                        val targetFile = withContext(Dispatchers.IO) {
                            outputFile(fragment, media)
                        } ?: return@launch
                        // 獲取影片檔案時間長度
                        val time =
                            withContext(Dispatchers.IO) {
                                mediaDuration(targetFile, fragment)
                            }
                        // A duration of zero falls to the else branch, which shows the same
                        // one-minute warning as an over-long clip.
                        if (time != 0L) {
                            // The duration is treated as milliseconds and divided with integer
                            // math: 60999 gives 60 and passes, while 61000 gives 61 and is
                            // rejected.
                            if (time / 1000 > 60) {
                                // 1分鐘
                                val msg = fragment.requireContext().getString(R.string.cant_exceed_1_minute)
                                fragment.showMessageSnackBar(R.drawable.img_snackbar_warning, msg)
                            } else {
                                val viewModel = fragment.getViewModel()
                                // Without loaded POI info the upload stops silently, since the
                                // share dialog needs the POI id and name.
                                val poiInfoDataEvent = viewModel.poiInfoLiveData.value
                                val poiInfoDataObject = poiInfoDataEvent?.peekContent()
                                    ?: return@launch
                                // 上傳影片材料
                                val baseActivity = (fragment.requireActivity() as BaseActivity)
                                // Missing location fields fall back to empty names and zero ids in
                                // the analytics model, so a POI without a location can still be
                                // shared.
                                baseActivity.showDialogFragment(
                                    ShareJoinDialogFactory.create(
                                        className = fragment::class.java.name,
                                        videoFile = targetFile,
                                        videoObject = media,
                                        POIId = poiInfoDataObject.id,
                                        poiInfoGAModel = UploadMaterialGAModel(
                                            POIId = poiInfoDataObject.id,
                                            poiName = poiInfoDataObject.name,
                                            countryName = poiInfoDataObject.location?.locationCountryName
                                                ?: "",
                                            countryId = poiInfoDataObject.location?.locationCountryId
                                                ?: 0L,
                                            cityName = poiInfoDataObject.location?.locationCityName
                                                ?: "",
                                            cityId = poiInfoDataObject.location?.locationCityId
                                                ?: 0L,
                                            areaName = poiInfoDataObject.location?.locationAreaName
                                                ?: "",
                                            areaId = poiInfoDataObject.location?.locationAreaId
                                                ?: 0L,
                                        )
                                    ),
                                    4100
                                )
                            }
                        } else {
                            val msg = fragment.requireContext().getString(R.string.cant_exceed_1_minute)
                            fragment.showMessageSnackBar(R.drawable.img_snackbar_warning, msg)
                        }
                    }
                }
            }
        }
    }
}
