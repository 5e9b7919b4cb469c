/*
 * Labels the contents of one image given by a Uri and hands the labels to an optional callback.
 * analyze loads the bitmap through MediaStore, reads its EXIF orientation when the Uri is a
 * content or file Uri, and redraws the bitmap upright before wrapping it as an InputImage. An ML
 * Kit image labeler built with a 0.6 confidence threshold processes it asynchronously. The
 * callback gets the labels on success or an empty list on failure, and the labeler is closed
 * either way. init is a plain factory for the constructor.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMLKitService

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.content.Context

import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions

import java.io.FileNotFoundException
import java.io.IOException

// 輸入的是 Uri，輸出是 Lambda 函數
class MyImageAnalyzer(
    private val mContext: Context,
    private val mImageUri: Uri,
    private val onAnalyticsResult: ((List<ImageLabel>) -> Unit)? = null
) {

    private val TAG = "MyImageAnalyzer"
    /**
     * Labels scoring below 0.6 are left out of the result, so a label at 0.55 is dropped and one
     * at 0.72 is kept.
     */
    private val IMAGE_ANALYSIS_CONFIDENCE_THRESHOLD = 0.6f

    companion object {
        // 實作伴隨物件Method
        fun init(
            context: Context,
            imageUri: Uri,
            onAnalyticsResult: ((List<ImageLabel>) -> Unit)?
        ): MyImageAnalyzer {
            return MyImageAnalyzer(context, imageUri, onAnalyticsResult)
        }
    }

    // 開始工作
    fun analyze() {
        // With no path the method returns before loading anything, so the callback is never called
        // for such a Uri.
        if (mImageUri.path.isNullOrEmpty()) {
            return
        }
        val context = mContext
        val imageUri = mImageUri
        Preconditions.checkNotNull(context, "Please provide a valid Context")
        Preconditions.checkNotNull(imageUri, "Please provide a valid imageUri")
        val startTime = SystemClock.elapsedRealtime()
        val contentResolver = context.contentResolver

        // Load the bitmap and rotate it according to its EXIF orientation
        val bitmap: Bitmap = try {
            var loaded: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                ?: throw IOException("The image Uri could not be resolved.")
            // Stays 0 when the scheme is neither content nor file or the EXIF read fails, which
            // falls to the else branch and leaves the bitmap untouched.
            var orientation = 0
            if ("content" == imageUri.scheme || "file" == imageUri.scheme) {
                var exifReader: ExifInterface? = null
                try {
                    contentResolver.openInputStream(imageUri)?.use { stream ->
                        exifReader = ExifInterface(stream)
                    }
                } catch (e: IOException) {
                    Log.e(
                        "MLKitImageUtils",
                        "failed to open file to read rotation meta data: $imageUri",
                        e
                    )
                }
                exifReader?.let { orientation = it.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
            }
            var matrix: Matrix? = Matrix()
            val width = loaded.width
            val height = loaded.height
            // Values follow the EXIF orientation tag: 3 turns the image half round, 6 and 8 turn
            // it a quarter either way, and 2, 4, 5 and 7 add a mirror. A 4000x3000 bitmap tagged 6
            // comes out 3000x4000.
            when (orientation) {
                2 -> {
                    matrix = Matrix()
                    matrix.postScale(-1.0f, 1.0f)
                }
                3 -> matrix!!.postRotate(180.0f)
                4 -> matrix!!.postScale(1.0f, -1.0f)
                5 -> {
                    matrix!!.postRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                6 -> matrix!!.postRotate(90.0f)
                7 -> {
                    matrix!!.postRotate(-90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                8 -> matrix!!.postRotate(-90.0f)
                else -> matrix = null
            }
            if (matrix != null) {
                val rotated = Bitmap.createBitmap(loaded, 0, 0, width, height, matrix, true)
                // createBitmap can hand back the same object, so the source is recycled only when
                // a new bitmap has replaced it.
                if (loaded !== rotated) {
                    loaded.recycle()
                    loaded = rotated
                }
            }
            loaded
        } catch (e: FileNotFoundException) {
            Log.e("MLKitImageUtils", "Could not open file: $imageUri", e)
            // A missing file is logged and then rethrown to the caller of analyze instead of being
            // reported through the callback.
            throw e
        }

        // Rotation is 0 because the bitmap has already been turned upright above.
        val image = InputImage.fromBitmap(bitmap, 0)
        zzmu.zza(
            zzms.zzb("vision-common"),
            -1,
            4,
            startTime,
            bitmap.height,
            bitmap.width,
            bitmap.allocationByteCount,
            0
        )

        val options = ImageLabelerOptions.Builder()
            .setConfidenceThreshold(IMAGE_ANALYSIS_CONFIDENCE_THRESHOLD)
            .build()
        Preconditions.checkNotNull(options, "options cannot be null")

        val detector = ImageLabeling.getClient(options)

        // Results arrive after analyze has returned, and the caller sees them only through
        // onAnalyticsResult.
        detector.process(image)
            .addOnSuccessListener { listFilter ->
                onAnalyticsResult?.invoke(listFilter)
            }
            .addOnFailureListener { e ->
                e.toString()
                onAnalyticsResult?.invoke(emptyList())
            }
            .addOnCompleteListener {
                detector.close()
            }
    }
}
