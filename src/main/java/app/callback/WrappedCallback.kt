package app.callback

import android.content.Context
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.n_2
import androidx.compose.animation.core.k_2
import androidx.media3.transformer.k1_2
import androidx.viewpager2.widget.ViewPager2

import accessibility.ViewCommand
import collection.ValueStore
import dash.TimeSyncCallback
import executor.JobExecutor
import fetch.UrlFetcher
import loader.LoadErrorAction
import loader.Loadable
import loader.Loader
import loader.LoaderCallback
import logging.Logger
import media.Checks
import media.HandlerWrapper
import menu.MenuPresenterCallback
import menu.MenuSelectionCallback
import pager.PageAccessibilityProvider
import pool.PoolFactory
import source.SequenceableLoader
import source.SequenceableLoaderCallback
import source.TrackGroup
import source.TrackGroupArray
import timesync.TimeSync

import com.airbnb.lottie.a0_2
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.engine.r_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.bumptech.glide.load.resource.bitmap.l_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.transformer.y_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.a_2
import com.google.android.play.core.assetpacks.w
import com.google.android.play.core.assetpacks.w1_2
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragmentViewModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.NavigationItemSelectedListener
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.NavigationChangedEvent
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.PreviewMaterialFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.microsoft.signalr.s0_2

import io.reactivex.rxjava3.functions.Predicate

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream

import kotlinx.coroutines.flow.update

import org.json.JSONObject

