/*
 * Provides media utilities built on Android image, EXIF, content-resolver and
 * MediaMetadataRetriever APIs: downscaling and EXIF-rotating images, copying Uris to local files,
 * reading name, size, MIME type and GPS, sampling video frames and reading video duration. Image
 * compression runs in a fixed order: read bounds, compute the target size, pick a sample size,
 * decode, scale exactly, rotate, then write. Most work switches to Dispatchers.IO, so callers may
 * invoke it from the main thread. The shared state is one subdirectory of cacheDir, created on
 * demand by buildMediaHandlerCache. clearMediaHandlerCache deletes it, which invalidates every
 * file that compressImageFile or copyUriToCacheFile put there.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.io.deleteRecursively
import kotlin.math.roundToInt

/**
 * 這是一個通用的媒體檔案處理工具類，包含以下功能：
 * 1. 圖片處理（壓縮、旋轉校正）：透過 compressImageFile 與 rotateBitmapIfRequired。
 * 2. 視訊處理（壓縮、幀擷取、長度解析）：透過 compressVideoFile, extractFramesFromVideo, extractDurationMsFromVideo。
 * 3. 媒體資訊萃取（GPS、檔名、大小、類型）：透過 getMediaInfo, extractLatLngFromImageUri, getFileName, getFileSize, getMimeType 等方法。
 * 4. 多媒體選取處理（批次轉換為媒體模型）：透過 getMediaInfoList。
 * 5. 檔案與暫存管理：透過 copyUriToCacheFile, saveBitmapToFile, clearMediaHandlerCache 等。
 */
object MediaHelper {

    // ============================================================================================
    // 常數：系統定義
    // ============================================================================================
    private const val CACHE_DIR = "media_handle_cache"

    // ============================================================================================
    // 一、圖片壓縮定義 --> 函式命名：compressImageFile
    // ============================================================================================

