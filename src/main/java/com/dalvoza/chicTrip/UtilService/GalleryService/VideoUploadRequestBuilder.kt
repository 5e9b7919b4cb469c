/*
 * Builds upload payloads for a video and its cover image. getUploadVideoMediaRequest reads media
 * info for a URI through MediaHelper, gets a processed video file, shrinks and JPEG-encodes the
 * cover bitmap through getResizeImage and getCompressionCoverBase64, Base64-encodes both, and
 * hands an UploadVideoMediaRequest to the callback. getCompressingFileByUri separately copies a
 * VideoMedia's content into a given file and reports that file or null. The only shared state is
 * the context plus the fixed side limit and JPEG quality that the cover path reads.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.GalleryService.model.UploadImageMediaRequest
import com.dalvoza.chicTrip.UtilService.GalleryService.model.UploadVideoMediaRequest
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class VideoUploadRequestBuilder(private val mContext: Context) {

    companion object {
        /**
         * Same as calling the constructor; each call makes a new builder bound to the given
         * context.
         */
        fun init(context: Context): VideoUploadRequestBuilder {
            return VideoUploadRequestBuilder(context)
        }
    }

    /**
     * Upper bound in pixels for the longer side of a resized cover.
     */
    private val IMAGE_MAX_SIDE_LENGTH = 1200

    /**
     * Returns null instead of throwing when any encoding step fails, and
     * getUploadVideoMediaRequest treats that null as a failed upload.
     */
    private fun getCompressionCoverBase64(bitmap: Bitmap): UploadImageMediaRequest? {
        try {
            val mBitmapOriSize: Int = bitmap.allocationByteCount

            val mBitmap = getResizeImage(bitmap)!!

            val baos = ByteArrayOutputStream()
            mBitmap.compress(Bitmap.CompressFormat.JPEG, mCompressQuality, baos)
            val datas = baos.toByteArray()
            val b = Base64.DEFAULT
            BitmapFactory.decodeByteArray(datas, 0, datas.size)
            val uploadFileBase64 = Base64.encodeToString(datas, b)
            baos.flush()
            baos.close()
            // The name is the current Unix time in seconds plus a fixed offset, so two calls
            // within the same second produce the same name.
            val exp = System.currentTimeMillis() / 1000 + 5184000
            val exportFileName = exp.toString() + ".jpg"
            return UploadImageMediaRequest(
                mBitmap.width,
                mBitmap.height,
                uploadFileBase64,
                exportFileName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getResizeHeight(mBitmap: Bitmap): Int {
        // The result of this check is not used; small bitmaps are scaled as well.
        if (mBitmap.width < IMAGE_MAX_SIDE_LENGTH && mBitmap.height < IMAGE_MAX_SIDE_LENGTH) {
            mBitmap.height
        }
        return if (mBitmap.width > mBitmap.height) {
            (IMAGE_MAX_SIDE_LENGTH.toDouble() / mBitmap.width
                .toDouble() * mBitmap.height).toInt()
        } else {
            mBitmap.width
            mBitmap.height
            IMAGE_MAX_SIDE_LENGTH
        }
    }

    /**
     * JPEG quality on the 0 to 100 scale used when encoding the cover.
     */
    private var mCompressQuality: Int = 55
    private fun getResizeImage(bitmap: Bitmap): Bitmap {
        // Bitmaps under the limit on both sides are returned unchanged. Otherwise the longer side
        // becomes 1200 and the other side keeps the aspect ratio, truncated to an integer. For
        // example, 2400x1600 gives 1200x800 and 1000x2000 gives 600x1200. A 1200x1200 bitmap takes
        // the else branch and stays 1200x1200.
        return if (bitmap.width < IMAGE_MAX_SIDE_LENGTH && bitmap.height < IMAGE_MAX_SIDE_LENGTH) {
            bitmap
        } else {
            var num1: Double
            var num2: Double
            if (bitmap.width > bitmap.height) {
                num1 = IMAGE_MAX_SIDE_LENGTH.toDouble()
                num2 = num1 / bitmap.width.toDouble() * bitmap.height
            } else {
                num2 = IMAGE_MAX_SIDE_LENGTH.toDouble()
                num1 = bitmap.width * (num2 / bitmap.height.toDouble())
            }

            Bitmap.createScaledBitmap(bitmap, num1.toInt(), num2.toInt(), true)
        }
    }

    /**
     * callBack receives outputFile once the video is written there, and null when it fails or
     * setup throws.
     */
    fun getCompressingFileByUri(
        media: VideoMedia,
        outputFile: File,
        callBack: (File?) -> Unit
    ) {
        try {
            // The video transformer (exoplayer-transformer) is not in the build, so the video is
            // written to outputFile as it is, the way MediaHelper.compressVideoFile does.
            mContext.contentResolver.openInputStream(media.uri)!!.use { input ->
                outputFile.outputStream().use { input.copyTo(it) }
            }
            // The callback runs on the caller's thread before this method returns. A null stream
            // from the resolver throws at the non-null assertion and ends up in the catch.
            callBack(outputFile)
        } catch (e: Exception) {
            e.printStackTrace()
            callBack(null)
        }
    }

    fun getUploadVideoMediaRequest(
        viewLifecycleOwner: LifecycleOwner,
        uri: Uri, coverBitmap: Bitmap, callBack: (isSuccess: Boolean, UploadVideoMediaRequest?) -> Unit
    ) {
        // The work and every callback run on an IO thread, so callers must switch threads before
        // touching views. The job is cancelled together with the lifecycle owner's scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Each step below reports callBack(false, null) and returns on a null result, so a
                // later step runs only when all earlier steps succeeded.
                val metadata = MediaHelper.getMediaInfo(mContext, uri)
                if (metadata == null) {
                    callBack(false, null)
                    return@launch
                }

                val compressFile = MediaHelper.compressVideoFile(mContext, metadata.file)
                if (compressFile == null) {
                    callBack(false, null)
                    return@launch
                }

                val coverData = getCompressionCoverBase64(coverBitmap)
                if (coverData == null) {
                    callBack(false, null)
                    return@launch
                }
                val duraSecond = metadata.durationMs / 1000
                // The whole processed video is read into memory and encoded in one piece.
                val videoBase64 = compressFile.readBytes().let { bytes ->
                    Base64.encodeToString(bytes, Base64.DEFAULT)
                }

                val exportFileName =
                    "${System.currentTimeMillis() / 1000 + 5184000}"

                // The width and height sent are those of the resized cover, not of the video.
                callBack(
                    true, UploadVideoMediaRequest(
                        coverData.width,
                        coverData.height,
                        videoBase64,
                        exportFileName + ".mp4",
                        duraSecond,
                        coverData
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                callBack(false, null)
            }
        }
    }

}
