/*
 * Prepares a gallery image for upload and then opens the upload dialog. On the IO dispatcher the
 * image is decoded, rotated, resized and written as JPEG at quality 55 to upload.jpg in the
 * directory from newImageCacheDir. Each call overwrites that file. Any exception is logged and
 * yields null, which ends the function without a dialog. Otherwise, if poiInfoData holds content,
 * an upload dialog is built from the file, the media, the POI id and a GA model of the POI's
 * location, and is shown with 4100.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel

import dialog.ShareJoinDialogFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TSDInfoDialogFragment.uploadMaterialActionByNewGallery(media: Media) {
    val outputFile = withContext(Dispatchers.IO){
        val cacheDir = FunctionService.newImageCacheDir(requireContext())
        val file = File(cacheDir, "upload.jpg")
        try {
            // The orientation is read from the uri separately, because decodeStream returns the
            // pixels without applying it, and it is then passed to setBitmapRotate.
            val orientation = FunctionService.getBitmapOrientation(requireContext(), media.uri)

            val inputStream = requireContext().contentResolver.openInputStream(media.uri)
            val preBitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            // An undecodable stream makes these !! throw a NullPointerException. It is caught as
            // Exception below, so the upload is abandoned.
            val rotateBitmap = FunctionService.setBitmapRotate(preBitmap!!, orientation)!!
            val realBitmap = FunctionService.reSizeBitmap(rotateBitmap)

            val outputStream = FileOutputStream(file)
            outputStream.use {
                realBitmap.compress(Bitmap.CompressFormat.JPEG, 55, it)
                it.flush()
            }
            inputStream?.close()
            outputStream.close()

            return@withContext file
        } catch (e: IOException) {
            e.printStackTrace()
            return@withContext null
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    } ?: return

    // With no POI data loaded, nothing is shown and the written file stays in the cache. Missing
    // location fields become empty names and 0 ids.
    viewModel.poiInfoData.value?.peekContent()?.let {
        (requireActivity() as BaseActivity)
            .showDialogFragment(
                ShareJoinDialogFactory.newUploadMaterialDialog(
                    this@uploadMaterialActionByNewGallery::class.java.name,
                    outputFile,
                    media,
                    it.id,
                    UploadMaterialGAModel(
                        poiId = it.id,
                        poiName = it.name,
                        countryName = it.location?.locationCountryName.orEmpty(),
                        countryId = it.location?.locationCountryId ?: 0,
                        cityName = it.location?.locationCityName.orEmpty(),
                        cityId = it.location?.locationCityId ?: 0,
                        areaName = it.location?.locationAreaName.orEmpty(),
                        areaId = it.location?.locationAreaId ?: 0,
                    )
                ),
                4100
            )
    }
}
