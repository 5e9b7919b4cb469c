/*
 * Turns an image, given as a content URI or a Bitmap, into either a JPEG file on disk or an
 * UploadImageMediaRequest carrying base64 JPEG data, its pixel size and a generated name. Each
 * path decodes the image, caps the longer side at IMAGE_MAX_SIDE_LENGTH and recompresses it at
 * mCompressQuality. The URI paths first correct the orientation from EXIF. The output methods
 * print any exception and return null.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.model.UploadImageMediaRequest

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImageUploadRequestBuilder(
    private val mContext: Context,
) {

    companion object {
        fun init(context: Context) = ImageUploadRequestBuilder(context)
    }

    /**
     * Pixel limit for the longer side; an image under it on both sides is kept as is.
     */
    private val IMAGE_MAX_SIDE_LENGTH = 1200
    private var mCompressQuality = 55


    private fun encodeImage(bitmap: Bitmap): String {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Scales so the longer side becomes exactly IMAGE_MAX_SIDE_LENGTH. For example, 4000x3000
     * becomes 1200x900 and 3000x4000 becomes 900x1200. A square takes the else branch, and toInt
     * truncates fractional sizes. A side of exactly 1200 misses the early return and is rescaled
     * to the same length.
     */
    private fun getResizeImage(bitmap: Bitmap): Bitmap {
        if (bitmap.width < IMAGE_MAX_SIDE_LENGTH && bitmap.height < IMAGE_MAX_SIDE_LENGTH) {
            return bitmap
        }
        var imageWidth = 1.0
        var imageHeight = 1.0
        if (bitmap.width > bitmap.height) {
            imageWidth = IMAGE_MAX_SIDE_LENGTH.toDouble()
            imageHeight =
                IMAGE_MAX_SIDE_LENGTH.toDouble() / bitmap.width.toDouble() * bitmap.height.toDouble()
        } else {
            imageHeight = IMAGE_MAX_SIDE_LENGTH.toDouble()
            imageWidth =
                bitmap.width.toDouble() * (IMAGE_MAX_SIDE_LENGTH.toDouble() / bitmap.height.toDouble())
        }
        return Bitmap.createScaledBitmap(bitmap, imageWidth.toInt(), imageHeight.toInt(), true)
    }


    /**
     * Orientation values other than 6, 3 and 8, such as the mirrored ones, leave the identity
     * matrix, so no rotation happens.
     */
    private fun setBitmapRotate(bitmap: Bitmap, orientation: Int): Bitmap {

        val matrix = Matrix()

        // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
        when (orientation) {
            6 ->
                matrix.setRotate(90f)
            3 ->
                matrix.setRotate(180f)
            8 ->
                matrix.setRotate(270f)
        }
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * Returns the raw EXIF orientation, or ORIENTATION_NORMAL when the tag is absent, or 0 when
     * the resolver gives no stream. An IOException from parsing propagates.
     */
    @Throws(IOException::class)
    fun getBitmapOrientation(uri: Uri): Int {
        val inputStream: InputStream = mContext.contentResolver.openInputStream(uri) ?: return 0
        return inputStream.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
    }

    /**
     * Writes a rotated, size-capped JPEG to outputFile and returns it. It returns null on any
     * failure, including an undecodable image, which makes the !! below throw. The URI is opened
     * twice, once for pixels and once for EXIF.
     */
    fun getCompressingFileByUri(mediaUri: Uri, outputFile: File): File? {
        return try {
            val inputStream: InputStream? = mContext.contentResolver.openInputStream(mediaUri)
            val originBitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            val orientation = getBitmapOrientation(mediaUri)

            // Rotating before resizing means the size cap applies to the final width and height.
            val bitmap = getResizeImage(setBitmapRotate(originBitmap!!, orientation))
            FileOutputStream(outputFile).use { outStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, mCompressQuality, outStream)
                outStream.flush()
            }
            outputFile
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }


    fun getUploadImageMediaRequest(uri: Uri): UploadImageMediaRequest? {
        return try {
            // API 28+ decodes with ImageDecoder, forcing a software, mutable bitmap; older
            // versions use MediaStore.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= 28) {
                val retriever = ImageDecoder.createSource(mContext.contentResolver, uri)
                ImageDecoder.decodeBitmap(retriever) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                }
            } else {
                MediaStore.Images.Media.getBitmap(mContext.contentResolver, uri)
            }
            bitmap.allocationByteCount

            val orientation = FunctionService.getBitmapOrientation(mContext, uri)
            val resBitmap = FunctionService.setBitmapRotate(bitmap, orientation)

            val resizeImage = getResizeImage(resBitmap)

            val byteArrayOutputStream = ByteArrayOutputStream()
            resizeImage.compress(
                Bitmap.CompressFormat.JPEG, mCompressQuality, byteArrayOutputStream
            )

            val imageByte = byteArrayOutputStream.toByteArray()
            val bitmapImage = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)

            // Base64.DEFAULT wraps lines, so base64Str contains a newline every 76 characters.
            val base64Data: String = Base64.encodeToString(imageByte, Base64.DEFAULT)


            byteArrayOutputStream.flush()
            byteArrayOutputStream.close()

            // The name is epoch seconds plus 5,184,000 (60 days) with a .jpg suffix; for example,
            // 1,700,000,000 gives "1705184000.jpg". Two calls in the same second get the same
            // name.
            val imageName: String = (System.currentTimeMillis() / 1000 + (60 * 60 * 24 * 60)).toString() + ".jpg"

            // Width and height come from the resized bitmap, so they match the encoded JPEG.
            UploadImageMediaRequest(
                width = resizeImage.width,
                height = resizeImage.height,
                base64Str = base64Data,
                fileName = imageName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same pipeline for an in-memory Bitmap, but without an EXIF source there is no rotation step.
     */
    fun getUploadImageMediaRequest(bitmap: Bitmap): UploadImageMediaRequest? {
        return try {
            bitmap.allocationByteCount

            val resizeImage = getResizeImage(bitmap)

            val byteArrayOutputStream = ByteArrayOutputStream()
            resizeImage.compress(
                Bitmap.CompressFormat.JPEG, mCompressQuality, byteArrayOutputStream
            )

            val imageByte = byteArrayOutputStream.toByteArray()
            val bitmapImage = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)

            val base64Data: String = Base64.encodeToString(imageByte, Base64.DEFAULT)


            byteArrayOutputStream.flush()
            byteArrayOutputStream.close()

            val imageName: String = (System.currentTimeMillis() / 1000 + (60 * 60 * 24 * 60)).toString() + ".jpg"

            UploadImageMediaRequest(
                width = resizeImage.width,
                height = resizeImage.height,
                base64Str = base64Data,
                fileName = imageName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
