/*
 * Copies a picked image or PDF from a content URI into an app cache file, then uploads that file
 * for the fragment's travel. Images are decoded, rotated by their stored orientation, resized and
 * re-encoded as JPEG at quality 80. PDFs are copied byte for byte. The file work runs on the IO
 * dispatcher, and the upload then runs back in the caller's context.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TravelScheduleMemberFileDialogFragment.upLoadImage(
    contentResolver: ContentResolver,
    imageUri: Uri
) {
    val imageFile = withContext(Dispatchers.IO) { outFileImage(contentResolver, imageUri) }
    // A null result means the conversion failed, so nothing is uploaded.
    imageFile?.let {
        FileUploader.upload(viewModel, travelId, it, it.name, "image/*")
    }
}

suspend fun TravelScheduleMemberFileDialogFragment.upLoadPdf(pdfUri: Uri, contentResolver: ContentResolver) {
    val pdfFile = withContext(Dispatchers.IO) { outFilePdf(pdfUri, contentResolver) }

    FileUploader.upload(viewModel, travelId, pdfFile, pdfFile.name, "application/pdf")
}

private suspend fun TravelScheduleMemberFileDialogFragment.outFileImage(contentResolver: ContentResolver, imageUri: Uri): File? {

    var inputStream: InputStream? = null
    var ostream: FileOutputStream? = null

    val newImageCacheDir = FunctionService.newImageCacheDir(requireContext())
    val fileOriginalName = File(FunctionService.queryFileName(contentResolver, imageUri)).name
    // Keeps the text before the first dot, so "trip.photo.png" becomes "trip" and is saved as
    // trip.jpg; split always returns at least one element.
    val fileName = if (fileOriginalName.split(".").isNotEmpty()) fileOriginalName.split(".")[0] else fileOriginalName
    val imageFile = File(newImageCacheDir, "$fileName.jpg")

    try {

        val orientation = FunctionService.getBitmapOrientation(requireContext(), imageUri)

        inputStream = contentResolver.openInputStream(imageUri)
        // A null bitmap throws here and is caught below, so the function returns null.
        val bitmap = BitmapFactory.decodeStream(inputStream)!!
        val rotateBitmap = FunctionService.setBitmapRotate(bitmap, orientation)!!

        val resizeBitmap = FunctionService.reSizeBitmap(rotateBitmap)

        ostream = FileOutputStream(imageFile)
        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream)

        ostream.flush()

        return imageFile

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        inputStream?.close()
        ostream?.close()
        // imageFileUri is cleared whether the conversion succeeds or fails.
        imageFileUri = null
    }
    return null
}

private suspend fun TravelScheduleMemberFileDialogFragment.outFilePdf(pdfUri: Uri, contentResolver: ContentResolver): File {

    //取得持續性讀取權限
    requireActivity().contentResolver?.takePersistableUriPermission(
        pdfUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    val newPdfCacheDir = FunctionService.newPdfCacheDir(requireContext())
    val pdfFileName = FunctionService.queryFileName(contentResolver, pdfUri)
    // Only the last path segment of the queried name is used.
    val pdfFile = File(newPdfCacheDir, File(pdfFileName).name)
    // Throws IOException for any name whose canonical path resolves outside the PDF cache
    // directory.
    if (pdfFile.canonicalFile.parentFile != pdfFile.parentFile?.canonicalFile) {
        throw IOException("Invalid file name: $pdfFileName")
    }
    val inputStream = contentResolver.openInputStream(pdfUri)

    inputStream.use {
        FileOutputStream(pdfFile).use { ostream ->
            val buffer = ByteArray(1024 * 4)
            var read: Int = -1
            // Copies in 4 KB chunks until read returns -1; a null stream counts as -1, which
            // leaves an empty file.
            while ((inputStream?.read(buffer) ?: -1).also {
                    read = it
                } != -1) {
                ostream.write(buffer, 0, read)
            }
            ostream.flush()
        }
    }
    return pdfFile
}
