package app.trip.render

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.view.Gravity
import android.view.View
import app.anim.keyframe.KeyframeSource
import app.anim.model.KeyframeData
import app.glide.encode.ResourceWriter
import app.glide.encode.WriteOptions
import app.glide.gif.GifFrameDecoder
import app.glide.key.DigestHolder
import app.glide.util.BufferFiles
import app.loader.DelegatingLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.UrlModel
import app.media.buffer.ArrayDataBuffer
import app.media.buffer.BufferFactory
import app.media.buffer.DataBuffer
import app.media.chunk.ChunkIterator
import app.media.codec.CodecAdapter
import app.media.codec.CodecAdapterFactory
import app.media.codec.CodecConfiguration
import app.media.codec.async.AsyncCodecAdapterFactory
import app.media.codec.sync.SyncCodecAdapterFactory
import app.media.upstream.SourceInputStream
import app.media.upstream.StreamParser
import app.media.util.MediaLog
import app.media.util.MimeUtil
import app.media.util.PlatformUtil
import app.pdf.CustomPdfPage
import app.pool.PoolFactory
import app.sequence.StepSource
import app.state.StateHolder
import app.time.TimeSource
import app.transition.FadeEvaluator
import app.transition.FadeResult
import app.transition.FitEvaluator
import app.transition.TransitionMath
import app.trip.state.TripInfoUiUpdater
import app.util.FitResult
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.IPdfPageFactory
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.svg.renderers.path.impl.IOperatorConverter
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import okhttp3.Protocol
import okio.ByteString

