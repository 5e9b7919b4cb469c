/*
 * Routes callbacks from several unrelated sources to one target object, casting target to the type
 * each method needs: i_2 for the memory-cache methods, MultipleInputVideoGraph for the t1_2
 * callbacks, FileResults for onFileResult and TranslateModelLoader for then. Calling a method on
 * an instance whose target has another type throws ClassCastException. For images,
 * buildMemoryCacheKey writes transformation extras into the key, loadFromMemory reads them back to
 * judge size, and newResult wraps a hit as an l_2. The video callbacks pass their work to graph.f
 * through execute instead of doing it on the calling thread.
 */
package app.imagecache

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.t1_2
import androidx.media3.effect.MultipleInputVideoGraph

import coil.decode.DataSource
import coil.decode.p_2
import coil.i_2
import coil.memory.MemoryCache
import coil.request.Parameters
import coil.request.g_2
import coil.request.j_2
import coil.request.l_2
import coil.size.Scale
import coil.size.f_2

import collect.FileResults

import com.google.android.exoplayer2.transformer.z_2
import com.google.android.gms.internal.mlkit_translate.zze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.reflect.w
import com.google.mlkit.common.MlKitException
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView.IntPairRunnable
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.FloatRunnable

import crypto.CryptoHelper

import dispatch.TwoArgRunnable

import filewalk.FileOperation
import filewalk.FileResultListener

import java.io.File
import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicBoolean

import keys.Keyer

import org.spongycastle.jce.provider.BouncyCastleProvider

import relay.OneArgRunnable

import app.translate.TranslateModelLoader

