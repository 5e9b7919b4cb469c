package app.trip.state

import android.content.Context
import android.media.MediaCodec
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.m2_2
import androidx.media3.common.x1_2
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException

import base.PaddingState

import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfig

import codecadapter.SyncCodecAdapter

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

import fade.FadeEvaluator
import fade.FadeMath
import fade.FadeResult

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.floor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import playback.PlaybackObserver

import state.StateObserver

import trace.TraceUtil

import tripstate.TripStateBinder

import tripview.TripViewState

import video.VideoFrameListener

/**
 * Trip-state binder that shows the arrival icon in j and the badge c, hides u, g, d and e, and
 * puts a fixed wait text in m. It also creates synchronous codec adapters and discards every track
 * output.
 */
class CodecTripStateRenderer : OutputSink, ReceiverValue, com.google.android.material.internal.z_2, FadeEvaluator,
    TripViewState, VideoFrameListener, PlaybackObserver, TripStateBinder, CodecAdapterFactory, StateObserver {

    override fun hideTripBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.g.visibility = View.GONE
    }

    override fun onTrackEnd(j: SeekMap?) {

    }

    override fun hideDriverAvatar(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.d.visibility = View.GONE
    }

    override fun interpolateColor(color1: Float, color2: Float, color3: Float): FadeResult {
        // Intermediate value at 35% between color2 and color3.
        val intermediateColorValue = AdPopupWindowDialogFragment.AdPopupWindowUtils.mapValue(color3, color2, 0.35f, color2)

        // The first value fades out before the intermediate point, the second fades in after it
        val redInterpolated = FadeMath.lerp(color2, intermediateColorValue, color1, 255, 0)
        val greenInterpolated = FadeMath.lerp(intermediateColorValue, color3, color1, 0, 255)

        val blueFinal = false

        return FadeResult(redInterpolated, greenInterpolated, blueFinal)
    }

    override fun updateTripIcon(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        val binding = binding.j
        with(binding) {
            setImageResource(R.drawable.ride_arrival_icon)
            visibility = View.VISIBLE
        }
    }

    override fun updateArrivalIcon(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.u.visibility = View.GONE
    }

    override fun clearEstimate(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        with(binding.e) {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Adds the insets to initialState in place and applies the result as relative padding, so each
     * call adds the insets again on top of earlier ones. The same insets object is returned.
     */
    override fun a(v: View, insets: m2_2, initialState: PaddingState): m2_2 {

        initialState.bottom += insets.a()
        val isRtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val systemInsets = insets.b()
        // In LTR, start gets insets.b() and end gets insets.c(); in RTL the two swap. With b() =
        // 10 and c() = 20, LTR adds 10 to start and 20 to end, while RTL adds 20 and 10.
        val (left, right) = if (isRtl) Pair(insets.c(), systemInsets) else Pair(systemInsets, insets.c())
        initialState.start += left
        initialState.end += right
        v.setPaddingRelative(initialState.start, initialState.top, initialState.end, initialState.bottom)

        return insets
    }

    override fun onFormatChanged(format: x1_2?) {

    }

    /**
     * If any step throws an IOException or RuntimeException, the codec is released before the
     * exception is rethrown. codec stays null when createMediaCodec itself fails, so there is
     * nothing to release.
     */
    @Throws(IOException::class)
    override fun configureAndStart(config: CodecConfig): CodecAdapter {
        var codec: MediaCodec? = null
        return try {
            codec = createMediaCodec(config)
            TraceUtil.beginSection("configureCodec")
            // Flags 0 configures the codec as a decoder, not an encoder.
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            SyncCodecAdapter(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun onStop() {

    }

    override fun getType(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    override fun showArrivalStatus(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        val tv = binding.m
        tv.visibility = View.VISIBLE
        val textDescription = context.getString(R.string.card_alert_please_wait)
        tv.text = textDescription
    }

    override fun invalidate() {

    }

    override fun onReset() {

    }

    /**
     * Every track id and type gets a new DiscardingTrackOutput, so no sample data is kept.
     */
    override fun createTrackOutput(id: Int, type: Int): TrackOutput {
        return DiscardingTrackOutput()
    }

    override fun showVehicleInfo(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        //設定 binding.v 可見
        binding.v.visibility = View.VISIBLE

        //vehicleLicensePlate
        val vehicleLicensePlate = tripInfo.vehicleLicensePlate
        binding.x.text = vehicleLicensePlate

        //vehicleBrandName、vehicleSeriesName，driverName
        val vehicleBrandName = tripInfo.vehicleBrandName
        val vehicleSeriesName = tripInfo.vehicleSeriesName
        val vehicleDetails = "$vehicleBrandName $vehicleSeriesName"
        val driverName = tripInfo.driverName
        val mixDetails = if (vehicleDetails.isNotEmpty() && driverName.isNotEmpty()) "$vehicleDetails・$driverName" else driverName
        binding.w.text = mixDetails
    }

    override fun showDurationText(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        val tv = binding.n
        tv.visibility = View.VISIBLE

        //tripInfo.duration 轉換成分鐘
        val durationMinutes = floor(tripInfo.duration / 60.0).toInt()

        if (durationMinutes < 1) {
            // Special case when the arrival time is less than a minute
            tv.text = context.getString(R.string.trip_status_message_driver_is_almost_arrive)
            return
        }

        // Format string to show the estimated arrival time
        val baseText = context.getString(R.string.trip_duration_message_template)
        val textDescription = baseText.replace("%i", durationMinutes.toString())

        //找出大約到站時間的 需要從textDescription上找到 Data的位置，並且進行高亮顯示
        val startHighlighIdex = textDescription.indexOfFirst { it == ' ' }
        val endHighlighIdex = textDescription.indexOfLast { it == ' ' }
        val highligh = SpannableString(textDescription)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent_color_5))
        // The colour runs from the first space up to, but not including, the last one. For "about
        // %i min" with 2 minutes, the text is "about 2 min" and " 2" is highlighted. With a single
        // space nothing is coloured; with none, both indexes are -1 and setSpan throws.
        highligh.setSpan(colorSpan, startHighlighIdex, endHighlighIdex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Display response estimates
        tv.text = highligh
    }

    override fun onVideoError(videoSinkException: VideoSinkException?) {

    }

    override fun updateArrivalBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.c.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Reads a 14-bit field whose position depends on which a_2 check matches: bits 49 to 62,
         * or bits 47 to 60. Values above 6111 are shifted down by 12288, so 6111 stays 6111 and
         * 6112 becomes -6176. A value matching neither check throws IllegalStateException.
         */
        @JvmStatic
        fun getExponent(guard: Long): Int {
            val exponent = when {
                org.mongodb.kbson.internal.a_2.a(guard) -> ((guard and 0x7ffe000000000000L) ushr 49).toInt()
                org.mongodb.kbson.internal.a_2.c(guard) -> ((guard and 0x1fff800000000000L) ushr 47).toInt()
                else -> error("getExponent cannot be called for Infinity or NaN.")
            }
            return if (exponent > 6111) exponent - 12288 else exponent
        }

        /** Inserts the node into the watchdog's queue, sorted by the time it times out. */
        @JvmStatic
        fun scheduleTimeout(node: okio.f_2, timeoutNanos: Long, hasDeadline: Boolean) {
            // Start the watchdog thread and create the head node when the first node with a timeout is
            // scheduled.
            if (okio.f_2.l == null) {
                okio.f_2.l = okio.f_2()
                okio.c("Okio Watchdog").apply { isDaemon = true; start() }
            }

            // node.g holds an absolute System.nanoTime value. With a 5 s timeout and a deadline 3
            // s away, g becomes now + 3 s.
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.g = minOf(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else if (hasDeadline) {
                node.g = node.c()
            } else {
                // Callers must pass a non-zero timeout or set a deadline, since a node with
                // neither has no time to sort by.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.g - now
            // The head node l holds no time and only links the queue. Nodes follow it in order of
            // g.
            var prev = okio.f_2.l!!
            var next: okio.f_2?
            while (true) {
                next = prev.f
                // Times are compared as differences from now, which keeps the order right across a
                // nanoTime wrap-around. The strict < places a node after queued nodes with the
                // same time.
                if (next == null || remainingNanos < next.g - now) break
                prev = next
            }
            node.f = next
            prev.f = node

            // Notify the watchdog thread when the node became the first one in the queue.
            if (prev == okio.f_2.l) okio.f_2.i.signal()
        }

        /**
         * Removes and returns the node at the head of the queue, waiting for it to time out if necessary.
         * Returns the head node itself if the queue stayed empty for the whole idle time, else null
         * when nothing has timed out yet.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimedOut(): okio.f_2? {
            val node = okio.f_2.l!!.f

            if (node == null) {
                val startNanos = System.nanoTime()
                // j is passed as milliseconds, while k is compared against a nanoTime difference.
                okio.f_2.i.await(okio.f_2.j, TimeUnit.MILLISECONDS)

                return if (okio.f_2.l!!.f == null && System.nanoTime() - startNanos >= okio.f_2.k) {
                    okio.f_2.l // The queue is still empty and we've idled!
                } else {
                    null
                }
            }

            val waitNanos = node.g - System.nanoTime()

            // not ready to time out
            if (waitNanos > 0) {
                // The wait can end early on a signal from scheduleTimeout, so a null return tells
                // the caller to check again.
                okio.f_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Only the first node after the head is removed. Its link is cleared so it no longer
            // points into the queue.
            okio.f_2.l!!.f = node.f
            node.f = null

            node.e = 2

            return node
        }

        /**
         * MediaCodec.createByCodecName throws IOException when the codec cannot be created. In
         * that case configureAndStart has no codec to release.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createMediaCodec(config: CodecConfig): MediaCodec {
            val codecName = config.codecInfo.name
            TraceUtil.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            TraceUtil.endSection()

            return codec
        }

        @JvmStatic
        fun createDecimal128(high: Long, low: Long) = org.mongodb.kbson.internal.b_2(high, low)
    }
}