    // 圖片壓縮函式：
    // 將來源圖片檔案壓縮至符合指定最長邊與指定寬高之大小，透過協程於 IO 調度器執行避免阻塞 UI。
    internal suspend fun compressImageFile(
        context: Context,
        inputFile: File,
        maxSideLength: Int = 1200,
        reqWidth: Int = 0,
        reqHeight: Int = 0,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80
    ): Triple<File, Int, Int> = withContext(Dispatchers.IO) {
        // 先讀取圖片邊界以換算目標尺寸與採樣率
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds, only outWidth and outHeight are filled and no pixels are
        // allocated; an undecodable file ends at the exception thrown after the full decode below.
        BitmapFactory.decodeFile(inputFile.absolutePath, bounds)

        val (finalWidth, finalHeight) =
            calcTargetSize(bounds.outWidth, bounds.outHeight, maxSideLength, reqWidth, reqHeight)
        // The sample is chosen against the final target, so the decoded bitmap stays at least that
        // large before exact scaling. For example, an 8000x6000 source with a 1200x900 target
        // gives sample 2, decoding 4000x3000.
        val sampleSize = calculateInSampleSize(bounds, finalWidth, finalHeight)

        val bitmap = BitmapFactory.decodeFile(
            inputFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: throw IllegalArgumentException("來源檔案無法解析為 Bitmap 格式圖片")

        // 針對尺寸變更執行點陣圖縮放與重新取樣
        val resized = if (bitmap.width != finalWidth || bitmap.height != finalHeight) {
            // Filtered scaling brings the subsampled bitmap to the exact size from calcTargetSize;
            // when the decode already matches, the bitmap is reused unchanged.
            Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        } else {
            bitmap
        }

        // 寫入至媒體處理暫存目錄
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val targetFile = File(buildMediaHandlerCache(context), "compressed_${System.currentTimeMillis()}.$ext")
        // Orientation is read from the source file's EXIF because the decoded bitmap carries none.
        // Rotating after the resize works on the smaller bitmap, and the written file has the
        // rotation applied to its pixels.
        val rotated = rotateBitmapIfRequired(context, resized, inputFile)
        FileOutputStream(targetFile).use { out ->
            rotated.compress(format, quality, out)
        }

        // The returned sizes come after rotation, so a 1200x900 result with ROTATE_90 reports
        // 900x1200.
        Triple(targetFile, rotated.width, rotated.height)
    }

    // 換算目標尺寸：先依最長邊上限等比縮小，再依指定寬度與高度依序等比縮小，最小為 1
    internal fun calcTargetSize(width: Int, height: Int, maxSide: Int, reqW: Int, reqH: Int): Pair<Int, Int> {
        var targetWidth = width
        var targetHeight = height
        val longSide = maxOf(width, height)
        if (maxSide > 0 && longSide > maxSide) {
            val scale = maxSide.toFloat() / longSide
            targetWidth = (targetWidth * scale).roundToInt()
            targetHeight = (targetHeight * scale).roundToInt()
        }
        if (reqW > 0 && reqW < targetWidth) {
            targetHeight = (targetHeight * (reqW.toFloat() / targetWidth)).roundToInt()
            targetWidth = reqW
        }
        if (reqH > 0 && reqH < targetHeight) {
            targetWidth = (targetWidth * (reqH.toFloat() / targetHeight)).roundToInt()
            targetHeight = reqH
        }
        // Clamping to 1 keeps a valid bitmap size when rounding reaches zero or the input sizes
        // are invalid, such as -1 from a failed bounds decode.
        return Pair(maxOf(1, targetWidth), maxOf(1, targetHeight))
    }

    // ============================================================================================
    // 二、視訊壓縮定義 --> 函式命名：compressVideoFile
    // ============================================================================================

    // 視訊壓縮函式：
    // 於後台執行緒處理影片檔案並輸出至快取目錄。
    suspend fun compressVideoFile(
        context: Context,
        inputFile: File
    ): File = withContext(Dispatchers.IO) {
        // 目前以直接複製的方式輸出檔案
        val outputDir = context.cacheDir
        // The output goes to the root of cacheDir, not the media subdirectory, so
        // clearMediaHandlerCache does not remove it. A later input with the same name overwrites
        // it.
        val outputFile = File(outputDir, "compressed_${inputFile.name}")
        inputFile.copyTo(outputFile, overwrite = true)
        outputFile
    }

    // ============================================================================================
    // 三、取出影片 Bitmap 定義 --> 函式命名：extractFramesFromVideo
    // ============================================================================================

    // 幀擷取函式：
    // 對影片進行多個區間擷取指定位置（均勻分布為 10 格或自訂格數）的範例圖，以順暢傳遞至 UI 層。
    internal fun extractFramesFromVideo(
        context: Context,
        uri: Uri,
        frameCount: Int = 10
    ): Flow<Bitmap> {
        return flow {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                val durationMsStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val durationMs = durationMsStr?.toLongOrNull() ?: 0L
                if (durationMs <= 0) return@flow

                // Dividing by frameCount + 1 spreads the sample points evenly and skips both ends
                // of the video. An 11000 ms video with 10 frames gives a 1,000,000 us step, so
                // frames are taken at 1 s through 10 s.
                val intervalUs = (durationMs * 1000L) / (frameCount + 1)

                for (i in 1..frameCount) {
                    val targetTime = intervalUs * i
                    // CLOSEST_SYNC returns the nearest keyframe, so with sparse keyframes
                    // neighbouring sample points may produce the same image; null frames are
                    // skipped, so fewer than frameCount bitmaps can be emitted.
                    val frame = retriever.getFrameAtTime(targetTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    if (frame != null) {
                        emit(frame)
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a bad data source, ends the flow quietly after whatever
                // frames were already emitted.
                e.printStackTrace()
            } finally {
                // Release runs even on the early return for an unknown duration, so the retriever
                // is never left open.
                retriever.release()
            }
        }.flowOn(Dispatchers.IO)
    }

    // ============================================================================================
    // 四、取出媒體資料定義 --> 函式命名：getMediaInfo
    // ============================================================================================

    // 取出媒體資料函式：
    // 收集 Uri 的 GPS 經緯度、大小、檔名與 MIME 類型資訊，並打包為模型一次回傳。
    internal suspend fun getMediaInfo(
        context: Context,
        uri: Uri
    ): MediaInfo = withContext(Dispatchers.IO) {
        // 執行各項分析查詢
        MediaInfo(
            uri = uri,
            file = MediaHelper.copyUriToCacheFile(context, uri),
            fileName = getFileName(context, uri) ?: "media_file",
            fileSize = getFileSize(context, uri),
            latLng = extractLatLngFromImageUri(context, uri),
            mimeType = getMimeType(context, uri) ?: ""
        )
    }

    // 解析 EXIF 中的 GPS 經緯度
    internal suspend fun extractLatLngFromImageUri(context: Context, imageUri: Uri): LatLng? =
        withContext(Dispatchers.IO) {
            // The result is null when the stream cannot be opened or the EXIF data has no usable
            // GPS tags; getLatLong fills the array as latitude, then longitude.
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                val exif = ExifInterface(inputStream)
                val latLongArray = FloatArray(2)
                if (exif.getLatLong(latLongArray)) {
                    return@withContext LatLng(latLongArray[0].toDouble(), latLongArray[1].toDouble())
                }
            }
            null
        }

    // ============================================================================================
    // 五、多媒體列表預處理定義 --> 函式命名：getMediaInfoList
    // ============================================================================================

    // 多媒體列表分析函式：
    // 對列表中每個 Uri 同時呼叫取得媒體資料函式並彙整結果。
    internal suspend fun getMediaInfoList(
        context: Context,
        uriList: List<Uri>
    ): List<MediaInfo> = coroutineScope {
        // 將陣列映射為非同步協程列表以並存分析與返回結果
        if (uriList.isEmpty()) {
            emptyList<MediaInfo>()
        } else {
            // Each Uri gets its own coroutine, and awaitAll keeps the input order. Inside
            // coroutineScope, one failing getMediaInfo makes the whole call throw and cancels the
            // others.
            uriList.map { uri ->
                async(Dispatchers.IO) {
                    getMediaInfo(context, uri)
                }
            }.awaitAll()
        }
    }

    // ============================================================================================
    // 六、取得檔案特性與保存定義 --> 函式命名：getFileName, getFileSize, getMimeType, copyUriToCacheFile, saveBitmapToFile
    // ============================================================================================

    /**
     * 計算用於讀入邊界的近似採樣率
     */
    internal suspend fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int = withContext(Dispatchers.IO) {
        // Expects options already filled by a bounds-only decode. Non-positive sizes, or both
        // requested sizes at zero or below, leave the result at 1.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if ((reqHeight > 0 || reqWidth > 0) && height > 0 && width > 0) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // 取得使一半寬高仍不小於要求寬高（未指定時視為 1）的最大 2 的次方
            var sample = 1
            // A request size of zero or below counts as 1 here. This loop stops at the first power
            // of two where half the image divided by it falls below the request.
            while (halfHeight / sample >= (reqHeight.takeIf { it > 0 } ?: 1) &&
                halfWidth / sample >= (reqWidth.takeIf { it > 0 } ?: 1)
            ) {
                sample *= 2
            }

            // This branch is reached when even half the image is below the request but the image
            // still exceeds it. For example, 1500x1000 against 1200x800 tries fullSample 2, fails
            // at 500 < 800, and returns 1.
            inSampleSize = if (sample == 1 &&
                !(height <= (reqHeight.takeIf { it > 0 } ?: height) &&
                    width <= (reqWidth.takeIf { it > 0 } ?: width))
            ) {
                if (height <= reqHeight && width <= reqWidth) {
                    sample
                } else {
                    // 以完整寬高重新估算，取最後一個仍符合要求的 2 的次方
                    var fullSample = 2
                    while (height / fullSample >= (reqHeight.takeIf { it > 0 } ?: 1) &&
                        width / fullSample >= (reqWidth.takeIf { it > 0 } ?: 1)
                    ) {
                        fullSample *= 2
                    }
                    if (fullSample > 1) fullSample / 2 else fullSample
                }
            } else if (sample > 1) {
                // 若較小一階的採樣率仍符合要求寬高則採用之
                val smaller = sample / 2
                // The loop bound means the half-step nearly always passes this check. For
                // 8000x6000 against 1200x900, the loop reaches 4 and this returns 2.
                if (height / smaller >= (reqHeight.takeIf { it > 0 } ?: 1) &&
                    width / smaller >= (reqWidth.takeIf { it > 0 } ?: 1)
                ) {
                    smaller
                } else {
                    sample
                }
            } else {
                sample
            }
        }

        return@withContext inSampleSize
    }

    // 依圖片檔案的 EXIF 方向資訊回傳旋轉調整後的圖片
    internal suspend fun rotateBitmapIfRequired(
        context: Context,
        bitmap: Bitmap,
        imageFile: File
    ): Bitmap = withContext(Dispatchers.IO) {
        // Mirrored and transposed orientations, like a missing tag, map to 0 degrees and leave the
        // bitmap as it is.
        val orientation = ExifInterface(imageFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees == 0f) {
            return@withContext bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // A new bitmap is returned, and the input is not recycled here, so the caller still owns
        // both.
        return@withContext Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // 透過 FileProvider 取得檔案可供共享的 Uri
    internal suspend fun getSecureUriForFile(context: Context, file: File): Uri = withContext(Dispatchers.IO) {
        // The authority must match a FileProvider declared as the package name plus ".provider".
        // FileProvider rejects files outside its configured paths with IllegalArgumentException.
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )
    }

    // 清除系統內建快取下之所有媒體處理暫存
    internal fun clearMediaHandlerCache(context: Context) {
        // 取出處理目錄，若已存在則遞迴刪除所有暫存資料
        buildMediaHandlerCache(context).also { dir ->
            if (dir.exists()) {
                // The directory is recreated on the next buildMediaHandlerCache call. Files
                // returned as originals for "file" Uris lie outside it and are not touched.
                dir.deleteRecursively()
            }
        }
    }

    // 將 Uri 所指向的來源內容複製到 App 的快取空間，以便後續以 File 形式處理
    internal suspend fun copyUriToCacheFile(
        context: Context,
        uri: Uri
    ): File = withContext(Dispatchers.IO) {
        if (uri.scheme == "file") {
            val path = uri.path
            if (path != null) {
                val file = File(path)
                if (file.exists()) {
                    // An existing local file is returned as it is, not copied, so callers must not
                    // delete the result assuming it is always a temporary copy.
                    return@withContext file
                }
            }
        }

        val inputStream = context.contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException("檔案找不到")

        // 依 MIME 類型決定副檔名，並以時間戳命名暫存檔案
        val extension = context.contentResolver.getType(uri)?.split("/")?.getOrNull(1) ?: "tmp"
        // createTempFile adds its own unique part to the name, so copies made in the same
        // millisecond do not clash.
        val tempFile = File.createTempFile("copy_${System.currentTimeMillis()}_", ".$extension", buildMediaHandlerCache(context))

        inputStream.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        return@withContext tempFile
    }

    // 取得媒體處理暫存目錄，若目錄缺失會自動建立
    internal fun buildMediaHandlerCache(context: Context): File {
        // The result of mkdirs is ignored; if creation fails, later writes into the directory
        // throw instead.
        val directory = File(context.cacheDir, CACHE_DIR)
        // 遞迴建立目錄
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    // 取出與媒體檔案對應的原始檔案名稱字串
    internal suspend fun getFileName(
        context: Context,
        uri: Uri
    ): String? = withContext(Dispatchers.IO) {
        // 查詢對應檔名
        var name: String? = null
        // DISPLAY_NAME is read only for content Uris; every other scheme, and a content row
        // without the column, falls through to the path.
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    // 確保對應欄位有效
                    val columnIndex =
                        it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (columnIndex >= 0) {
                        name = it.getString(columnIndex)
                    }
                }
            }
        }
        // The fallback takes the last path segment: "/storage/a/IMG_1.jpg" gives "IMG_1.jpg", a
        // MediaStore Uri ending in "/media/1234" gives "1234", and a null path gives null.
        if (name == null) {
            // 取不到時改用 uri 路徑的最後一段字串
            val path = uri.path
            name = path
            if (path != null) {
                val cut = path.lastIndexOf('/')
                if (cut != -1) {
                    name = path.substring(cut + 1)
                }
            }
        }
        // 將回傳結果傳出
        name
    }

