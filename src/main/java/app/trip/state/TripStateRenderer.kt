package app.trip.state

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.media3.common.C

import base.Loader

import channel.ChannelFactory
import channel.DataChannel
import channel.UdpChannel

import codec.CodecListCompat

import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

import fade.FadeEvaluator
import fade.FadeMath
import fade.FadeResult

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import lifecycle.LifecycleCallback
import lifecycle.LifecycleNode
import lifecycle.ListenerRegistry

import loading.DefaultLoader
import loading.LoadCallback
import loading.LoadConfig
import loading.LoaderFactory

import output.ExtractorSink
import output.SeekTable
import output.TrackSink

import state.StateCallback

import timing.TimestampConverter

import tripstate.TripStateBinder

import tripview.TripViewState

/**
 * Trip-state binder that hides the g, d, j, c and e views and switches the texts in m and n at a
 * travel time of 5 minutes. Its media, loader and descriptor members return fixed values or throw.
 */
class TripStateRenderer : StreamSeeker, LoaderFactory, ReceiverValue, ErrorReporter, ChannelFactory, FadeEvaluator,
    TripViewState, ExtractorSink, TimestampConverter, TripStateBinder, CodecListCompat, StateCallback,
    ListenerRegistry, LifecycleNode {

    override fun hideTripBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.g.visibility = View.GONE
    }

    override fun notSupported(seekTable: SeekTable?) {
        throw UnsupportedOperationException()
    }

    override fun hideDriverAvatar(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        binding.d.visibility = View.GONE
    }

    /**
     * Opens two channels on neighbouring port numbers and returns the one with the even local
     * port, with the other set as its pairedChannel. For example, a first port of 5004 opens the
     * second at 5005 and returns the first; a first port of 5005 opens 5004 and returns the
     * second.
     */
    @Throws(UdpDataSourceException::class)
    override fun createAlternatingPair(inboundKey: Int): DataChannel {
        val shadowChart = UdpChannel()
        val zoomChart = UdpChannel()
        try {
            shadowChart.dataSource.open(kotlinx.serialization.json.internal.b_2.s(0))
            val shadowSize = shadowChart.getLocalPort()
            // div picks both the neighbour (one up for even, one down for odd) and which channel
            // is returned.
            val div = shadowSize % 2
            // The second channel takes the neighbouring port of the first one.
            zoomChart.dataSource.open(kotlinx.serialization.json.internal.b_2.s(if (div == 0) shadowSize + 1 else shadowSize - 1))
            if (div == 0) {
                shadowChart.pairedChannel = zoomChart
                return shadowChart
            }
            zoomChart.pairedChannel = shadowChart
            return zoomChart
        } catch (e: IOException) {
            // Both channels go through n_2.j whether or not they were opened, and then the same
            // exception is rethrown, so the caller never receives a partly opened pair.
            androidx.work.n_2.j(shadowChart)
            androidx.work.n_2.j(zoomChart)
            throw e
        }
    }

    override fun interpolateColor(color1: Float, color2: Float, color3: Float): FadeResult {
        // Both values run over the same range, in opposite directions.
        val redInterpolated = FadeMath.lerp(color2, color3, color1, 255, 0)
        val greenInterpolated = FadeMath.lerp(color2, color3, color1, 0, 255)

        // The third FadeResult field is always false here.
        val blueFinal = false

        return FadeResult(redInterpolated, greenInterpolated, blueFinal)
    }

    override fun updateTripIcon(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        binding.j.visibility = View.GONE
    }

    /**
     * The under-5 check matches the ones in showArrivalStatus and showDurationText. Keep the three
     * equal so that the icon and both texts switch together. A travelMinutes of exactly 5 hides
     * the icon.
     */
    override fun updateArrivalIcon(  context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject){
            //到站提示
            //到達時間少於5分鐘就顯示到站圖示 否則隱藏圖示
            val visibility = if (tripInfo.travelMinutes < 5) View.VISIBLE else View.GONE
            binding.u.visibility = visibility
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

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun identityTime(timeUs: Long): Long {
        return timeUs
    }

    /**
     * True only for FEATURE_SecurePlayback with "video/avc", and capabilities is never read.
     * Comparing from the constant side makes a null feature or mimeType return false instead of
     * throwing.
     */
    override fun isSecurePlaybackSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && "video/avc" == mimeType
    }

    override fun isTunnelingSupported(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun createClock(): SeekMap {
        return UnseekableSeekMap(C.TIME_UNSET)
    }

    override fun getType(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    override fun onSeek(seekTimeUs: Long) {

    }

    override fun isReady(): Boolean {
        return false
    }

    /**
     * In the approaching branch b is shown. Otherwise b is hidden, and m shows an icon followed by
     * the underlined estimate text.
     */
    override fun showArrivalStatus(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // Initialize the text view component
        val tv = binding.m
        tv.visibility = View.VISIBLE
        //是否正在到站
        if (tripInfo.travelMinutes < 5) {
            //正在到站的時候，顯示到站圖示 並且不要有底線
            tv.setTextColor(ContextCompat.getColor(context, R.color.accent_color_8))
            val textDescription = context.getString(R.string.ride_statues_is_approaching)
            tv.text = textDescription
            //顯示到站車圖示
            binding.b.visibility = View.VISIBLE
        } else {
            //正常的司機到達的狀態
            tv.setTextColor(ContextCompat.getColor(context, R.color.primary_color_text))

            // Prepare the text for display
            val textDescription = context.getString(R.string.ride_status_text_driver_estimate_arrive_time)
            // The marker sits at index 0, so start is always 0.
            val textDescriptionWithImageIndicator = "%icon% $textDescription"

            // Set up the SpannableString with the prepared content
            val textWithImage = SpannableString(textDescriptionWithImageIndicator)

            // Load the image drawable
            val imageDrawable = context.getDrawable(R.drawable.icon_driver_locator)
            imageDrawable?.setBounds(
                0,
                0,
                imageDrawable.intrinsicWidth,
                imageDrawable.intrinsicHeight
            )

            // Configure ImageSpan
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(imageDrawable!!, ImageSpan.ALIGN_BOTTOM)
            } else {
                ImageSpan(imageDrawable!!)
            }

            // Set the image span to the "%icon%" text marker
            val start = textDescriptionWithImageIndicator.indexOf("%icon%")
            // The ImageSpan draws over the six marker characters, but the text itself still
            // contains "%icon%".
            textWithImage.setSpan(imageSpan, start, start + "%icon%".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Configure and set the underline span
            val underlineSpan = UnderlineSpan()
            // The underline starts at start rather than after the marker, so it covers the icon as
            // well as the words.
            textWithImage.setSpan(underlineSpan, start, textWithImage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Populate the text view with the formatted text
            tv.text = textWithImage

            //隱藏到站車圖示
            binding.b.visibility = View.GONE

        }
    }

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: List<String>) {

    }

    override fun notImplemented() {
        throw UnsupportedOperationException()
    }

    override fun removeListener(listener: LifecycleCallback?) {

    }

    override fun createTrackGroup(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    /**
     * The plate goes to x. Brand, series and driver go to w as "brand series・driver".
     */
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
        // vehicleDetails always holds at least the joining space, so its isNotEmpty check is
        // always true. With brand "B", series "S" and driver "D", w shows "B S・D". With an empty
        // driverName, w shows that empty name and the vehicle text is dropped.
        val mixDetails = if (vehicleDetails.isNotEmpty() && driverName.isNotEmpty()) "$vehicleDetails・$driverName" else driverName
        binding.w.text = mixDetails
    }

    override fun createLoader(config: LoadConfig, callback: LoadCallback?): Loader {
        return DefaultLoader(config, callback)
    }

    override fun showDurationText(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // Initialize and configure the TextView to show the duration message
        val textView = binding.n
        textView.visibility = View.VISIBLE

        // Retrieve travel minutes from tripInfo
        val travelMinutes = tripInfo.travelMinutes

        // If travel time is less than 5 minutes, display a different message
        if (travelMinutes < 5) {
            val message = context.getString(R.string.ride_status_text_driver_is_arriving_now)
            textView.text = message
        } else {
            // Prepare dynamic message for the TextView
            val messageTemplate = context.getString(R.string.trip_status_message_template)
            // Every "%i" in the template is replaced with the minute count.
            val formattedMessage = messageTemplate.replace("%i", travelMinutes.toString())

            // Highlight the message from its first space to the end
            val startIdx = formattedMessage.indexOfFirst { it.toString() == " " }
            val spannableString = SpannableString(formattedMessage)
            val color = ContextCompat.getColor(context, R.color.accent_color_5)
            // The template must contain a space; with none, startIdx is -1 and setSpan throws.
            // With a template such as "about %i min" and 12 minutes, the text is "about 12 min"
            // and the colour runs from index 5, covering " 12 min".
            spannableString.setSpan(ForegroundColorSpan(color), startIdx, formattedMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Set the styled message to the TextView
            textView.text = spannableString
        }
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {

    }

    override fun getNextTimestamp(input: StreamInput?): Long {
        return -1L
    }

    override fun createDefaultLoader(): Loader {
        return DefaultLoader(LoadConfig.DEFAULT, null)
    }

    override fun updateArrivalBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        binding.c.visibility = View.GONE
    }

    /**
     * The listener is never stored. onStart runs once at registration, and removeListener has
     * nothing to undo.
     */
    override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    companion object {
        /**
         * Binary search over newline-separated entries in [domain] for the entry that equals the labels of
         * [publicSuffixListBytes] from index [publicSuffixExceptionListBytes] on, joined by dots.
         */
        @JvmStatic
        fun findPublicSuffix(domain: ByteArray, publicSuffixListBytes: Array<ByteArray>, publicSuffixExceptionListBytes: Int): String? {
            // Every entry, the last included, must end with '\n', because the line scan has no end
            // check. Entries must be sorted by unsigned byte value, because the search halves on
            // that order. lo and hi are byte offsets, not entry indexes. end starts at 1, so an
            // entry is taken to be at least one byte long.
            var lo = 0
            var hi = domain.size

            while (lo < hi) {
                // mid can land anywhere inside an entry. Walking back to the previous '\n', or to
                // -1 before the first entry, finds where that entry starts.
                var mid = (lo + hi) / 2
                // Find the line.
                while (mid > -1 && domain[mid].toInt() != '\n'.code) {
                    mid--
                }
                val lineStart = mid + 1
                var end = 1
                // Find the end of the line.
                while (domain[lineStart + end].toInt() != '\n'.code) {
                    end++
                }
                val lineEnd = lineStart + end
                val publicSuffixLength = lineEnd - lineStart

                var compareResult: Int
                var p = 0
                // The labels from index publicSuffixExceptionListBytes on are compared as one
                // dotted string. For example, labels ["co", "uk"] from index 0 match the entry
                // "co.uk".
                var k = publicSuffixExceptionListBytes
                var l = 0
                var exactMatch = false
                while (true) {
                    // Between two labels a dot is compared.
                    val breakPoint: Int
                    if (exactMatch) {
                        breakPoint = 46
                        exactMatch = false
                    } else {
                        breakPoint = publicSuffixListBytes[k][p].toInt() and 255
                    }
                    compareResult = breakPoint - (domain[lineStart + l].toInt() and 255)
                    if (compareResult != 0) {
                        break
                    }
                    l++
                    p++
                    if (l == publicSuffixLength) {
                        break
                    }
                    if (publicSuffixListBytes[k].size == p) {
                        // We've reached the end of this label.
                        if (k == publicSuffixListBytes.size - 1) {
                            break
                        }
                        k++
                        exactMatch = true
                        // p is set to -1 so that the increment after the dot comparison lands on
                        // byte 0 of the next label.
                        p = -1
                    }
                }
                // A negative result means the labels sort before this entry, so the search
                // continues before mid. A positive result continues after the entry's newline.
                if (compareResult < 0) {
                    hi = mid
                } else if (compareResult > 0) {
                    lo = lineEnd + 1
                } else {
                    // Compare the bytes left on the line with the bytes left in the labels.
                    val publicSuffixBytesLeft = publicSuffixLength - l
                    var publicSuffixLengthBytes = publicSuffixListBytes[k].size - p
                    // Add the lengths of the remaining labels.
                    for (i in k + 1 until publicSuffixListBytes.size) {
                        publicSuffixLengthBytes += publicSuffixListBytes[i].size
                    }
                    // The remaining lengths leave out the dots between labels. Equal prefixes are
                    // ordered by length: for labels ["co", "uk"] against the entry "co", 2 bytes
                    // remain in the labels and 0 on the line, so the search moves past "co".
                    if (publicSuffixLengthBytes < publicSuffixBytesLeft) {
                        hi = mid
                    } else if (publicSuffixLengthBytes > publicSuffixBytesLeft) {
                        lo = lineEnd + 1
                    } else {
                        return String(domain, lineStart, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Reached when lo meets hi without a full match of line and labels.
            return null
        }
    }

}
