/*
 * Turns a picked gallery image into a compressed JPEG cache file on the IO dispatcher. It returns
 * the file, or null on any failure.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

internal suspend inline fun POIInfoDialogFragment.createOutputFile(data: Media) : File? = withContext(Dispatchers.IO) {
    with(FunctionService) {
        val dir = newImageCacheDir(requireContext())
        // The file name is fixed, so a later call that writes into the same directory overwrites
        // the previous upload.
        val file = File(dir, "upload.jpg")
        var fos : FileOutputStream? = null
        var stream : InputStream? = null
        return@withContext try {
            val rotate = getBitmapOrientation(requireContext(), data.uri)
            stream = requireContext().contentResolver.openInputStream(data.uri)
            val imageBitmap = BitmapFactory.decodeStream(stream)
            // decodeStream returns null for undecodable data. The !! then throws, and the generic
            // catch turns that into a null result.
            val rotateBitmap = setBitmapRotate(imageBitmap!!, rotate)
            val bitmap = reSizeBitmap(rotateBitmap!!)
            fos = FileOutputStream(file)
            // Compression runs after rotation and resizing, so the saved file keeps the corrected
            // orientation.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 55, fos)
            fos.flush()
            stream?.close()
            fos.close()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Closing again inside runCatching releases both streams on the failure paths and
            // stops a close error from escaping the finally block.
            runCatching { stream?.close() }
            runCatching { fos?.close() }
        }
    }
}
