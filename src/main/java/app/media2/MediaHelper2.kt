package app.media2

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import androidx.compose.animation.core.k_2
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.j_2
import androidx.media3.common.t_2
import com.bumptech.glide.load.engine.bitmap_recycle.a_2
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.bumptech.glide.load.resource.bitmap.f0_2
import com.google.android.exoplayer2.transformer.w
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.i0_2
import com.google.common.base.p_2
import com.google.common.collect.ImmutableList
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSubmitListener
import d4.f_2
import e7.c
import app.trip.render.v
import mb.g_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executors

// The behaviour of a(), n() and o() depends on [kind].
class MediaHelper2(val kind: Int) : j_2, a_2, f0_2, g_2, com.google.android.play.core.splitinstall.internal.b_2, p_2, OnFailureListener, com.linecorp.linesdk.internal.nwclient.core.b_2, f_2, c, v {
    /**
     * The context is ignored and kind is 6, so a() builds an executor and n() and o() take their
     * default branches.
     */
    constructor(context: Context) : this(6)

    override fun onFailure(e: Exception) {}
    override fun p() {}

    /**
     * Kind 17 yields an i0_2. Any other kind creates a new single-thread executor on every call
     * and hands it to b5.a_2.a before returning it.
     */
    override fun a(): Any {
        return when(kind){
            17 -> i0_2()
            else -> Executors.newSingleThreadExecutor(com.bumptech.glide.load.engine.b_2(1)).also { b5.a_2.a(it) }
        }
    }
    /**
     * Throws ClassCastException unless source_map is a Map. The result is a read-only view, so
     * later changes to the source still show through.
     */
    override fun apply(source_map: Any): Any = Collections.unmodifiableMap(source_map as Map<*, *>)

    override fun f(t_: t_2): Int = 1

    /**
     * No format is reported as supported, and l throws for every format.
     */
    override fun g(t_: t_2): Boolean = false
    override fun l(t_: t_2): d4.h_2? {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    @Throws(IOException::class)
    override fun t(extractor: MediaExtractor, srcPath: Any) {
        // srcPath must be a ByteBuffer, or the cast throws ClassCastException.
        extractor.setDataSource(e0_2(srcPath as ByteBuffer))
    }
    /**
     * Returns 1 whatever the rotation and aspect ratio.
     */
    fun scaleFor(rotationDegrees: Float, aspectRatio: Float): Float {
        return 1f
    }

    override fun h(view: NestedScrollView) {}
    override fun a(i: Int) {}

    @Throws(IOException::class)
    override fun G(ins: InputStream?): String {
        val sb = StringBuilder()
        var reader: BufferedReader? = null
        try {
            // If this constructor throws, reader stays null and the finally block closes nothing.
            reader = BufferedReader(InputStreamReader(ins, "UTF-8"))

            // do reading, usually loop until end of file reading
            var mLine: String? = null
            while (reader.readLine().also { mLine = it } != null) {
                //process line
                sb.append(mLine)
            }
        } finally {
            // Closing the BufferedReader also closes ins.
            reader?.close()
        }

        return sb.toString()
    }

    override fun q(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Like q, this always allocates a new bitmap.
     */
    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun d(bitmap: Bitmap) {
        // The bitmap is unusable after this and must not be drawn or read again.
        bitmap.recycle()
    }

    /**
     * Clears in place. Throws ClassCastException unless list is a MutableList.
     */
    override fun j(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun v(retriever: MediaMetadataRetriever, srcPath: Any) {
        retriever.setDataSource(e0_2(srcPath as ByteBuffer))
    }

    override fun n(dir: ClassLoader, optimizedDirectory: File, sourceFile: File, N: Boolean): Boolean {
        return when(kind){
            // Only kind 19 passes "zip" and fb.f_2(18). Every other kind passes "path" and
            // q.a_2(20).
            19 -> com.google.android.play.core.splitinstall.internal.g_2.k(dir, optimizedDirectory, sourceFile, N, io.branch.referral.j_2(0), "zip", fb.f_2(18))
            else -> com.google.android.play.core.splitinstall.internal.g_2.k(dir, optimizedDirectory, sourceFile, N, io.branch.referral.j_2(0), "path", q.a_2(20))
        }
    }

    override fun o(dir: ClassLoader, files: HashSet<*>) {
        when(kind){
            // Kind 19 passes q.a_2(19). Other kinds pass io.branch.referral.j_2(0).
            19 -> com.google.android.play.core.splitinstall.internal.g_2.f(dir, files, q.a_2(19))
            else -> com.google.android.play.core.splitinstall.internal.g_2.f(dir, files, io.branch.referral.j_2(0))
        }
    }

    fun listForType(graphType: Int): ImmutableList<*>? {
        if (graphType == 2) {
            return w.g
        }
        if (graphType == 1) {
            return w.j
        }

        // Any graphType other than 1 or 2 gives an empty list.
        return ImmutableList.of()
    }

    companion object {
        @JvmStatic
        fun getCachedFloatTable(): FloatArray {
            var cache: FloatArray? = k_2.s
            if (cache == null) {
                // Created once and shared through k_2.s. The 91 entries cover indices 0 to 90
                // inclusive, and all start at 0f.
                k_2.s = FloatArray(90 + 1)
                cache = k_2.s
            }
            return cache!!
        }

        @JvmStatic
        fun newGeneralIntroductionSheet(
            title: String?,
            introduction: String,
            heightModel: IntroductionHeightModelEnum,
        ): GeneralIntroductionSheetFragment {
            return GeneralIntroductionSheetFragment().apply {
                arguments = bundleOf(
                    "mTitle" to title,
                    "mIntroduction" to introduction,
                    "mHeightModel" to heightModel,
                    "mFixedHeight" to 0
                )
            }
        }

        @JvmStatic
        fun newItineraryTransferSmallBookSheet(
            itineraryId: String?,
            onFinished: (() -> Unit)? = null,
            onSelect: ((destination: Any?) -> Unit)? = null
        ): ItineraryTransferSmallBookFragment {
            return ItineraryTransferSmallBookFragment().also { fragment ->
                fragment.onFinishedCallback = onFinished
                // The callbacks live in fields, not in arguments, so only the itinerary id goes
                // into the bundle.
                fragment.onSelectedCallback = onSelect
                fragment.arguments = bundleOf("mItineraryId" to itineraryId)
            }
        }

        @JvmStatic
        fun newCollectListSheet(
            poiId: String,
            originFavoriteState: Boolean,
            enableSelectedDefaultList: Boolean,
            submitAction: CollectListSubmitListener?
        ): CollectListSheetDialogFragment {
            return CollectListSheetDialogFragment().also { fragment ->
                fragment.submitCallback = submitAction
                // Sheets made here never get a selection callback.
                fragment.selectionCallback = null
                fragment.arguments = bundleOf(
                    "mPOIId" to poiId,
                    "mOriginFavoriteState" to originFavoriteState,
                    "mEnableSelectedDefaultList" to enableSelectedDefaultList
                )
            }
        }
    }
}
