/*
 * Grabs one bitmap from a retriever whose data source is already set, for example by
 * setFrameSource. The caller keeps ownership of the retriever and must release it.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal suspend inline fun CoroutineScope.extractFrameBitmap(
    frameTimeUs: Long,
    retriever: MediaMetadataRetriever
): Bitmap? {
    Timber.v("嘗試提取影格於 ${frameTimeUs / 1000}ms (在 IO 線程)")
    // OPTION_CLOSEST_SYNC returns the sync frame nearest the requested microsecond time, which is
    // not necessarily the exact frame.
    return retriever.getFrameAtTime(frameTimeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
}
