/*
 * Receives the gallery's result for the custom place form and turns the one picked item into a
 * local upload file off the main thread. A video is copied byte for byte. A photo is decoded,
 * rotated by its stored orientation, resized and written as a JPEG at quality 55. A video of zero
 * length or over a minute is refused with a snackbar. Otherwise the upload preview opens with the
 * file and the media.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialBrowseDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The gallery's result for the custom place form: one picked photo (rotated, resized, saved as
 * upload.jpg) or video (copied, at most one minute) opens the upload preview with no POI id, so
 * the confirmed media comes back to the form over the event bus.
 */
class UploadMaterialActionByNewGallery(private val fragment: CustomPoiDialogFragment) :
    (List<Media>, List<Any>) -> Unit {
    override fun invoke(selectedUris: List<Media>, files: List<Any>) {
        // singleOrNull gives null for an empty list and for two or more items, so only a single
        // pick goes on.
        val media = selectedUris.singleOrNull() ?: return
        // The launch runs in the fragment's lifecycleScope on Main, so the work is dropped if the
        // dialog is destroyed, and the snackbar and dialog calls stay on the UI thread.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val context = fragment.requireContext()
            // Any exception in the file work, including a photo that cannot be decoded
            // (preBitmap!!), turns the result into null and ends the launch after printing the
            // stack trace.
            val uploadFile = withContext(Dispatchers.IO) {
                try {
                    if (media is VideoMedia) {
                        // The extension comes from the content resolver's MIME type. If the type
                        // is unknown, the template writes it as "null".
                        val extension = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(context.contentResolver.getType(media.uri))
                        val file = File(FunctionService.newVideoCacheDir(context), "upload.$extension")
                        // If the stream cannot be opened, the copy is skipped and the file is
                        // still returned.
                        context.contentResolver.openInputStream(media.uri)?.use { input ->
                            FileOutputStream(file).use { input.copyTo(it) }
                        }
                        file
                    } else {
                        val file = File(FunctionService.newImageCacheDir(context), "upload.jpg")
                        val orientation = FunctionService.getBitmapOrientation(context, media.uri)
                        val preBitmap = context.contentResolver.openInputStream(media.uri)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                        val bitmap = FunctionService.reSizeBitmap(FunctionService.setBitmapRotate(preBitmap!!, orientation))
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 55, it) }
                        file
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return@launch

            if (media is VideoMedia) {
                val time = withContext(Dispatchers.IO) { with(FunctionService) { uploadFile.getMediaDuration(context) } }
                // Whole seconds come from integer division. 60,999 ms gives 60 and passes; 61,000
                // ms gives 61 and is refused, as is a length of 0.
                if (time == 0L || time / 1000 > 60) {
                    fragment.showMessageSnackBar(R.drawable.img_snackbar_warning, context.getString(R.string.cant_exceed_1_minute))
                    return@launch
                }
            }

            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                UploadMaterialBrowseDialogFragment().apply {
                    arguments = bundleOf(
                        "mParentFragmentName" to CustomPoiDialogFragment::class.java.name,
                        "mUploadFile" to uploadFile,
                        "mUploadMedia" to media,
                        "mPoiId" to ""
                    )
                },
                4100
            )
        }
    }
}
