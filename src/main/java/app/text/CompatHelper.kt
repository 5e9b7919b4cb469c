package app.text

import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.CancellationSignal
import android.text.Editable
import android.text.Selection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.core.os.bundleOf
import androidx.core.text.PrecomputedTextCompat
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.media3.common.C
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.session.MediaSessionService
import app.callback.CompletionCallback
import app.codec.CodecListSource
import app.compat.CompatDelegate
import app.input.EditorConnection
import app.net.HttpResponse
import app.provider.InstanceProvider
import app.seek.StreamSeeker
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.r0_2
import com.google.android.play.core.splitinstall.internal.g_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixCallback
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashSet
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The mode chosen at construction decides which variant n and o use; only 19 is tested, and every
 * other value shares the default branch.
 */
open class CompatHelper : androidx.compose.ui.text.font.s_2, CodecListSource, StreamSeeker,
    coil.network.d_2, InstanceProvider,
    com.google.android.play.core.splitinstall.internal.c,
    com.google.android.play.core.splitinstall.internal.b_2,
    com.google.common.base.Function<Any?, Any?>, OnFailureListener,
    GalnoLixCallback, CompletionCallback {
    constructor(mode: Int) {
        this.mode = mode
    }

    var mode = 0

    override fun shutdown() {
        //do nothing
    }

    fun isSignalCanceled(signal: CancellationSignal?): Boolean {
        return signal != null && signal.isCanceled
    }

    fun isPrecomputedText(charSequence: CharSequence): Boolean {
        return charSequence is PrecomputedTextCompat
    }

    /**
     * Any mode other than 5 becomes 4, and the marker is ignored.
     */
    constructor(marker: DefaultConstructorMarker?, mode: Int) : this(if (mode == 5) 5 else 4)

    /**
     * The service is not kept; this constructor only fixes mode at 7.
     */
    constructor(service: MediaSessionService?) {
        mode = 7
    }

    override fun onFailure(e: Exception) {

    }

    override fun onCompleted() {

    }

    /**
     * Mode 19 passes "zip" with a CompatHelper(18); every other mode passes "path" with a
     * CompatDelegate(20).
     */
    override fun n(classLoader: ClassLoader?, file: File?, file2: File?, z: Boolean): Boolean {
        return when (mode) {
            19 -> g_2.k(classLoader, file, file2, z, io.branch.referral.j_2(0), "zip", CompatHelper(18))
            else -> g_2.k(classLoader, file, file2, z, io.branch.referral.j_2(0), "path", CompatDelegate(20))
        }
    }

    /**
     * Calls optimizedPathFor(File, File) as a static method on the receiver's own class, hence the
     * null target in invoke. Any reflective failure, a non-String result included, is rethrown as
     * zzbl naming the type. True means the returned path already exists on disk.
     */
    override fun s(classLoader: Any, file: File?, file2: File?): Boolean {
        val type = classLoader.javaClass
        val optimizedPathFor = g_2.s(
            type, "optimizedPathFor",
            File::class.java, File::class.java
        )
        val cast: String
        try {
            cast = String::class.java.cast(optimizedPathFor.invoke(null, file, file2))
        } catch (e: Exception) {
            throw zzbl("Failed to invoke static method optimizedPathFor on type $type", e)
        }

        return File(cast).exists()
    }

    /**
     * Mode 19 passes a CompatDelegate(19); every other mode passes a j_2(0).
     */
    override fun o(classLoader: ClassLoader?, hashSet: HashSet<*>?) {
        when (mode) {
            19 -> {
                g_2.f(classLoader, hashSet, CompatDelegate(19))
            }
            else -> {
                g_2.f(classLoader, hashSet, io.branch.referral.j_2(0))
            }
        }
    }

    override fun b(): Boolean = true

    /**
     * Returns the current value; anything but an AtomicLong, null included, throws at the cast.
     */
    override fun apply(atomicLong: Any?): Any? {
        val ref = (atomicLong as AtomicLong)
        return ref.get()
    }

    override fun isFeatureSupported(
        feature: String?,
        mimeType: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Only secure playback for video/avc is reported as supported; the capabilities argument
        // is ignored.
        return (MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && "video/avc" == mimeType)
    }

    override fun isFeatureRequired(feature: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun startSeek(usToMs: Long) { //do nothing
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun provide(): Any = r0_2()

    /**
     * Always -1, paired with an unseekable map of unknown duration.
     */
    override fun read(input: DefaultExtractorInput?): Long {
        return -1
    }

    override fun createSeekMap(): SeekMap {
        return SeekMap.Unseekable(C.TIME_UNSET)
    }

    override fun l(
        name: GenericFontFamily, weight: FontWeight,
        style: Int
    ): Typeface {
        return createTypeface(name.name, weight, style)
    }

    override fun r(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    companion object {
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Plain default typeface for normal style and weight without a family name
            if (androidx.compose.ui.text.font.j_2.a(style, 0) && weight == FontWeight.Normal
                && (name == null || name.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            // The three-argument create takes the numeric weight directly, e.g. FontWeight.Bold
            // gives 700, and needs API 28 or later. A null name starts from DEFAULT, a named
            // family from Typeface.create(name, NORMAL).
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0), weight.weight,
                androidx.compose.ui.text.font.j_2.a(style, 1)
            )
        }

        /**
         * connect() sends the request, so network errors surface here as IOException. A URL whose
         * connection is not an HttpURLConnection fails the cast instead.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpResponse {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return HttpResponse(connection)
        }

        /**
         * Acts only on a collapsed cursor with non-negative lengths; a null editable, a selected
         * range or a negative length returns false and leaves the text as is.
         */
        @JvmStatic
        fun deleteSurroundingText(
            connection: EditorConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                if (start != -1 && end != -1 && start == end) {
                    var rangeEnd: Int
                    if (inCodePoints) {
                        // Step back by code points; -1 marks an unpaired surrogate or an invalid range
                        var remainingBefore = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        // Example: in "a" + a surrogate pair + "b" with the cursor at 3 and
                        // beforeLength 1, the low half at 2 and the high half at 1 count as one
                        // code point, so start becomes 1.
                        start = run backward@{
                            if (start >= 0 && textLength >= start && remainingBefore >= 0) {
                                var waitingForHigh = false
                                while (true) {
                                    if (remainingBefore == 0) {
                                        return@backward start
                                    }
                                    start--
                                    if (start < 0) {
                                        // Running out of text mid-pair is an error; otherwise a
                                        // short text just clamps to 0.
                                        return@backward if (waitingForHigh) -1 else 0
                                    }
                                    val ch = editable[start]
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            return@backward -1
                                        }
                                        remainingBefore--
                                        waitingForHigh = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingBefore--
                                        continue
                                    }
                                    if (Character.isHighSurrogate(ch)) {
                                        // A high surrogate met first when walking backward is
                                        // unpaired.
                                        return@backward -1
                                    }
                                    waitingForHigh = true
                                }
                            }
                            -1
                        }
                        // Step forward by code points in the same way
                        var remainingAfter = Math.max(afterLength, 0)
                        val endTextLength = editable.length
                        // This mirrors the backward walk: a high surrogate must be followed by a
                        // low one, and a lone low surrogate gives -1.
                        rangeEnd = run forward@{
                            if (end >= 0 && endTextLength >= end && remainingAfter >= 0) {
                                var waitingForLow = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        return@forward end
                                    }
                                    if (end >= endTextLength) {
                                        // Running past the end clamps to the text length unless a
                                        // pair is split.
                                        return@forward if (waitingForLow) -1 else endTextLength
                                    }
                                    val ch = editable[end]
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            return@forward -1
                                        }
                                        remainingAfter--
                                        end++
                                        waitingForLow = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--
                                        end++
                                        continue
                                    }
                                    if (Character.isLowSurrogate(ch)) {
                                        return@forward -1
                                    }
                                    end++
                                    waitingForLow = true
                                }
                            }
                            -1
                        }
                        // A broken surrogate on either side abandons the whole deletion.
                        if (start == -1 || rangeEnd == -1) {
                            return deleted
                        }
                    } else {
                        // Char mode only clamps, e.g. cursor 2 with beforeLength 5 gives start 0.
                        start = Math.max(start - beforeLength, 0)
                        rangeEnd = Math.min(end + afterLength, editable.length)
                    }
                    // Widen the range to whole emoji spans before deleting
                    val spans = editable.getSpans(start, rangeEnd, TypefaceEmojiSpan::class.java)
                    // Deletion happens only when an emoji span overlaps the range. Without one the
                    // text stays as it is and false is returned.
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Example: range 4..6 with a span at 3..5 widens to 3..6, so no emoji
                            // is cut in half.
                            start = Math.min(spanStart, start)
                            rangeEnd = Math.max(spanEnd, rangeEnd)
                        }
                        val from = Math.max(start, 0)
                        val to = Math.min(rangeEnd, editable.length)
                        connection.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        /**
         * Plain values go into the arguments bundle under the m-prefixed keys. The callback is set
         * on the instance only and is not part of the bundle.
         */
        @JvmStatic
        fun newInstance(
            poiId: String,
            mediaId: String,
            itineraryId: String,
            pageType: POIInfoPageTypeEnum,
            day: Int,
            callback: Function2<Any?, Any?, Unit>?
        ): POIInfoDialogFragmentV2 {
            val fragment = POIInfoDialogFragmentV2()
            fragment.callback = callback
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("mPOIId", poiId),
                Pair("mMediaId", mediaId),
                Pair("mItineraryId", itineraryId),
                Pair("mPageType", pageType),
                Pair("mDay", day)
            )
            // The enum is stored as Serializable and day as Int.
            fragment.arguments = bundleOf(*pairs)
            return fragment
        }
    }
}
