package com.dalvoza.chicTrip.UtilService.VideoCacheManager

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.util.UUID

/**
 * The video cache of one preview page: a SimpleCache in its own folder under the app cache (pages
 * live side by side in a pager, and a folder can hold only one SimpleCache), least recently used
 * entries dropped past 100 MB.
 */
@OptIn(UnstableApi::class)
class VideoCacheManager(private val context: Context) {

    private val cacheDir = File(context.cacheDir, "video_cache/" + UUID.randomUUID())
    private var cache: SimpleCache? = null

    fun getCache(): SimpleCache =
        cache ?: SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), StandaloneDatabaseProvider(context))
            .also { cache = it }

    /** Closes the cache; a later getCache opens it again. */
    fun release() {
        cache?.release()
        cache = null
    }

    /** Closes the cache and deletes what it stored. */
    fun clearCache() {
        release()
        SimpleCache.delete(cacheDir, StandaloneDatabaseProvider(context))
    }

    private companion object {
        const val MAX_CACHE_BYTES = 100L * 1024 * 1024
    }
}
