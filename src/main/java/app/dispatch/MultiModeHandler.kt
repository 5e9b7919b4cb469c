/*
 * Implements many single-method callback interfaces in one class. The constructor's target object
 * and mode number decide what each call does. Every override casts target, and sometimes its
 * argument, to the type it expects, so a handler built with the wrong target fails with a
 * ClassCastException on first use. The SQLite event-store paths all begin a transaction, run their
 * statements, mark success and end the transaction in a finally block. Mode 22 creates a mode-24
 * handler whose apply records the counts that the cleanup query returns. sendRequest posts a
 * gzipped JSON body over HTTP and turns the outcome into a BackendResponse.
 */
package app.dispatch

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.d1_2
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.transformer.h1_2
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.d0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.encoders.EncodingException
import io.realm.kotlin.internal.interop.DataInitializationCallback
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.util.CoroutineDispatcherFactory
import io.realm.kotlin.internal.util.DispatcherHolder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.y_2
import app.common.DialogHelper
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter
import app.translate.ModelLoadContinuation
import app.accessibility.ViewCommand
import app.alerts.AlertSource
import app.alerts.RetryAlertCallback
import app.backend.BackendResponse
import app.captions.SeiListener
import app.captions.SeiUtil
import app.captions.TrackSink
import app.codec.CodecInfo
import app.codec.CodecUtil
import app.codec.ScoreProvider
import app.context.TransportContext
import app.extractor.TimeConverter
import app.flac.SeekTimeConverter
import app.flac.StreamMetadata
import app.input.CommitContentListener
import app.input.ContentInfoImpl
import app.logsource.LogSourceResult
import app.media.FrameProcessorHost
import app.media.LogHelper
import app.media.MathUtil
import app.mediautil.MediaUtil
import app.mediautil.ParsableBytes
import app.metrics.TripMapHelper
import app.persistence.CursorFunction
import app.persistence.SqliteEventStore
import app.priority.PriorityMapping
import app.response.ResponseParser
import app.shape.CornerSize
import app.shape.CornerSizeOperator
import app.shape.RelativeCornerSize
import app.sync.CriticalSection
import app.tasks.ModeRunnable
import app.transport.HttpRequest
import app.transport.TransportConfig
import app.upload.DbHolder
import app.upload.DbTransactionHolder
import app.video.FrameErrorListener

/**
 * target is the object every method casts and works on. mode is read only by apply, adjust and
 * execute to pick a branch; the other methods ignore it.
 */
class MultiModeHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : TimeConverter, DataInitializationCallback, CoroutineDispatcherFactory, SeekTimeConverter,
    androidx.media3.container.q_2, CornerSizeOperator, ViewCommand, com.google.common.base.p_2, SeiListener,
    ScoreProvider, CommitContentListener, FrameErrorListener, CriticalSection, CursorFunction {

    /**
     * Mode 14 returns the argument unchanged as a RetryAlertCallback. Any other mode treats the
     * argument as a cursor and returns null after walking it.
     */
    override fun apply(arg: Any?): Any? {
        return when (mode) {
            14 -> {
                val callback: RetryAlertCallback = arg as RetryAlertCallback
                target as AlertSource
                callback
            }
            else -> {
                // Used as a mode-24 handler by execute's mode 22. There, the cursor rows are
                // (COUNT(*), transport_name), so column 0 is the count and column 1 the transport
                // name.
                val cursor: Cursor = arg as Cursor
                val store: SqliteEventStore = target as SqliteEventStore
                // Each group of expired events becomes one dropped-event record with reason
                // MESSAGE_TOO_OLD. An empty cursor records nothing.
                while (cursor.moveToNext()) {
                    val droppedCount = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvent(droppedCount, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                }
                null
            }
        }
    }

    // sendRequest

    @Throws(IOException::class)
    fun sendRequest(arg: Any?): BackendResponse {
        // Both the argument and target are cast up front. A wrong type throws before any
        // connection is opened.
        val request = arg as HttpRequest
        val config = target as TransportConfig
        val url = request.url
        if (Log.isLoggable(DialogHelper.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val connection: HttpURLConnection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 000 ms. The read timeout comes from the config.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(config.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed automatically. The 301, 302 and 307 branch below hands the
        // Location back to the caller instead.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The key header is added only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Connection failures while sending map to 500, encoding and other I/O failures to 400.
        try {
            // The body is written through a gzip stream, matching the Content-Encoding header set
            // above. ConnectException and UnknownHostException are caught before IOException
            // because they are its subclasses; in the other order the general handler would catch
            // them first and they would get 400.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val bufferedWriter =
                        BufferedWriter(
                            OutputStreamWriter(
                                gZIPOutputStream
                            )
                        )
                    // The config's encoder serialises the request body as the JSON text sent.
                    config.encoder.encode(request.body, bufferedWriter)
                }
            }
        } catch (unused: ConnectException) {
            DialogHelper.tag("CctTransportBackend")
            return BackendResponse(500, null, 0L)
        } catch (unused: UnknownHostException) {
            DialogHelper.tag("CctTransportBackend")
            return BackendResponse(500, null, 0L)
        } catch (unused: EncodingException) {
            DialogHelper.tag("CctTransportBackend")
            return BackendResponse(400, null, 0L)
        } catch (unused: IOException) {
            DialogHelper.tag("CctTransportBackend")
            return BackendResponse(400, null, 0L)
        }
        // Reading the response code is what completes the exchange after the body is written.
        val responseCode = connection.getResponseCode()
        val integer: Int = responseCode
        if (Log.isLoggable(DialogHelper.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", integer)
        }
        DialogHelper.logFormatted(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        DialogHelper.logFormatted(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // For a redirect, the Location header becomes a URL in the response with a wait of 0, so
        // the caller can retry against it.
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            BackendResponse(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            BackendResponse(responseCode, null, 0L)
        } else {
            connection.getInputStream().use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { bodyStream ->
                    val bufferedReader = BufferedReader(InputStreamReader(bodyStream))
                    // Only the wait time from the parsed body is kept. It is returned with code
                    // 200.
                    val waitMillis = ResponseParser.parse(bufferedReader).waitMillis
                    BackendResponse(responseCode, null, waitMillis)
                }
            }
        }
    }

    /**
     * Converts microseconds to a sample index, clamped to 0 through totalSamples − 1. For example,
     * 2 000 000 µs at a 44 100 Hz sample rate gives 88 200, which is kept if the stream has more
     * samples than that.
     */
    override fun adjust(timePositionUs: Long): Long {
        return when (mode) {
            8 -> {
                val metadata: StreamMetadata = target as StreamMetadata
                MathUtil.constrain(timePositionUs * metadata.sampleRate / 1_000_000L, 0L, metadata.totalSamples - 1L)
            }
            else -> {
                val metadata: StreamMetadata = target as StreamMetadata
                MediaUtil.constrain(timePositionUs * metadata.sampleRate / 1_000_000L, 0L, metadata.totalSamples - 1L)
            }
        }
    }

    override fun matches(filter: Any?): Int {
        val other: CodecInfo = filter as CodecInfo
        val format: d0_2 = target as d0_2
        val mimeType: String? = format.p
        val infoMimeType: String = other.mimeType
        // A codec matches on its own MIME type or on the alternative type derived from the format.
        val z: Boolean = infoMimeType == mimeType || infoMimeType == CodecUtil.alternativeMimeType(format)
        // Returns 1 only when the MIME check passes and isSupported(format, false) is true;
        // otherwise 0.
        return if (!z || !other.isSupported(format, false)) 0 else 1
    }

    override fun create(): DispatcherHolder {
        return CoroutineDispatcherFactory.Companion.b(target as y_2)
    }

    /**
     * Hands the time and buffer to SeiUtil.consume along with the target's c_2 array, taken as the
     * TrackSink outputs.
     */
    override fun deliver(timeUs: Long, buffer: ParsableBytes) {
        SeiUtil.consume(timeUs, buffer, (target as com.google.android.exoplayer2.transformer.c).c_2 as Array<TrackSink>)
    }

    /**
     * On API 25 and up with bit 1 of flags set, the content permission is requested first. If that
     * request throws, the commit is refused with false.
     */
    override fun onCommitContent(content: MultiCallbackAdapter, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags and 1) != 0) {
                try {
                    (content.target as ContentInfoImpl).requestPermission()
                } catch (e : Exception) {
                    return false
                }
                val s = (content.target as ContentInfoImpl).getInfo() as Parcelable
                if (bundle == null) {
                    bundle = Bundle()
                } else {
                    // The caller's bundle is copied rather than modified before the content info
                    // extra is added.
                    bundle = Bundle(bundle)
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", s)
            }
        }

        // A ClipData is built from the content's description and URI, whether or not the
        // permission branch ran.
        val b = content.target as ContentInfoImpl
        val description = b.getDescription()
        val item = ClipData.Item(b.getContentUri())
        val clipData = ClipData(description, item)

        val build: androidx.core.view.d_2
        // API 31 and up builds through s_2. Older versions fill an e_2 by hand with the same clip
        // and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            build = androidx.appcompat.app.s_2(clipData, 2)
        } else {
            val expect = androidx.core.view.e_2()
            expect.b = clipData
            expect.c = 2
            build = expect
        }
        // The link URI and the possibly new bundle are attached before the payload is built.
        build.b(b.getLinkUri())
        build.setExtras(bundle)
        // Returns true only when k's result is null.
        return d1_2.k(target as AppCompatEditText, build.build()) === null
    }

    /**
     * Every branch runs its database work inside a single transaction that is ended in finally. It
     * is committed only if every statement succeeds.
     */
    override fun execute(): Any? {
        val source: Any = this.target
        when (mode) {
            // Clears all dropped-event rows and stamps last_metrics_upload_ms with the current
            // clock time. Both happen in one transaction, so neither is applied alone.
            20 -> {
                val holder: DbHolder = source as DbHolder
                val store: SqliteEventStore = holder.store as SqliteEventStore
                val sQLiteDatabase: SQLiteDatabase = store.getDatabase()
                sQLiteDatabase.beginTransaction()
                try {
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
                    sQLiteDatabase.setTransactionSuccessful()
                } finally {
                    sQLiteDatabase.endTransaction()
                }
                return null
            }
            // Reads every dropped-event row and folds them through h1_2 with the empty map and
            // builder. The LogSourceResult it returns is passed back after the transaction
            // commits.
            21 -> {
                val store: SqliteEventStore = source as SqliteEventStore
                val defaultValue = LogSourceResult.DEFAULT
                val builder = TripMapHelper()
                builder.header = null
                builder.entries = ArrayList()
                builder.footer = null
                builder.name = ""
                val hashMap = HashMap<Any, Any>()
                val sQLiteDatabase: SQLiteDatabase = store.getDatabase()
                sQLiteDatabase.beginTransaction()
                try {
                    val cursor = sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    val result = SqliteEventStore.withCursor(cursor, h1_2(store, 8, hashMap, builder)) as LogSourceResult
                    sQLiteDatabase.setTransactionSuccessful()
                    return result
                } finally {
                    sQLiteDatabase.endTransaction()
                }
            }
            22 -> {
                val store: SqliteEventStore = source as SqliteEventStore
                // Events older than now minus cleanupAgeMs expire. For example, with the clock at
                // 1 000 000 ms and an age of 600 000 ms, rows before 400 000 ms go.
                val cutoff: Long = store.clock.getTime() - store.config.cleanupAgeMs
                val sQLiteDatabase2: SQLiteDatabase = store.getDatabase()
                sQLiteDatabase2.beginTransaction()
                try {
                    val strArr: Array<String> = arrayOf<String>(cutoff.toString())
                    // Expired events are counted per transport before deletion, so each mode-24
                    // apply can record them as dropped.
                    SqliteEventStore.withCursor(sQLiteDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), MultiModeHandler(store, 24))
                    // Uses the same cutoff argument in the same transaction, so the rows deleted
                    // are the rows just counted. The deleted row count is the return value.
                    val deleted: Int = sQLiteDatabase2.delete("events", "timestamp_ms < ?", strArr)
                    sQLiteDatabase2.setTransactionSuccessful()
                    return deleted
                } finally {
                    sQLiteDatabase2.endTransaction()
                }
            }
            else -> {
                // Fallback branch: finds each distinct transport context that still has at least
                // one event.
                val holder: DbTransactionHolder = source as DbTransactionHolder
                val sQLiteDatabase3: SQLiteDatabase = (holder.store as SqliteEventStore).getDatabase()
                sQLiteDatabase3.beginTransaction()
                val arrayList = ArrayList<Any?>()
                try {
                    // The join keeps only contexts referenced by some event. distinct collapses
                    // contexts with many events into one row.
                    val rawQuery = sQLiteDatabase3.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
                    try {
                        while (rawQuery.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.I(rawQuery.getString(1))
                            builder.d = PriorityMapping.fromValue(rawQuery.getInt(2))
                            val string = rawQuery.getString(3)
                            // A null extras column stays null. Otherwise it is Base64-decoded with
                            // flag 0.
                            builder.b = if (string == null) null else Base64.decode(string, 0)
                            arrayList.add(builder.l())
                        }
                    } finally {
                        rawQuery.close()
                    }
                    sQLiteDatabase3.setTransactionSuccessful()
                } finally {
                    sQLiteDatabase3.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, with arguments 1 and false
                // for every context collected.
                for (context in arrayList) {
                    holder.scheduler.schedule(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun invoke() {
        RealmInterop.a(target as Ref.BooleanRef)
    }

    /**
     * A null display leaves no refresh rate to measure, so a warning is logged and both timing
     * fields are set to the same sentinel.
     */
    fun applyDisplayRefreshRate(display: Display?) {
        val helper: FrameTimingHelper = target as FrameTimingHelper
        if (display != null) {
            // The period is 1e9 divided by the refresh rate. For example, 60 Hz gives 16 666 666
            // ns and an offset of 13 333 332 ns.
            helper.refreshPeriodNs = (1E09 / display.getRefreshRate()).toLong()
            // The offset is 80% of the refresh period.
            helper.vsyncOffsetNs = helper.refreshPeriodNs * 80L / 100L
            return
        }
        LogHelper.warn()
        helper.refreshPeriodNs = -9223372036854775807L
        helper.vsyncOffsetNs = -9223372036854775807L
    }

    override fun onToggleSheet(view: View): Boolean  {
        val handle: BottomSheetDragHandleView = target as BottomSheetDragHandleView
        if (!handle.f) {
            return false
        }
        // If handle.f is false, the tap is not consumed and nothing changes. From state 4, the
        // next state is 3 when behavior.b is set, else 6. From 3, it is 4 or 6. Any other state
        // goes to 3 when handle.g is set, else 4.
        val behavior: BottomSheetBehavior<*> = handle.d
        val skipHalfExpanded: Boolean = behavior.b
        val state: Int = behavior.x1
        // Picks the next sheet state (3, 4 or 6) from the current one.
        val next: Int =
            if (state == 4) {
                if (skipHalfExpanded) 3 else 6
            } else if (state == 3) {
                if (skipHalfExpanded) 4 else 6
            } else {
                if (handle.g) 3 else 4
            }
        // The chosen state is applied through J, and true reports the tap as handled.
        behavior.J(next)
        return true
    }

    /**
     * The exception is wrapped, together with the graph, in a mode-19 ModeRunnable. The task is
     * submitted through the graph's f via execute rather than handled inline.
     */
    override fun onError(videoFrameProcessingException: VideoFrameProcessingException) {
        val graph: MultipleInputVideoGraph = (target as ModelLoadContinuation).owner as MultipleInputVideoGraph
        val task = ModeRunnable(19, graph, videoFrameProcessingException)
        graph.f.execute(task)
    }

    override fun onFrameError(videoFrameProcessingException: com.google.android.exoplayer2.util.VideoFrameProcessingException) {
        (target as FrameProcessorHost).handleFrameError(videoFrameProcessingException)
    }

    /**
     * Relative sizes pass through unchanged. Any other size becomes a fraction of the shorter side
     * of the bounds in target. For example, 8 in a 100 by 40 box gives 8 / 40 = 0.2.
     */
    override fun transform(size: CornerSize) : CornerSize {
        val result: CornerSize
        if (size is RelativeCornerSize) {
            result = size
        } else {
            val bounds = target as RectF
            result = RelativeCornerSize(size.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()))
        }
        return result
    }
}
