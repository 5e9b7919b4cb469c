/*
 * Emits numFrames bitmaps sampled evenly across a video into a Flow collector. The source is set
 * and each frame is grabbed on the IO dispatcher, while emission happens in the caller's context.
 * An unreadable duration, invalid counts, null frames and source errors are logged and then
 * skipped or end the flow quietly. Cancellation and exceptions thrown by the collector still
 * propagate, after the retriever is released.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 從影片中提取指定數量的幀。
 */
private suspend fun FlowCollector<Bitmap>.extractFramesFromVideoBlock(
    videoUri: Uri,
    numFrames: Int,
    context: Context
) {
    val retriever = MediaMetadataRetriever()
    val TAG = Timber.Forest // 使用標準日誌記錄器
    var downstreamError: Throwable? = null

    try {
        withContext(Dispatchers.IO) {
            setFrameSource(videoUri, retriever, context)
        }

        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val durationMs = durationStr?.toLongOrNull() // 使用 toLongOrNull 更安全

        if (durationMs == null) {
            TAG.i("無法讀取影片時長: $videoUri")
            return
        }
        if (durationMs <= 0 || numFrames <= 0) { // 處理無效的時長或幀數
            TAG.i("影片時長無效或請求的影格數為零/負數: duration=$durationMs, frameCount=$numFrames")
            return
        }
        TAG.d("影片時長: $durationMs ms, 請求幀數: $numFrames")

        // With numFrames 3 and 10000 ms, i=0 gives 0 µs, i=1 gives 5,000,000 µs and i=2 gives
        // 10,000,000 µs, so the last frame lands at the very end; a single frame is taken at the
        // middle.
        for (i in 0 until numFrames) {
            // 計算時間點，確保至少有一幀在中間附近，即使 numFrames=1
            val frameTimeMicros = if (numFrames == 1) {
                (durationMs / 2) * 1000
            } else {
                (i * durationMs / (numFrames - 1)) * 1000
            }

            val frameBitmap = withContext(Dispatchers.IO) { extractFrameBitmap(frameTimeMicros, retriever) }

            if (frameBitmap != null) {
                TAG.v("成功提取影格於 ${frameTimeMicros / 1000}ms，準備發射")
                try {
                    emit(frameBitmap)
                } catch (e: Throwable) {
                    // Recorded because the generic catches below would otherwise log and swallow a
                    // collector failure; the finally block rethrows it.
                    downstreamError = e
                    throw e
                }
            } else {
                TAG.i("無法在時間點 ${frameTimeMicros / 1000}ms 提取影格: $videoUri")
            }
        }
        TAG.d("影格提取循環完成 for $videoUri")

    } catch (e: SecurityException) {
        TAG.e(e, "提取影格時發生安全異常 (權限不足?): $videoUri")
    } catch (e: IOException) {
        TAG.e(e, "提取影格時發生 IO 異常: $videoUri")
    } catch (e: CancellationException) {
        // Must precede the RuntimeException catch, since CancellationException is an
        // IllegalStateException and would otherwise be logged and swallowed.
        throw e
    } catch (e: RuntimeException) { // setDataSource 可能會拋出 RuntimeException
        TAG.e(e, "處理影片時發生執行時異常 (格式不支援?): $videoUri")
    } catch (e: Exception) {
        TAG.e(e, "提取影格時發生未知錯誤: $videoUri")
    } finally {
        try {
            TAG.d("準備釋放 MediaMetadataRetriever for $videoUri")
            // Runs on every path, including the early returns above.
            retriever.release()
            TAG.d("MediaMetadataRetriever 已釋放 for $videoUri")
        } catch (e: Exception) {
            Timber.e(e, "釋放 MediaMetadataRetriever 時發生錯誤")
        }
        downstreamError?.let { throw it }
    }
}