// One class serving many callback roles; `kind` selects the behaviour where a method is shared.
class WrappedCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    MenuPresenterCallback, n_2, ViewCommand, LoaderCallback, PoolFactory, l_2, SequenceableLoaderCallback, y_2,
    a_2, MenuSelectionCallback, w, Predicate<Any>, OnApiListener<JSONObject> {

    /**
     * Kind 8 holds ValueStore(1), kind 14 a CopyOnWriteArrayList, any other kind a SparseArray
     * with initial capacity 10.
     */
    constructor(kind: Int) : this(
        when (kind) {
            8 -> {
                ValueStore(1)
            }
            14 -> {
                CopyOnWriteArrayList<Any>()
            }
            else -> {
                SparseArray<Any>(10)
            }
        },
        kind
    )

    /**
     * Kind 0 with the cache as target; fromInputStream reads the target as NetworkCache.
     */
    constructor(cache: NetworkCache, fetcher: UrlFetcher) : this(cache, 0)

    /**
     * Kind 4; the target is the segment array built from the three arrays.
     */
    constructor(pointTypes: IntArray, segmentPositions: FloatArray, points: Array<FloatArray>) :
        this(buildSegments(pointTypes, segmentPositions, points), 4)

    /**
     * Kind 9; the detector is built with a null handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) :
        this(GestureDetector(context, listener, null), 9)

    // region menu callbacks

    override fun e(menu: MenuBuilder, item: MenuItem): Boolean {
        val t = target as BottomNavigationView
        var isHandled = false
        // With no listener set nothing happens and false is returned.
        t.e?.let {
            val mainActivity: MainActivity = (it as NavigationItemSelectedListener).activity
            // The event is posted for every selection before any page change, including when login
            // is required instead.
            FlowEventBusUnit.post(NavigationChangedEvent())

            when (item.itemId) {
                R.id.action_item_huatai -> {
                    mainActivity.binding.viewPager.c(0, true)
                }
                R.id.action_item_itinerary -> {
                    mainActivity.binding.viewPager.c(1, true)
                }
                R.id.action_item_discover -> {
                    mainActivity.binding.viewPager.c(2, true)
                }
                R.id.action_item_hotai_point -> {
                    // The points page needs a logged-in user; otherwise login starts and true is
                    // returned, the only path that returns true.
                    if (!mainActivity.viewModel.checkIsLogin()) {
                        mainActivity.loginAction()
                        isHandled = true
                    } else {
                        // Page indices do not follow menu order: points is page 4, profile page 3.
                        mainActivity.binding.viewPager.c(4, true)
                    }
                }
                R.id.action_item_profile -> {
                    mainActivity.binding.viewPager.c(3, true)
                }
            }
        }
        return isHandled
    }

    override fun i(menu: MenuBuilder) {}

    override fun c(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as androidx.appcompat.app.h0_2).v(menu)
    }

    override fun h(menu: MenuBuilder): Boolean {
        val windowCallback: Window.Callback? = (target as androidx.appcompat.app.h0_2).p.callback
        if (windowCallback != null) {
            // 108 is the support action bar feature id
            windowCallback.onMenuOpened(108, menu)
        }
        // Always reports the menu as handled, even with no window callback.
        return true
    }
    // endregion

    // region loader callback

    override fun onLoadCanceled(
        f0: Loadable,
        positionUs: Long,
        totalLoadTimeMs: Long,
        trackChagne: Boolean
    ) {}

    override fun onLoadError(
        f0: Loadable,
        positionUs: Long,
        totalLoadTimeMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        val listener = (target as TimeSyncCallback).mediaSource
        TimeSync.logError("Failed to resolve time offset.", error)
        // Manifest processing continues with true even though the offset was not resolved; the
        // load is never retried.
        listener.processManifest(true)
        return Loader.DONT_RETRY
    }

    override fun onLoadCompleted(f0: Loadable, positionUs: Long, totalLoadTimeMs: Long) {
        val targetBind = target as TimeSyncCallback
        // Only the read of the flag holds TimeSync.lock; the branch below runs outside it.
        val isInitialized = synchronized(TimeSync.lock) { TimeSync.initialized }

        // Completing without initialization takes the same path as a load error, logging a
        // ConcurrentModificationException wrapped in an IOException.
        if(!isInitialized){
            val e = IOException(ConcurrentModificationException())
            val listener = targetBind.mediaSource
            TimeSync.logError("Failed to resolve time offset.", e)
            listener.processManifest(true)
        }
        else{
            targetBind.onInitialized()
        }
    }
    // endregion

    // region stream reader

    override fun m(): Short {
        val ch1: Int = (target as InputStream).read()
        // read gives -1 at the end, otherwise an unsigned byte 0..255.
        if (ch1 == -1) {
            throw EndOfFileException()
        }
        return ch1.toShort()
    }

    override fun g(length: Int, buffer: ByteArray): Int {
        val totalBytes = length
        var read = 0
        var totalRead = 0
        // read may return fewer bytes than asked, so reading repeats until length is filled or the
        // stream ends.
        while (totalRead < totalBytes) {
            read = (target as InputStream).read(buffer, totalRead, totalBytes - totalRead)
            if (read == -1) {
                break
            }
            totalRead += read
        }
        // End of stream is an error only when nothing was read; a short read returns the partial
        // count, and length 0 returns 0 without touching the stream.
        if (totalRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return totalRead
    }

    override fun skip(total: Long): Long {
        // A negative request skips nothing.
        if (total < 0) {
            return 0
        }
        var toSkip = total
        // A zero from skip does not mean end of stream, so one byte is read to tell: -1 stops,
        // anything else counts as one skipped byte.
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else {
                val testEofByte: Int = (target as InputStream).read()
                if (testEofByte == -1) {
                    break
                } else {
                    toSkip--
                }
            }
        }
        // Returns the count actually skipped: asking for 10 on a stream with 6 bytes left gives 6.
        return total - toSkip
    }

    override fun d(): Int {
        // Big-endian: the first byte read is the high one, so bytes 0x01, 0x02 give 258.
        val result: Int = m().toInt() shl 8 or m().toInt()
        return result
    }
    // endregion

    // region object factory

    override fun create(): Any {
        // Each call builds a new instance from the seven fields of the target.
        val build = target as s0_2
        return r_2(
            build.a as JobExecutor,
            build.b as JobExecutor,
            build.c as JobExecutor,
            build.d as JobExecutor,
            build.e as com.bumptech.glide.load.engine.n_2,
            build.f as com.bumptech.glide.load.engine.n_2,
            build.g as com.google.android.exoplayer2.transformer.c
        )
    }
    // endregion

    // region muxer

    override fun j(format: com.google.android.exoplayer2.d0_2): Int {
        // Every muxer call is forwarded unchanged to the target.
        return (target as y_2).j(format)
    }

    override fun n(): Long {
        val ss = (target as y_2).n()
        return ss
    }

    override fun b(idx: Int, data: ByteBuffer, ts: Long, flags: Int) {
        (target as y_2).b(idx, data, ts, flags)
    }

    override fun a(metadata: Metadata) {
        (target as y_2).a(metadata)
    }

    override fun l(forCancellation: Boolean) {
        (target as y_2).l(forCancellation)
    }
    // endregion

    // region accessibility command

    override fun D(v: View): Boolean {
        // One page back from the current item of v; the scroll only happens when vp.w is set, yet
        // true is returned either way.
        val nextItem = (v as ViewPager2).currentItem - 1
        val tgt = target as PageAccessibilityProvider
        val vp = tgt.viewPager as ViewPager2

        if (vp.w) {
            vp.d(nextItem, true)
        }

        return true
    }
    // endregion

    // region asset lookup

    override fun k(m: Int, id: String): Int {
        val asset = target as w1_2
        val source = asset.a

        val contains = try {
            source.k(id) != null
        } catch (e: IOException) {
            false
        }

        // Net result: a present id gives 4, a missing id with m == 4 gives 8, any other missing id
        // returns m. An IOException on the first lookup counts as missing.
        return if (!contains && m == 4) {
            8
        } else {
            try {
                if (source.k(id) == null || m == 4) {
                    m
                } else 4
            } catch (e: IOException) {
                m
            }
        }
    }
    // endregion

    // region Predicate<T>

    override fun test(t: Any): Boolean {
        // Only kind 24 looks at t; the others only ask whether their fragment is still added.
        when(kind) {
            23->{
                val itinerary = target as ItineraryDetailOverviewFragment
                return itinerary.isAdded
            }
            24->{
                val ts = t as ItineraryInfoTsdDataModel
                val itinerary = target as ItineraryNoteEditFragmentViewModel

                return ts.tsdId == itinerary.noteData.tsdId
            }
            25->{
                val transferFragment = target as MyNeedTransferOtpFragment
                return transferFragment.isAdded
            }
            else->{
                val previewMaterialFragment = target as PreviewMaterialFragment
                return previewMaterialFragment.isAdded
            }
        }
    }
// endregion

    // region OnApiListener

    override fun onApiSuccess(data: JSONObject, apiUrlKind: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                // The current profile object is changed in place and then passed back to update.
                val profile = redirect.profileState.value
                profile.modifyRedirectUri = JsonObjectService.getString(data, "data")

                redirect.profileState.update { profile }
                redirect.emitApiMessage(ApiMessageModel("GET_HOTAI_MODIFY_REDIRECT_URI", true, ""))
            }
            28 -> {
                val nickName = JsonObjectService.getString(data, "data")
                val updateNickName = target as EditProfileItemDialogFragmentViewModel

                updateNickName.profileData.nickName = nickName
                updateNickName.mApiStatusListener.onApiStatus(
                    ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_NICK_NAME", true, "")
                )
            }
            else -> {
                val mobile = JsonObjectService.getBool(data, "data")
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                resultCallback.invoke(mobile, true)
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, errorStatusCode: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                redirect.emitApiMessage(ApiMessageModel(
                    "GET_HOTAI_MODIFY_REDIRECT_URI", false, message, errorStatusCode, data.toString())
                )
            }
            28 -> {
                val updateNickName = target as EditProfileItemDialogFragmentViewModel
                updateNickName.mApiStatusListener.onApiStatus(ApiMessageModel(
                    "PUT_MEMBER_CENTER_UPDATE_NICK_NAME",
                    false, message, errorStatusCode, data.toString())
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                resultCallback.invoke(false, true)
            }
        }
    }

    override fun onHttpError(message: String, errorStatusCode: Int) {
        when(kind) {
            27 -> {
                val redirect = target as EditProfileDialogFragmentViewModel
                redirect.emitApiMessage(ApiMessageModel(
                    "GET_HOTAI_MODIFY_REDIRECT_URI", false, message, errorStatusCode)
                )
            }
            28 -> {
                val updateNickName = target as EditProfileItemDialogFragmentViewModel
                updateNickName.mApiStatusListener.onApiStatus(ApiMessageModel(
                    "PUT_MEMBER_CENTER_UPDATE_NICK_NAME",
                    false, message, errorStatusCode)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as (Boolean?, Boolean?) -> Unit
                resultCallback.invoke(false, false)
            }
        }
    }
    // endregion

    // region network fetch

    @Throws(IOException::class)
    fun fromInputStream(url: String, stream: InputStream, contentType: String?, cacheKey: String?): a0_2<*> {
        var type = contentType
        // A missing content type is treated as JSON.
        if (type == null) {
            type = "application/json"
        }
        val isZip = type.contains("application/zip")
        val cache = target as NetworkCache
        val extension: FileExtension
        val result: a0_2<*>
        // Zip handling is chosen by any zip content type or a .lottie path; the query is dropped
        // first, so "a.lottie?v=2" counts as zip.
        if (!isZip && !type.contains("application/x-zip") && !type.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")) {
            Logger.debug()
            extension = FileExtension.JSON
            // Without a cache key the stream is parsed directly and nothing is written to the
            // cache.
            result = if (cacheKey == null) {
                com.airbnb.lottie.n_2.c(stream, null)
            } else {
                // With a key the stream is first written to a temp file and parsed from that file.
                val file = cache.writeTempCacheFile(url, stream, extension)
                com.airbnb.lottie.n_2.c(FileInputStream(file.absolutePath), url)
            }
        } else {
            Logger.debug()
            extension = FileExtension.ZIP
            result = if (cacheKey == null) {
                com.airbnb.lottie.n_2.f(ZipInputStream(stream), null)
            } else {
                val file = cache.writeTempCacheFile(url, stream, extension)
                com.airbnb.lottie.n_2.f(ZipInputStream(FileInputStream(file)), url)
            }
        }
        // The temp file is renamed to its final name only when parsing produced a result; a failed
        // rename is only logged and the result is still returned.
        if (cacheKey != null && result.a != null) {
            val fileName = NetworkCache.cacheFileName(url, extension, true)
            val file = File(cache.cacheDir(), fileName)
            val newPath = file.absolutePath.replace(".temp", "")
            val newFile = File(newPath)
            val renamed = file.renameTo(newFile)
            newFile.toString()
            Logger.debug()
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath
                    + ".")
            }
        }
        return result
    }
    // endregion

    // region transformer

    fun onMuxerEnded(durationUs: Long, fileSize: Long) {
        val transformer = target as k1_2
        val exportInfo = transformer.p
        // Checked before assignment, so an invalid value leaves exportInfo untouched; that exact
        // value is the only negative duration allowed, and file size must be positive or -1.
        Checks.checkArgument(durationUs >= 0L || durationUs == -9223372036854775807L)
        exportInfo.b = durationUs
        Checks.checkArgument(fileSize > 0L || fileSize == -1L, "Invalid file size = " + fileSize)
        exportInfo.c = fileSize
        val internalWorker = transformer.r
        // The internal thread must be alive; otherwise checkState throws before any message is
        // built.
        Checks.checkState(internalWorker.h.isAlive, "Internal thread is dead.")
        val handlerWrapper = internalWorker.i
        val message = HandlerWrapper.newMessage()
        message.message = handlerWrapper.handler.obtainMessage(4, 0, 0, null)
        message.sendToTarget()
    }
    // endregion

    // region hls period

    override fun onContinueLoadingRequested(source: SequenceableLoader) {
        val period = target as com.google.android.exoplayer2.source.hls.m_2
        // Forwards the period itself, not the source that asked.
        period.v.onContinueLoadingRequested(period)
    }

    fun onSampleStreamsPrepared() {
        val period = target as com.google.android.exoplayer2.source.hls.m_2
        // Every wrapper calls here when prepared; only the call that brings the counter to zero
        // builds the track groups, earlier ones return.
        if (--period.w > 0) {
            return
        }
        var total = 0
        // Two passes: the first sizes the array, the second copies in wrapper order, so wrappers
        // with 2 and 3 groups fill slots 0-1 and 2-4.
        for (wrapper in period.y) {
            wrapper.b()
            total += wrapper.p1.length
        }
        val groups = arrayOfNulls<TrackGroup>(total)
        var index = 0
        for (wrapper in period.y) {
            wrapper.b()
            val count = wrapper.p1.length
            var j = 0
            while (j < count) {
                wrapper.b()
                groups[index] = wrapper.p1.get(j)
                j++
                index++
            }
        }
        period.x = TrackGroupArray(groups)
        // Groups are set before onPrepared so the callback can read them.
        period.v.onPrepared(period)
    }
    // endregion

    private companion object {
        fun buildSegments(
            pointTypes: IntArray, segmentPositions: FloatArray, points: Array<FloatArray>
        ): Array<Array<k_2?>?> {
            // One segment per gap between consecutive positions, so points needs at least
            // segmentPositions.size rows and pointTypes at least size - 1 entries; an empty
            // segmentPositions throws because the array size is -1.
            val segments = arrayOfNulls<Array<k_2?>>(segmentPositions.size - 1)
            // Both indices carry over between segments, so type 3 flips whatever the last type 1,
            // 2 or 3 left; a type outside 0..5 keeps the previous moveIndex.
            var cubicPointIndex = 1
            var moveIndex = 1

            for (i in segments.indices) {
                val pointType = pointTypes[i]
                when (pointType) {
                    0 -> moveIndex = 3
                    1 -> {
                        cubicPointIndex = 1
                        moveIndex = cubicPointIndex
                    }
                    2 -> {
                        cubicPointIndex = 2
                        moveIndex = cubicPointIndex
                    }
                    3 -> {
                        // flips between the two starting orientations
                        cubicPointIndex = if (cubicPointIndex == 1) 2 else 1
                        moveIndex = cubicPointIndex
                    }
                    4 -> moveIndex = 4
                    5 -> moveIndex = 5
                }

                val curveLength = points[i].size
                // Coordinates are taken in pairs, rounding up: a row of 4 values gives 2 entries
                // reading indices 0..3.
                val cubicCount = curveLength / 2 + curveLength % 2
                val cubicContent = arrayOfNulls<k_2>(cubicCount)
                for (j in 0 until cubicCount) {
                    // Each entry pairs a coordinate pair of row i with the same slots of row i +
                    // 1, spanning segmentPositions[i] to segmentPositions[i + 1].
                    cubicContent[j] = k_2(
                        moveIndex,
                        segmentPositions[i],
                        segmentPositions[i + 1],
                        points[i][j shl 1],
                        points[i][(j shl 1) + 1],
                        points[i + 1][j shl 1],
                        points[i + 1][(j shl 1) + 1]
                    )
                }
                segments[i] = cubicContent
            }
            return segments
        }
    }
}
