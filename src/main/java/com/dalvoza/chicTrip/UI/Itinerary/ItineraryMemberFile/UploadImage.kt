/*
 * Turns a picked image into a rotated, resized JPEG in the image cache directory and uploads it
 * for the fragment's travel. All file work runs on the IO dispatcher and yields the saved File. It
 * yields null when decoding, rotating or writing fails, and then no upload is made. The fragment's
 * fileUri is cleared on every path out of the conversion.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.content.ContentResolver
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

suspend fun TravelScheduleMemberFileDialogFragment.upLoadImage(contentResolver: ContentResolver, uri: Uri) {
    val compressedFile = withContext(Dispatchers.IO) {
        val saveDir = FunctionService.newImageCacheDir(requireContext())
        val fileName = File(FunctionService.queryFileName(contentResolver, uri)).name

        // Keeps the text before the first dot: "trip.photo.png" gives "trip", which is saved as
        // "trip.jpg". Split never returns an empty list, so the fallback is not reached.
        val pureName = fileName.split(".")
            .takeIf { it.isNotEmpty() }
            ?.get(0)
            ?: fileName

        // An existing file of that name in the cache directory is overwritten.
        val saveFile = File(saveDir, "$pureName.jpg")
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null

         try {
            // 取得圖片的方向
            val orientation = FunctionService.getBitmapOrientation(requireContext(), uri)

            // 取得圖片
            inputStream = contentResolver.openInputStream(uri)
            // A null decode throws here and is caught below, giving null.
            var bitmap = BitmapFactory.decodeStream(inputStream)!!

            // 旋轉圖片
            bitmap = FunctionService.setBitmapRotate(bitmap, orientation)!!

            // 圖片重塑大小
            bitmap = FunctionService.reSizeBitmap(bitmap)

            // 儲存圖片
            fileOutputStream = FileOutputStream(saveFile)
            // Written as JPEG at quality 80 whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)

            fileOutputStream.flush()
        }
        catch (e: IOException) {
            e.printStackTrace()
            return@withContext null
        }
        catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
         finally {
             // The finally block also runs after a catch returns null, so streams are closed and
             // fileUri is cleared on every path.
             inputStream?.close()
             fileOutputStream?.close()

             // 清空紀錄 Uri
             fileUri = null
         }

        saveFile
    }

    // A null result skips the upload without any message.
    compressedFile?.apply {
        // 圖片更新至雲端
        TravelScheduleMemberFileUploader.uploadFile(
            viewModel,
            travelId,
            this,
            this.name,
            "image/*"
        )
    }
}
