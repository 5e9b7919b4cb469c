/*
 * Handles the result of picking media for a place, acting only when exactly one item was picked;
 * compressedFiles is ignored. Work runs in the fragment's lifecycle scope. An image goes straight
 * to uploadImageMaterial. A video is first copied from its content URI into the cache directory
 * off the main thread, then its duration is measured. A video of at most 60 seconds opens the
 * upload dialog with the place's id, name and location for analytics, while a longer or
 * unmeasurable one shows a snackbar instead.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.webkit.MimeTypeMap
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel
import dialogs.UploadMaterialDialogFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements a plain function type, so an instance can be passed directly wherever a (List<Media>,
 * List<File>) -> Unit callback is expected.
 */
class UploadMaterialByNewGalleryCallback(
    private val fragment: POIInfoDialogFragment,
) : (List<Media>, List<File>) -> Unit
{
    override fun invoke(originMedias: List<Media>, compressedFiles: List<File>)
    {
        // Any other count, whether none or several items, falls through and nothing happens.
        if (originMedias.isNotEmpty() && originMedias.size == 1)
        {
            val firstMedia = originMedias[0]

            when (firstMedia)
            {
                is ImageMedia ->
                {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {

                        uploadImageMaterial(fragment, firstMedia)
                    }
                }

                is VideoMedia ->
                {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {

                        // Copy the picked video into the cache dir; null when copying fails
                        val videoFile = withContext(Dispatchers.IO) {
                            // The extension comes from the content's MIME type; when the type is
                            // unknown the extension is null and the name becomes "upload.null".
                            val mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                fragment.requireContext().contentResolver.getType(firstMedia.uri)
                            )
                            // The file name is fixed, so each new pick overwrites the previous
                            // copy in the cache directory.
                            val videoPath = File(
                                FunctionService.newVideoCacheDir(fragment.requireContext()),
                                "upload.".plus(mime)
                            )
                            try
                            {
                                val inputStream =
                                    fragment.requireContext().contentResolver.openInputStream(
                                        firstMedia.uri
                                    )
                                // use closes both streams even if copying throws. If
                                // openInputStream returns null, copyTo is skipped and an empty
                                // file is still returned.
                                inputStream.use { input ->
                                    val fileOutputStream = FileOutputStream(videoPath)
                                    fileOutputStream.use {
                                        input?.copyTo(fileOutputStream)
                                        fileOutputStream.flush()
                                    }
                                }
                                videoPath
                            }
                            catch (ioe: IOException)
                            {
                                ioe.printStackTrace()
                                null
                            }
                            catch (e: Exception)
                            {
                                e.printStackTrace()
                                null
                            }
                        }

                        if (videoFile == null)
                        {
                            return@launch
                        }

                        // Measured on the IO dispatcher; the result is treated as milliseconds by
                        // the check below.
                        val videoDuration = withContext(Dispatchers.IO) {

                            mediaDuration(videoFile, fragment)
                        }
                        val duration = videoDuration

                        // Only videos with a known duration of at most 60 seconds can be uploaded
                        if (duration == 0L || duration / 1000 > 60L)
                        {
                            val message =
                                fragment.requireContext().getString(R.string.share_video_too_long)
                            fragment.showMessageSnackBar(R.drawable.red_gradient, message)
                        }
                        else
                        {
                            // Without a loaded place detail the coroutine ends quietly, with no
                            // message shown.
                            val poi = fragment.viewModel.infoLiveData.value?.peekContent() ?: return@launch
                            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                                    UploadMaterialDialogFactory.newUploadMaterialDialog(
                                        actionName = fragment.javaClass.name,
                                        video = videoFile,
                                        videoMedia = firstMedia,
                                        poiId = poi.id,
                                        gaModel = UploadMaterialGAModel(
                                            poiId = poi.id,
                                            poiName = poi.name,
                                            countryName = poi.location?.locationCountryName ?: "",
                                            countryId = poi.location?.locationCountryId ?: 0L,
                                            cityCityName = poi.location?.locationCityName ?: "",
                                            cityId = poi.location?.locationCityId ?: 0L,
                                            areaName = poi.location?.locationAreaName ?: "",
                                            areaId = poi.location?.locationAreaId ?: 0L
                                        )
                                    ),
                                    4100
                            )
                        }
                    }
                }
            }
        }
    }
}
