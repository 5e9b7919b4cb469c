/*
 * Compresses one image into a new temp file in the media cache. It reads only the bounds, picks a
 * sample size from the EXIF-upright size, then decodes, rotates, rescales if needed and encodes
 * with the requested format and quality. Each bitmap is recycled once it is replaced, and the
 * finally block frees whichever one remains. It returns the output file with its pixel size, or
 * null on failure.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import timber.log.Timber

/**
 * 內部壓縮核心（對單一檔案）。
 * 流程摘要：
 * 1) 以 inJustDecodeBounds=true 解碼取得原始寬高
 * 2) calculateInSampleSize() 估算 inSampleSize
 * 3) decodeStream() 解出縮放後的 Bitmap
 * 4) rotateBitmapIfRequired() 依 EXIF 旋轉，並回收舊點陣圖
 * 5) createScaledBitmap() 必要時再縮放到目標尺寸
 * 6) Bitmap.compress() 輸出為暫存檔
 */
internal suspend fun compressImageFile(
    inputFile: File,
    maxSideLength: Int,
    reqWidth: Int,
    reqHeight: Int,
    context: Context,
    format: Bitmap.CompressFormat,
    quality: Int
): Triple<File?, Int, Int> {
    // An unusable input returns (null, 0, 0) before the decoder or EXIF is touched.
    if (!inputFile.exists() || !inputFile.isFile || !inputFile.canRead()) {
        Timber.i("Input file is invalid: ${inputFile.absolutePath}")
        return Triple(null, 0, 0)
    }

    var finalBitmap: Bitmap? = null
    var outputFile: File? = null

    try {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills outWidth
        // and outHeight.
        FileInputStream(inputFile).use { BitmapFactory.decodeStream(it, null, options) }

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        // BitmapFactory reports -1 for dimensions it cannot read, so a non-positive value means
        // the file is not a decodable image.
        if (originalWidth <= 0 || originalHeight <= 0) {
            Timber.i("Failed to decode bounds: ${inputFile.absolutePath}")
            return Triple(null, originalWidth, originalHeight)
        }

        // EXIF：若為 Portrait，交換寬高後再計算目標
        val exifInterface = ExifInterface(inputFile.absolutePath)
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // EXIF 方向值：6 = 旋轉 90°，8 = 旋轉 270°
        val isPortrait = orientation == 6 ||
                orientation == 8

        // Example: a 4000×3000 image tagged 6 is treated as 3000×4000, so the target fits the
        // upright shape.
        val effectiveWidth = if (isPortrait) originalHeight else originalWidth
        val effectiveHeight = if (isPortrait) originalWidth else originalHeight

        val (targetW, targetH) = MediaHelper.calcTargetSize(
            effectiveWidth, effectiveHeight, maxSideLength, reqWidth, reqHeight
        )
        options.inSampleSize = MediaHelper.calculateInSampleSize(options, targetW, targetH)
        Timber.i("Calculated inSampleSize = ${options.inSampleSize}")

        // A fresh stream is needed because the first one was consumed and closed.
        options.inJustDecodeBounds = false
        val firstPassBitmap = FileInputStream(inputFile).use { BitmapFactory.decodeStream(it, null, options) }
        if (firstPassBitmap == null) {
            Timber.i("Failed to decode bitmap: ${inputFile.absolutePath}")
            return Triple(null, 0, 0)
        }

        // 依 EXIF 旋轉
        val rotatedBitmap = MediaHelper.rotateBitmapIfRequired(context, firstPassBitmap, inputFile)
        // The rotated result may be the same object, and recycling it then would leave nothing to
        // encode.
        if (rotatedBitmap != firstPassBitmap) firstPassBitmap.recycle()
        Timber.i("After rotation: ${rotatedBitmap.width}×${rotatedBitmap.height}")
        finalBitmap = rotatedBitmap

        // 二次微調大小
        val (adjustW, adjustH) = MediaHelper.calcTargetSize(
            rotatedBitmap.width, rotatedBitmap.height, maxSideLength, reqWidth, reqHeight
        )
        // inSampleSize divides only by whole factors, so the decoded image can still exceed the
        // target. For example, 4000 sampled by 2 gives 2000, which is still over a 1600 target.
        if (rotatedBitmap.width > adjustW || rotatedBitmap.height > adjustH) {
            Timber.i("Scaling to ${adjustW}×${adjustH}")
            val scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, adjustW, adjustH, true)
            if (scaledBitmap != rotatedBitmap) {
                rotatedBitmap.recycle()
                finalBitmap = scaledBitmap
            }
        }

        // 準備暫存檔名稱與副檔名
        val prefix = "compressed_${inputFile.nameWithoutExtension}_"
        val extension = when (format) {
            Bitmap.CompressFormat.PNG -> ".png"
            Bitmap.CompressFormat.WEBP -> ".webp"
            else -> ".jpg"
        }
        val cacheDir = MediaHelper.buildMediaHandlerCache(context)
        // createTempFile inserts a unique random part between the prefix and suffix, so repeated
        // runs on the same input do not collide.
        outputFile = File.createTempFile(prefix, extension, cacheDir)

        FileOutputStream(outputFile).use { output ->
            finalBitmap.compress(format, quality, output)
            output.flush()
        }
        Timber.i("Compressed to ${outputFile.absolutePath} (${outputFile.length()} B)")

        // The width and height are read here, before the finally block recycles the bitmap.
        return Triple(outputFile, finalBitmap.width, finalBitmap.height)
    } catch (e: Exception) {
        Timber.e(e, "Unexpected error during compression")
        // This is null when the failure came before the temp file existed; otherwise the partial
        // output is removed.
        outputFile?.delete()
        return Triple(null, 0, 0)
    } finally {
        // 卸載以釋放記憶體
        finalBitmap?.takeIf { !it.isRecycled }?.recycle()
    }
}