    // 取出媒體資源檔案佔用的位元容量大小
    internal suspend fun getFileSize(
        context: Context,
        uri: Uri
    ): Long = withContext(Dispatchers.IO) {
        // 取得大小
        var size = 0L
        if (uri.scheme == "content") {
            val cursor =
                context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    // 確認指標
                    val columnIndex =
                        it.getColumnIndex(OpenableColumns.SIZE)
                    // A null SIZE column is treated as unknown and leaves the size at 0.
                    if (columnIndex >= 0 && !it.isNull(columnIndex)) {
                        size = it.getLong(columnIndex)
                    }
                }
            }
        } else if (uri.scheme == "file") {
            // A missing file yields length 0; a "file" Uri without a path throws
            // NullPointerException through the non-null assertion. Schemes other than content and
            // file always return 0.
            val file = File(uri.path!!)
            size = file.length()
        }
        // 返回對應數值
        size
    }

    // 取出媒體檔案的資料內容型別標頭名稱 (MIME Type)
    internal suspend fun getMimeType(
        context: Context,
        uri: Uri
    ): String? = withContext(Dispatchers.IO) {
        context.contentResolver.getType(uri)
    }

    // 儲存圖片點陣圖
    internal suspend fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80,
        directory: String? = null
    ): File = withContext(Dispatchers.IO) {

        // A null or blank directory saves into the root of cacheDir; otherwise the named subfolder
        // under the app's external Pictures directory is used.
        val saveDir = if (directory.isNullOrBlank()) {
            context.cacheDir
        } else {
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), directory)
        }

        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }

        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        // Files are named by millisecond timestamp, so the name also records when the file was
        // saved.
        val fileName = "img_${System.currentTimeMillis()}.$extension"
        val file = File(saveDir, fileName)

        FileOutputStream(file).use { out ->
            bitmap.compress(format, quality, out)
        }

        file
    }

    // ============================================================================================
    // 七、視訊時長解析定義 --> 函式命名：extractDurationMsFromVideo
    // ============================================================================================

    // 視訊時長分析函式：
    // 使用 MediaMetadataRetriever 元數據，於 IO 執行緒中提取影片的毫秒長度。
    internal suspend fun extractDurationMsFromVideo(
        context: Context,
        uri: Uri
    ): Long = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        var durationMs = 0L
        try {
            retriever.setDataSource(context, uri)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric duration, or any exception from the retriever, gives 0, so
            // callers cannot tell a failure from an empty video.
            durationMs = durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        durationMs
    }
}
