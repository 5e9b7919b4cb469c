/*
 * Copies the selected video's bytes into upload.<extension> in the directory from
 * newVideoCacheDir. Returns that file, or null when any exception is thrown.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.webkit.MimeTypeMap

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private fun TSDInfoDialogFragment.uploadVideoOutputFile(media: Media): File? {
    // The extension comes from the uri's MIME type. If that type is unknown, the extension is null
    // and the file name becomes upload.null.
    val extension = MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(requireContext().contentResolver.getType(media.uri))

    val outputFile = File(
        FunctionService.newVideoCacheDir(requireContext()),
        "upload.$extension"
    )

    return try {
        val inputStream = requireContext().contentResolver.openInputStream(media.uri)
        val out = FileOutputStream(outputFile)
        // A null input stream copies nothing, leaving an empty file that is still returned.
        inputStream?.copyTo(out)
        out.flush()
        inputStream?.close()
        out.close()

        return outputFile
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