class CacheHelper(@JvmField var target: Any?) : FileResultListener, Continuation<Any?, Any?>, CryptoHelper, t1_2 {
    /**
     * Searches the strong cache first and then the weak cache. It returns a hit only if the hit
     * passes the config check and the size check, and returns null on any miss or failed check.
     */
    fun loadFromMemory(
        request: g_2,
        key: MemoryCache.Key,
        size: f_2,
        scale: Scale,
    ): CachedBitmap? {
        // See if we have a previous bitmap cached.
        if (!request.q.readEnabled) return null
        // A null cache value skips both lookups, so the method returns null at the elvis below.
        val memoryCache = (target as i_2).c.value as BitmapCache?
        var cached: CachedBitmap? = null
        if (memoryCache != null) {
            // Only RealBitmapCache exposes the strong and weak stores, so any other BitmapCache
            // implementation throws here.
            val realCache = memoryCache as RealBitmapCache
            cached = realCache.strongCache.get(key)
            if (cached == null) {
                // Fall back to the weakly referenced bitmaps.
                val weakCache = realCache.weakCache
                // Holding this lock keeps the entry list and the clean-up counter consistent with
                // other code that locks the same object.
                synchronized(weakCache) {
                    val entries = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    if (entries != null) {
                        // The first entry whose bitmap has not been collected wins. Cleared
                        // entries are skipped but not removed in this loop.
                        for (i in 0 until entries.size) {
                            val entry = entries[i] as WeakEntry
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // The test uses the counter's value before the increment, so starting from
                        // 0 the eleventh lookup that finds an entry list calls cleanUp().
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }
        val found = cached ?: return null
        // The request check on the next line uses this bitmap's config, or ARGB_8888 when the
        // config is null.
        val bitmap = found.bitmap

        // Short circuit if the cached bitmap is not valid for the request.
        if (!w.t(request, bitmap.config ?: Bitmap.Config.ARGB_8888)) return null

        // Short circuit if the cached bitmap is not valid for the size.
        val isSampled = (found.extras["coil#is_sampled"] as? Boolean) ?: false
        // When size equals f_2.c, only a bitmap not flagged as sampled is accepted.
        val isValidSize = if (size == f_2.c) {
            !isSampled
        } else {
            // buildMemoryCacheKey stores options.d.toString() under this name whenever
            // transformations exist, so a transformed hit must match the requested size's string
            // exactly.
            val requestedSize = key.b["coil#transformation_size"] as String?
            if (requestedSize != null) {
                requestedSize == size.toString()
            } else {
                // Without a stored size, the bitmap's real dimensions are compared with the
                // target. Each return@run true accepts early, and the last expression decides the
                // rest.
                run {
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.a
                    // A dimension that is not an a_2 counts as unbounded (Int.MAX_VALUE).
                    val dstWidth = if (widthDimension is coil.size.a_2) widthDimension.d else Int.MAX_VALUE
                    val heightDimension = size.b
                    val dstHeight = if (heightDimension is coil.size.a_2) heightDimension.d else Int.MAX_VALUE
                    val multiplier = p_2.a(width, height, dstWidth, dstHeight, scale)
                    val allowInexactSize = coil.util.d_2.a(request)
                    if (allowInexactSize) {
                        // The multiplier is capped at 1.0, so inexact matching only scales down.
                        // Example: a 400x300 bitmap, a 200x200 target and a multiplier of 0.5
                        // gives 400*0.5=200 for the width, which is within 1 of the target, so the
                        // bitmap is accepted.
                        val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(dstWidth - width * downsampleMultiplier) <= 1.0 ||
                            Math.abs(dstHeight - downsampleMultiplier * height) <= 1.0
                        ) {
                            return@run true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                    ) {
                        return@run true
                    }
                    // Rejects the bitmap when the multiplier is not 1.0 and inexact sizes are not
                    // allowed, or when the multiplier is above 1.0 and the bitmap is sampled.
                    // Example: multiplier 2.0 with inexact sizes allowed is accepted if the bitmap
                    // is unsampled and rejected if it is sampled.
                    !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                }
            }
        }
        return if (isValidSize) found else null
    }

    /**
     * Returns null when no keyer produces a key, and that leaves the data without a memory-cache
     * key.
     */
    fun buildMemoryCacheKey(request: g_2, data: Any, options: j_2, eventListener: coil.d_2): MemoryCache.Key? {
        // Check if we have a custom memory cache key.
        val memoryCacheKey = request.e
        // A custom key from the request is returned as is, so parameters and transformations are
        // not appended.
        if (memoryCacheKey != null) return memoryCacheKey

        // Fetch the keyer to generate a cache key for the mapped data.
        val keyers = (target as i_2).i.c
        var key: String? = null
        for (i in 0 until keyers.size) {
            // Keyers are tried in list order. A keyer whose type matches but returns null lets a
            // later keyer try.
            val (keyer, type) = keyers[i]
            if (type.isAssignableFrom(data.javaClass)) {
                key = (keyer as Keyer<Any>).key(data, options)
                if (key != null) break
            }
        }
        if (key == null) return null

        // Append a unique identifier to better utilize the memory cache.
        val parameters = request.A.a
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyMap()
        } else {
            val parameterKeys = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            // Each parameter that has a memory cache key adds it as an extra under its own name.
            while (iterator.hasNext()) {
                val (name, entry) = iterator.next()
                (entry as Parameters.Entry).memoryCacheKey?.let { parameterKeys[name] = it }
            }
            extras = parameterKeys
        }
        val transformations = request.i
        // With no extras, the key holds only the keyer string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(key)
        }
        // The copy keeps the parameter map built above unchanged while transformation entries are
        // added.
        val keyExtras = extras.toMutableMap()
        if (transformations.isNotEmpty()) {
            for (index in transformations.indices) {
                // Two transformations, for example, produce coil#transformation_0 and
                // coil#transformation_1, each holding that transformation's cacheKey.
                keyExtras["coil#transformation_$index"] = transformations[index].cacheKey
            }
            keyExtras["coil#transformation_size"] = options.d.toString()
        }
        return MemoryCache.Key(key, keyExtras)
    }

    /**
     * The flag s is set before graph.a() runs, so a() already sees it.
     */
    override fun A() {
        val graph = target as MultipleInputVideoGraph
        graph.s = true
        graph.a()
    }

    override fun a(e: VideoFrameProcessingException) {
        val graph = target as MultipleInputVideoGraph
        // The exception is handed to graph.f, so this method returns before the failure is
        // handled.
        graph.f.execute(TwoArgRunnable(19, graph, e))
    }

    override fun d(presentationTimeUs: Long) {
        // A timestamp of exactly 0 also sets the graph's w flag before the timestamp is stored.
        if (presentationTimeUs == 0L) {
            (target as MultipleInputVideoGraph).w = true
        }
        val graph = target as MultipleInputVideoGraph
        graph.v_2 = presentationTimeUs
        graph.f.execute(z_2(this, presentationTimeUs, 6))
    }

    override fun f(width: Int, height: Int) {
        (target as MultipleInputVideoGraph)
            .f.execute(IntPairRunnable(width, this, height, 2))
    }

    override fun j() {
        (target as MultipleInputVideoGraph).f.execute(OneArgRunnable(this, 18))
    }

    override fun p(value: Float) {
        (target as MultipleInputVideoGraph)
            .f.execute(FloatRunnable(this, value, 2))
    }

    override fun onFileResult(operation: FileOperation, file: File, success: Boolean) {
        val results = target as FileResults
        (results.files as HashSet<File>).add(file)
        if (!success) {
            (results.allSucceeded as AtomicBoolean).set(false)
        }
    }

    /**
     * Clears pendingTask, grows the retry delay when the task failed, and throws unless the
     * download succeeded and the model files exist. When it returns normally, the delay has been
     * reset to 0.
     */
    override fun then(task: Task<Any?>): Any? {
        val loader = target as TranslateModelLoader
        loader.pendingTask = null
        val exception = task.exception
        val backoff = loader.backoff
        if (exception != null) {
            val max = Math.max(backoff.delaySeconds, 0.5)
            // Example: a delay of 0 becomes max(0,0.5)=0.5, doubled to 1.0, and then
            // random*1.0+1.0, which falls in [1,2). A delay of 40 doubles to 80, is capped to 60,
            // and ends in [60,120).
            var doubled = max + max
            backoff.delaySeconds = doubled
            if (doubled > 60.0) {
                backoff.delaySeconds = 60.0
                doubled = 60.0
            }
            backoff.delaySeconds = Math.random() * backoff.delaySeconds + doubled
        }
        // The task's exception is thrown only here, wrapped with code 13 after the backoff update.
        // A successful task whose result's zza() is false throws without a cause.
        if (exception != null || !(task.result as zze).zza()) {
            throw MlKitException("Model not downloaded.", 13, exception)
        }
        // The delay is reset only after a successful download, even if the file check below then
        // throws.
        backoff.delaySeconds = 0.0
        if (!loader.modelFiles.exists()) {
            TranslateModelLoader.logger.d("TranslateModelLoader", "No existing model file")
            throw MlKitException("No existing model file", 13)
        }
        return null
    }

    companion object {
        /**
         * Builds a memory-cache result from a hit. A missing disk-cache key becomes null and a
         * missing sampled flag becomes false.
         */
        @JvmStatic
        fun newResult(
            chain: coil.intercept.e_2?,
            request: g_2,
            key: MemoryCache.Key,
            cached: CachedBitmap
        ): l_2 {
            val bitmap = cached.bitmap
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            // This flag is true only when a chain is given and its g is true.
            val isPlaceholderCached = chain != null && chain.g
            return l_2(
                drawable,
                request,
                DataSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }

        /**
         * Shared across all instances so that the provider is created at most once when threads do
         * not race.
         */
        @JvmField
        @Volatile
        var sharedProvider: BouncyCastleProvider? = null
    }

    /**
     * Uses a provider registered under "SC" if one exists, otherwise the shared one, creating it
     * on first need. The new provider is not registered with Security.
     */
    constructor() : this(
        run {
            val provider: Provider? =
                if (Security.getProvider("SC") != null)
                    Security.getProvider("SC")
                else if (sharedProvider != null)
                    sharedProvider
                else {
                    sharedProvider = BouncyCastleProvider()
                    sharedProvider
                }
            provider
        }
    )

    /**
     * Leaves target null, so any method that casts target will throw.
     */
    constructor(ignored: Int) : this(null)
}
