package app.compat

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.compose.ui.graphics.o_2
import androidx.core.os.bundleOf
import androidx.profileinstaller.b_2
import androidx.window.core.AndroidLogger
import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.f_2
import callbacks.MainActivityCallback
import com.bumptech.glide.load.engine.x_2
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.transformer.k_2
import com.google.android.play.core.assetpacks.w
import com.google.android.play.core.splitinstall.internal.c
import com.google.android.play.core.splitinstall.internal.d_2
import com.google.android.play.core.splitinstall.internal.g_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.IPdfPageFactory
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import converters.BundleConverter
import factories.ObjectFactory
import io.branch.referral.j_2
import kotlin.jvm.internal.DefaultConstructorMarker
import org.json.JSONObject
import permissions.PermissionChecker
import timing.Timestamps
import upstream.LoadCallback
import upstream.LoadTask
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.util.HashSet
import java.util.concurrent.Executors

class CompatDelegate(@JvmField var type: Int) : b_2,
    LoadTask,
    LoadCallback,
    ObjectFactory,
    com.bumptech.glide.load.resource.bitmap.f0_2<AssetFileDescriptor>,
    w,
    MainActivityCallback,
    d_2,
    c,
    com.google.android.play.core.splitinstall.internal.b_2,
    com.google.i18n.phonenumbers.b_2,
    OnApiListener<JSONObject>,
    IPdfPageFactory {

    /**
     * Each secondary constructor fixes type. create checks only for 12.
     */
    constructor(marker: DefaultConstructorMarker?) : this(4)

    constructor(view: View) : this(16) {
        view.overlay
    }

    constructor(format: p0_2) : this(15) {
        k_2.c
    }

    constructor(context: Context) : this(6)

    override fun G(dictionary: PdfDictionary?): PdfPage {
        return PdfPage(dictionary)
    }

    override fun a(): Any {
        // The executor is registered with PermissionChecker before the caller receives it.
        val service = Executors.newSingleThreadExecutor(com.bumptech.glide.load.engine.b_2(2))
        PermissionChecker.register(service)
        return service
    }

    override fun b() {
    }

    @Throws(IOException::class)
    override fun c() {
        // loadLock is held for the whole call, so Timestamps.load runs at most once even with
        // concurrent callers. valueLock guards only the flag and the offset, so readers are not
        // blocked while loading.
        synchronized(Timestamps.loadLock) {
            val lock = Timestamps.valueLock
            synchronized(lock) {
                if (Timestamps.initialized) {
                    return
                }
            }
            // The offset is loaded outside valueLock, then published together with initialized
            // under that lock.
            val offset: Long = Timestamps.load()
            synchronized(lock) {
                Timestamps.offset = offset
                Timestamps.initialized = true
            }
            return
        }
    }

    override fun create(): Any = when (type) {
        12 -> x_2()
        else -> ArrayList<Any?>()
    }

    override fun d() {
    }

    override fun e(
        util: com.google.i18n.phonenumbers.f_2,
        number: PhoneNumber,
        builder: StringBuilder,
        groups: Array<String>
    ): Boolean {
        com.google.i18n.phonenumbers.c.a
        val parts: Array<String> = com.google.i18n.phonenumbers.f_2.A.split(builder.toString())
        // With an extension, the last split part is the extension, so matching starts one part
        // earlier.
        var index: Int = if (number.hasExtension()) parts.size - 2 else parts.size - 1
        // A single part has no separators to check, so the number counts as matching.
        if (parts.size != 1) {
            val part = parts[index]
            if (!part.contains(com.google.i18n.phonenumbers.f_2.f(number))) {
                // Walk the groups backwards, comparing each with the matching formatted part
                var groupIndex = groups.size - 1
                // Groups are compared backwards from the end. The first group is left for endsWith
                // because its part may carry extra leading text. Example: parts ["x12", "345"] and
                // groups ["12", "345"] match.
                while (groupIndex > 0 && index >= 0) {
                    if (parts[index] != groups[groupIndex]) {
                        return false
                    }
                    groupIndex--
                    index--
                }
                // An index below zero means there were fewer parts than groups, which counts as a
                // mismatch.
                return index >= 0 && parts[index].endsWith(groups[0])
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(target: Any?, files: ArrayList<*>?, suppressed: ArrayList<*>?): Array<Any?> {
        // This is a reflective call of makePathElements with (List, null, List). The result is
        // cast to an array.
        return g_2.i(
            target,
            "makePathElements",
            List::class.java,
            files,
            null,
            List::class.java,
            suppressed
        ) as Array<Any?>
    }

    override fun k(value: Int, text: String?): Int {
        return value
    }

    override fun n(loader: ClassLoader, directory: File, file: File, enabled: Boolean): Boolean {
        return g_2.k(loader, directory, file, enabled, j_2(0), "path", j_2(0))
    }

    override fun o(loader: ClassLoader, set: HashSet<*>?) {
        g_2.f(loader, set, j_2(0))
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
    }

    override fun onHttpError(message: String, code: Int) {
    }

    override fun s(target: Any?, file: File, output: File): Boolean {
        val dexFileClass: Class<*>
        val args: Array<Any?>
        val method: Method
        try {
            dexFileClass = Class.forName("dalvik.system.DexFile")
            args = arrayOf(file.path)
            method = g_2.s(dexFileClass, "isDexOptNeeded", String::class.java)
        } catch (e: ClassNotFoundException) {
            // Without DexFile on the platform, the check reports false.
            return false
        }
        val result: Boolean? = try {
            // isDexOptNeeded is static, so the receiver is null.
            Boolean::class.javaObjectType.cast(method.invoke(null, *args))
        } catch (e: Exception) {
            throw zzbl("Failed to invoke static method isDexOptNeeded on type $dexFileClass", e)
        }
        // The result is inverted: true means isDexOptNeeded reported no optimization is needed.
        return !result!!
    }

    @Throws(IOException::class)
    override fun t(extractor: MediaExtractor, descriptor: AssetFileDescriptor) {
        // The descriptor may cover only a region of a larger file, so the start offset and length
        // must be passed along with it.
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun v(retriever: MediaMetadataRetriever, descriptor: AssetFileDescriptor) {
        // The same region rule applies as for the extractor.
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun w(document: PdfDocument?, size: PageSize?): PdfPage {
        return PdfPage(document, size)
    }

    override fun a(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
    }

    companion object {
        @JvmStatic
        fun encode(time: Long, list: ImmutableList<*>): ByteArray {
            @Suppress("UNCHECKED_CAST")
            val converter = BundleConverter(0) as Function<Any?, Any?>
            val bundles = ArrayList<Bundle>(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // Each converted element must be a Bundle, otherwise the cast throws.
                bundles.add(converter.apply(iterator.next()) as Bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", bundles)
            bundle.putLong("d", time)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            // marshall returns the parcel contents as a byte array, and the parcel is recycled
            // only after that. Parcel bytes are meant to be unmarshalled on the same platform, not
            // kept as a lasting format.
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun graphicsConstant(): Long {
            return o_2.b
        }

        @JvmStatic
        fun createWriteCommentDialogFragment(
            poiId: String,
            poiName: String,
            commentId: String,
            isBrowseOwnerProfileEnable: Boolean,
            gaModel: POIInfoGAModel?,
            callback: ((Any?) -> Unit)?
        ): WriteCommentDialogFragment {
            val fragment = WriteCommentDialogFragment()
            // gaModel may be null, and bundleOf stores the null as is.
            fragment.arguments = bundleOf(
                "poi_id" to poiId,
                "poi_name" to poiName,
                "comment_id" to commentId,
                "is_browse_owner_profile_enable" to isBrowseOwnerProfileEnable,
                "mPOIInfoGAModel" to gaModel
            )
            // The callback is kept as a field on the fragment, not in its arguments.
            fragment.callback = callback
            return fragment
        }

        @JvmStatic
        fun createSpecification(value: Any, verificationMode: VerificationMode): f_2 {
            // AndroidLogger is the logger given to every specification built here.
            return f_2(value, verificationMode, AndroidLogger)
        }
    }
}
