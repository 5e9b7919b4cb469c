/*
 * Shrinks a video into a new H.264/AAC MP4 in the media cache when its longer side is over 2000
 * pixels, and otherwise returns the input file itself. MediaMetadataRetriever first reads the
 * dimensions. A Media3 Transformer then exports the video at half height, and its listener
 * completes a CompletableDeferred that this suspend call awaits. A failure logs, deletes the
 * partial output and returns null, while cancellation also stops the transformer and is rethrown.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.media.MediaMetadataRetriever

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Effect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer

import java.io.File
import java.util.UUID

import kotlin.math.max

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun CoroutineScope.compressVideoFile(
    context: Context,
    inputFile: File,
): File? {

    // A random UUID name keeps concurrent compressions from writing to the same cache path.
    val outputFileName = UUID.randomUUID().toString() + ".mp4"
    val outputFile = File(MediaHelper.buildMediaHandlerCache(context), outputFileName)
    try {
        // --- Basic Checks ---
        if (!inputFile.exists() || !inputFile.canRead()) {
            Timber.w("輸入檔案無效或不可讀: ${inputFile.absolutePath}")
            return null
        }

        val continuation = CompletableDeferred<File?>()
        val retriever = MediaMetadataRetriever()

        val width: Int
        val height: Int
        try {
            retriever.setDataSource(inputFile.absolutePath)
            // Missing or non-numeric metadata becomes 0, which the size check below turns into a
            // null result.
            width =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                    ?: 0
            height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                    ?: 0
        } finally {
            retriever.release()
        }
        if (width <= 0 || height <= 0) {
            Timber.w("無法取得影片尺寸，寬: $width, 高: $height"); return null
        }
        Timber.d("原始尺寸: width=$width, height=$height")
        val maxDimension = max(width, height)
        // Only the longer side decides. 3840x2160 gives 3840 and is compressed, while 1920x1080
        // gives 1920 and is returned untouched, so a caller may get back its own file rather than
        // a cache copy.
        val needsCompression = maxDimension > 4000 || maxDimension > 2000
        if (!needsCompression) {
            Timber.d("影片小於 1K，不進行壓縮"); return inputFile
        } // Return the original file if no compression needed

        // 壓縮邏輯
        val effectList = mutableListOf<Effect>()
        //对视频按目标尺寸压缩
        effectList.add(Presentation.createForHeight(height / 2))
        // The single Presentation effect above targets half the source height, so a 2160-high
        // source exports at 1080.
        val mediaItem = MediaItem.fromUri(inputFile.absolutePath)
        val activeVideoEffect = Effects(emptyList(), effectList)
        val videoEditedMediaItem =
            EditedMediaItem.Builder(mediaItem)
                .setEffects(activeVideoEffect)
                .build()

        val builder = Transformer.Builder(context)
        builder.setVideoMimeType(MimeTypes.VIDEO_H264)
        builder.setAudioMimeType(MimeTypes.AUDIO_AAC)
        // Completes the awaited result once the export finishes or fails
        val transformerListener = object : Transformer.Listener {
            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                continuation.complete(outputFile)
            }

            override fun onError(
                composition: Composition,
                exportResult: ExportResult,
                exportException: ExportException
            ) {
                // This makes await throw the ExportException, which the outer generic catch then
                // logs before it returns null.
                continuation.completeExceptionally(exportException)
            }
        }
        builder.addListener(transformerListener)
        val transformer = builder.build()

        Timber.d("啟動 Transformer...")
        try {
            // Start and cancel both run on Main, so the transformer is always driven from the same
            // thread.
            withContext(Dispatchers.Main) {
                transformer.start(videoEditedMediaItem, outputFile.absolutePath)
            }
            return continuation.await()
        } catch (e: CancellationException) {
            // NonCancellable lets the cancel call run even though this coroutine has already been
            // cancelled.
            withContext(NonCancellable + Dispatchers.Main) {
                transformer.cancel()
            }
            throw e
        }

    } catch (e: CancellationException) {
        // This catch has to come before the Exception catch because CancellationException is an
        // Exception. It removes the partial output and rethrows so that cancellation still
        // propagates.
        outputFile.delete()
        throw e
    } catch (e: Exception) {
        Timber.e(e, "壓縮影片時發生異常: ${inputFile.absolutePath}")
        outputFile.delete()
        return null
    }
}
