/*
 * Points a caller-owned MediaMetadataRetriever at a Uri so that later frame extraction can read
 * from it. No dispatcher switch happens here, so the blocking call runs on the caller's
 * dispatcher.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal suspend inline fun CoroutineScope.setFrameSource(
    uri: Uri,
    retriever: MediaMetadataRetriever,
    context: Context
) {
    Timber.d("設定影片來源: $uri (在 IO 線程)")
    retriever.setDataSource(context, uri)
}