class RideTripStateRenderer : TripStateRenderer, ChunkIterator, StreamParser, ReceiverValue,
    JavaResolverCache, BufferFactory, FadeEvaluator, FitEvaluator, KeyframeSource, LoaderFactory,
    TripInfoUiUpdater, IPdfPageFactory, CodecAdapterFactory, ResourceWriter, TimeSource,
    PoolFactory, StateHolder, IOperatorConverter, StepSource {

    override fun showTripMessage(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        val message = context.getString(2131953450)
        binding.e.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun showCenteredNotice(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.n.apply {
            visibility = View.VISIBLE
            gravity = Gravity.CENTER
            text = context.getString(2131953252)
        }
    }

    override fun showTripStatus(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.g.visibility = View.VISIBLE
    }

    override fun resetTripDetails(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.v.visibility = View.GONE
        binding.x.text = ""
        binding.w.text = ""
    }

    override fun hideTripPanel(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.c.visibility = View.GONE
    }

    override fun selectAndShowDivider(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.d.apply {
            isSelected = true
            visibility = View.VISIBLE
        }
    }

    override fun clearTripTitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.m.apply {
            text = ""
            visibility = View.GONE
        }
    }

    override fun hideStatusIcon(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.j.visibility = View.GONE
    }

    override fun hideTripBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.u.visibility = View.GONE
    }

    /**
     * Both edges are inset by half the width change times maskMultiplier, whichever side is wider.
     * For example, widths 100 and 60 with multiplier 0.5 give an inset of 10 on each side.
     */
    override fun applyMask(bounds: RectF, maskMultiplier: Float, result: FitResult) {
        val widthDelta = Math.abs(result.endWidth - result.startWidth)
        val left = bounds.left
        val inset = widthDelta / 2.0f * maskMultiplier
        bounds.left = left + inset
        bounds.right -= inset
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: SourceInputStream): Any {
        // Only the first line of the stream is read, and on an empty stream readLine passes null
        // to the parser.
        return PlatformUtil.parseDateTime(BufferedReader(InputStreamReader(stream)).readLine())
    }

    override fun allocate(length: Int): DataBuffer {
        val buffer = ArrayDataBuffer()
        buffer.setData(kotlinx.serialization.json.internal.b_2.s(length * 2))
        return buffer
    }

    override fun createPdfPage(dictionary: PdfDictionary): PdfPage {
        return CustomPdfPage(dictionary)
    }

    override fun evaluateFade(fraction: Float, startFraction: Float, endFraction: Float): FadeResult {
        val alpha = TransitionMath.lerpInt(startFraction, endFraction, fraction, 255, 0)
        return FadeResult(alpha, 255, false)
    }

    override fun build(registry: LoaderRegistry): Loader {
        return DelegatingLoader(registry.loaderFor(UrlModel::class.java, InputStream::class.java), 1)
    }

    override fun evaluateFit(
        fraction: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): FitResult {
        // Both sides are scaled to one shared height, so both results report the same height. For
        // example, start 100x200, end 50x100 and height 150 give startScale 0.75 and width 75, and
        // endScale 1.5 and width 75. A zero height gives an infinite or NaN scale, not an
        // exception.
        val height = TransitionMath.lerp(startHeight, endHeight, startFraction, endFraction, fraction, true)
        val startScale = height / startHeight
        val endScale = height / endHeight
        return FitResult(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height)
    }

    override fun endProgress(): Float {
        return 1.0f
    }

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): KeyframeData {
        throw IllegalStateException("not implemented")
    }

    override fun create(): Any {
        try {
            // SHA-256 is a required MessageDigest algorithm on every Java platform, so this catch
            // only rewraps a checked exception.
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val sdkInt = PlatformUtil.sdkInt
        // Only API 31 and above get the asynchronous adapter, and every lower level uses the
        // synchronous one.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeUtil.trackTypeOf(configuration.format.mimeType)
            PlatformUtil.trackTypeName(trackType)
            MediaLog.trace()
            return AsyncCodecAdapterFactory(trackType).createAdapter(configuration)
        }
        return SyncCodecAdapterFactory().createAdapter(configuration)
    }

    override fun write(resource: Any, file: File, options: WriteOptions): Boolean {
        // A resource that does not wrap a GifDrawable throws ClassCastException here, outside the
        // try.
        val drawable = (resource as com.bumptech.glide.load.engine.y_2<*>).get() as GifDrawable
        var written = false
        try {
            // The read-only view has its own position and limit, so writing does not move the
            // decoder's buffer.
            BufferFiles.writeToFile((drawable.a.b as GifFrameDecoder).source.data.asReadOnlyBuffer(), file)
            written = true
        } catch (e: IOException) {
        }
        // An IOException leaves written false, so a failure shows only through the return value.
        return written
    }

    override fun getType(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Acts as an empty sequence. next never advances, so startTime and endTime always throw.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun next(): Boolean {
        return false
    }

    override fun encodeStrategy(options: WriteOptions): EncodeStrategy {
        // SOURCE persists the original GIF bytes rather than a re-encoded resource.
        return EncodeStrategy.SOURCE
    }

    override fun shouldMaskStart(result: FitResult): Boolean {
        return result.startWidth > result.endWidth
    }

    override fun startTime(): Long {
        throw NoSuchElementException()
    }

    override fun hasChanged(progress: Float): Boolean {
        return false
    }

    override fun createPdfPage(document: PdfDocument, size: PageSize): PdfPage {
        return CustomPdfPage(document, size)
    }

    override fun endTime(): Long {
        throw NoSuchElementException()
    }

    override fun startProgress(): Float {
        return 0.0f
    }

    companion object {

        /**
         * The index selects both the parameter name and the method. For example, 5 gives 'field'
         * of recordField, and 0 or anything above 8 gives 'fqName' of getClassResolvedFromSource.
         */
        @JvmStatic
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            args[0] = when (index) {
                1 -> "member"
                2, 4, 6, 8 -> "descriptor"
                3 -> "element"
                5 -> "field"
                7 -> "javaClass"
                else -> "fqName"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1"
            args[2] = when (index) {
                1, 2 -> "recordMethod"
                3, 4 -> "recordConstructor"
                5, 6 -> "recordField"
                7, 8 -> "recordClass"
                else -> "getClassResolvedFromSource"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        // Checks the last path segment so that compiled class files are skipped
        @JvmStatic
        fun isNotClassFile(path: okio.b0_2): Boolean {
            var name: ByteString = path.a
            // One separator is tried, then the other, and the text after the last one found is
            // taken as the file name.
            var index = name.lastIndexOf(okio.internal.d_2.a)
            if (index == -1) {
                index = name.lastIndexOf(okio.internal.d_2.b)
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.i() != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            // The match ignores case, so a name ending in .CLASS is excluded too.
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the rest keep their order. toString gives the protocol id,
            // such as http/1.1 or h2.
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.toString() }
        }

        // Each protocol name is written with a one-length prefix
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = okio.j_2()
            for (protocol in protocolNames(protocols)) {
                // For HTTP_1_1 then HTTP_2, the lengths written are 8 and 2, each before its name.
                buffer.g0(protocol.length)
                buffer.p0(protocol)
            }
            return buffer.q(buffer.b)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // ART also reports java.vm.name as Dalvik, so this holds on Android generally.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun rebaseOnRoot(path: okio.b0_2, base: okio.b0_2): okio.b0_2 {
            val prefix = base.a.utf8()
            // The base text is removed only when it is a literal prefix, otherwise the whole path
            // is kept. Backslashes then become slashes, so base /a and path /a\b\c give /b/c.
            return okio.internal.g_2.e.d(path.a.utf8().removePrefix(prefix).replace('\\', '/'))
        }
    }
}
