/*
 * Reads a video's duration in milliseconds from its metadata, returning null when the key is
 * missing or not numeric, or when the source cannot be opened.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.extractDurationMsFromVideo(context: Context, uri: Uri): Long? {
    return try {
        val mmr = MediaMetadataRetriever()
        val duration = try {
            mmr.setDataSource(context, uri)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            // Released in finally so the retriever is freed even when setDataSource throws.
            mmr.release()
        }
        duration?.toLongOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
