package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.z1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.s1_2
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import androidx.media3.common.x1_2
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException

import ba.c0_2
import ba.d0_2
import ba.f0_2
import ba.h0_2

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.k_2
import com.bumptech.glide.load.data.n_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.EditTextHelper
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.ApiResponseHandler
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.itextpdf.styledxmlparser.jsoup.nodes.Element
import com.itextpdf.styledxmlparser.jsoup.nodes.Node
import com.itextpdf.styledxmlparser.jsoup.nodes.TextNode
import com.itextpdf.styledxmlparser.jsoup.select.NodeVisitor

import d1.e_2

import app.dispatch.v

import f9.u0_2

import taskqueue.d_2

import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import l9.w

import mb.g_2

import okhttp3.internal.connection.l_2

import org.json.JSONException
import org.json.JSONObject

import p6.e0_2
import p6.t_2
import p6.z_2

import p9.f_2

import q1.m_2

import app.translate.i_2

/**
 * One class plays many roles: kind picks the role and target holds the object that role works on.
 * Each method casts target to the type its role expects, so a kind paired with the wrong target
 * fails with ClassCastException.
 */
class MultiTypeCallbackAdapter : OnApiListener, wl.b_2, de.a_2, NodeVisitor,
    com.linecorp.linesdk.internal.nwclient.core.b_2, OnApplyWindowInsetsListener, u0_2, z1_2, m_2, d0_2, g_2,
    n3.u_2, p6.u_2, p6.a_2, p6.d0_2, f_2 {

    val kind: Int
    var target: Any? = null

    /**
     * target stays null here until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the default target for each kind. For example, kind 7 gets a HashMap with capacity 3,
     * and every unlisted kind gets xc.c(25).
     */
    constructor(kind: Int) : this(when (kind) {
        7 -> HashMap<Any?, Any?>(3)
        16 -> CopyOnWriteArrayList<Any?>()
        18 -> AudioAttributes.Builder()
        23 -> l_2(d_2.i, TimeUnit.MINUTES)
        28 -> ApiResponseHandler(24, 0.toByte())
        else -> xc.c(25)
    }, kind)

    /**
     * Checks run in order: null params, any null key, key count, then each key's length. With
     * params.c_2 = 3, a two-key array fails with "wrong publicKey size" before any length is
     * checked.
     */
    constructor(params: androidx.collection.g_2?, publicKeys: Array<ByteArray?>) : this(null, 24) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        if (publicKeys.any { it == null }) {
            throw NullPointerException("publicKey byte array == null")
        }
        if (publicKeys.size != params.c_2) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        publicKeys.forEach {
            if (it!!.size != params.a) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        target = i_2.o(publicKeys)
    }

    constructor(context: Context) : this(tb.e_2(context, 4), 21)

    /**
     * The null check runs before wrapping, so a null EditText fails with the given message instead
     * of inside EditTextHelper.
     */
    constructor(editText: EditText) {
        kind = 8
        Preconditions.checkNotNull(editText, "editText cannot be null")
        target = EditTextHelper(editText)
    }

    override fun a(): Any {
        val context: Context = ((target as d6.b_2).b as tb.e_2).b
        val result = mb.b_2()
        context.packageName
        return result
    }

    override fun I(assetManager: AssetManager, path: String): DataFetcher<*> {
        return k_2(assetManager, path, 1)
    }

    override fun J(loadable: f0_2, elapsedMs: Long, durationMs: Long, released: Boolean) {}

    override fun E(loadable: f0_2, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): c0_2 {
        if (!(target as w).f) {
            (target as w).a
        }
        return h0_2.e
    }

    override fun B(loadable: f0_2, elapsedMs: Long, durationMs: Long) {
    }

    /**
     * A layoutDirection of 1 is RTL. The view slides one full width off screen, e.g. a width of
     * 300 with direction -1 moves it by -300. It is made transparent before the listener is told,
     * so it is already hidden when dismissal is reported.
     */
    override fun D(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.s(view)) {
            val mIsRtl = view.layoutDirection == 1
            val permissibleSwipeDirection = swipeDismissBehavior.e
            val direction: Int = if (permissibleSwipeDirection == 0 && mIsRtl
                || permissibleSwipeDirection == 1 && !mIsRtl
            ) {
                -1
            } else {
                1
            }
            view.offsetLeftAndRight(direction * view.width)
            view.alpha = 0f

            swipeDismissBehavior.b?.a(view)
            return true;
        }
        return false
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = target as CoordinatorLayout
        // Acts only when the insets differ from the stored ones, so a repeated identical dispatch
        // triggers no relayout.
        if (!Objects.equals(coordinatorLayout.r, windowInsetsCompat)) {
            coordinatorLayout.r = windowInsetsCompat
            val hasTopInset: Boolean = windowInsetsCompat.d() > 0
            coordinatorLayout.t = hasTopInset
            // The layout draws only when there is a top inset or a background.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null)
            if (!windowInsetsCompat.a.n()) {
                val childCount = coordinatorLayout.getChildCount()
                for (i in 0..<childCount) {
                    if (coordinatorLayout.getChildAt(i)
                            .fitsSystemWindows && (coordinatorLayout.getChildAt(
                            i
                        )
                            .layoutParams as e_2).a != null && windowInsetsCompat.a.n()
                    ) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return windowInsetsCompat
    }

    /**
     * A single event at time 0: negative times map to index 0, and times at or after 0 map to -1.
     */
    override fun a(timeUs: Long): Int {
        return if (timeUs < 0) 0 else -1
    }

    override fun b(size: x1_2) {}

    fun buildAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21((target as AudioAttributes.Builder).build())
    }

    override fun n() {
        val mediaCodecVideoRenderer = target as MediaCodecVideoRenderer
        // Does nothing until a surface V2 is set.
        if (mediaCodecVideoRenderer.V2 != null) {
            mediaCodecVideoRenderer.Y0(0, 1)
        }
    }

    override fun c(): Boolean {
        return (target as Array<u0_2>).any { it.c() }
    }

    override fun e() {
        val mediaCodecVideoRenderer = target as MediaCodecVideoRenderer
        val surface = mediaCodecVideoRenderer.V2
        // Y2 is set whenever a surface exists, even when there is no handler to post to.
        if (surface != null) {
            val eventDispatcher = mediaCodecVideoRenderer.I2
            val handler = eventDispatcher.a
            if (handler != null) {
                handler.post(
                    v(
                        eventDispatcher,
                        surface,
                        SystemClock.elapsedRealtime(),
                        2
                    )
                )
            }
            mediaCodecVideoRenderer.Y2 = true
        }
    }

    // Smallest position among the loaders, or Long.MIN_VALUE when none has one.
    override fun p(): Long {
        return (target as Array<u0_2>).map { it.p() }.filterNot { it == Long.MIN_VALUE }
            .minOrNull()?.takeIf { it != Long.MAX_VALUE } ?: Long.MIN_VALUE
    }

    /**
     * Same reduction as p(). For example, [500, MIN_VALUE, 300] gives 300. All MIN_VALUE, or only
     * MAX_VALUE left after filtering, gives Long.MIN_VALUE.
     */
    override fun d(): Long {
        return (target as Array<u0_2>).map { it.d() }.filterNot { it == Long.MIN_VALUE }
            .minOrNull()?.takeIf { it != Long.MAX_VALUE } ?: Long.MIN_VALUE
    }

    /**
     * Repeats passes until one pass moves no loader. d() is read again on each pass because
     * loading can change the positions. A loader is advanced if it sits at the overall minimum, or
     * if it has a position at or before positionUs. Returns true if any pass made progress.
     */
    override fun F(positionUs: Long): Boolean {
        var madeProgress = false
        do {
            val nextLoadPositionUs: Long = d()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            var madeProgressThisIteration = false
            (target as Array<u0_2>).forEach {
                val loaderNextLoadPositionUs: Long = it.d()
                if (loaderNextLoadPositionUs == nextLoadPositionUs
                    || loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or it.F(positionUs)
                }
            }
            madeProgress = madeProgressThisIteration or madeProgress
        } while (madeProgressThisIteration)
        return madeProgress
    }

    override fun r(positionUs: Long) {
        (target as Array<u0_2>).forEach {
            it.r(positionUs)
        }
    }

    /**
     * kind picks the loader. 25 reads assets from target. 26 goes through the factory's Uri to
     * AssetFileDescriptor loader for target's Resources. 27 wraps this object. Any other kind
     * needs an ApiResponseHandler target, as kind 28 creates.
     */
    override fun M(factory: z_2): t_2 {
        return when (kind) {
            25 -> p6.b_2(
                0, target as AssetManager, this
            )

            26 -> {
                val buildModelLoader =
                    factory.b(
                        Uri::class.java,
                        AssetFileDescriptor::class.java
                    )
                p6.b_2(
                    (target as Resources), buildModelLoader
                )
            }
            27 -> e0_2(this)
            else -> q6.a_2(target as ApiResponseHandler)
        }

    }

    override fun z(uri: Uri): DataFetcher<*> {
        return n_2(1, uri, target as ContentResolver)
    }

    /**
     * Only index 0 exists, matching the single event count from m().
     */
    override fun j(index: Int): Long {
        ca.a_2.h(index == 0)
        return 0
    }

    override fun m(): Int {
        return 1
    }

    /**
     * Before time 0 nothing is shown. From time 0 on, the whole target list is returned.
     */
    override fun f(timeUs: Long): List<Any?> {
        return if (timeUs >= 0) {
            target as List<Any?>
        } else {
            Collections.emptyList()
        }
    }

    /**
     * A space goes before a block element or "br" only if text has already been written and
     * TextNode.I does not report it on the buffer. This keeps the output from starting with a
     * space.
     */
    override fun head(node: Node, depth: Int) {
        when (node) {
            is TextNode -> {
                Element.I(target as StringBuilder, node)
            }

            is Element -> {
                val sb = target as StringBuilder
                if (sb.isNotEmpty() && (node.d.c || node.d.a == "br") && !TextNode.I(sb)) {
                    sb.append(' ')
                }
            }
        }
    }

    /**
     * After a node whose d.c is set, a space separates it from a following text sibling, unless
     * TextNode.I reports it on the buffer.
     */
    override fun tail(node: Node, depth: Int) {
        if (node is Element && node.d.c) {
            val s: Node = node.s()
            if (s is TextNode && !TextNode.I((target as StringBuilder))) {
                (target as StringBuilder).append(' ')
            }
        }
    }

    /**
     * JSONException is wrapped so callers only deal with IOException.
     */
    override fun G(inputStream: InputStream): Any {
        try {
            return JSONObject((target as xc.c).G(inputStream))
        } catch (e: JSONException) {
            throw IOException(e);
        }
    }

    /**
     * Kind 0 reports the introduction update and kind 6 the video upload. Every other kind reports
     * the travel preference with an empty message. json must be a non-null JSONObject, or the cast
     * throws.
     */
    private fun onFailTask(json: Any?, errMsg: String, retryCount: Int) {
        when (kind) {
            0 -> {
                val data = json as JSONObject
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        false,
                        errMsg,
                        retryCount,
                        data.toString()
                    )
                )
            }

            6 -> {
                val data = json as JSONObject
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        false,
                        errMsg,
                        retryCount,
                        data.toString()
                    )
                )
            }

            else -> {
                json as JSONObject
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        false,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Routes by kind in the same way as onFailTask, but there is no response body to attach.
     */
    private fun onFailHttp(errMsg: String, retryCount: Int) {
        when (kind) {
            0 -> {
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        false,
                        errMsg,
                        retryCount
                    )
                )
            }

            6 -> {
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        false,
                        errMsg,
                        retryCount
                    )
                )
            }

            else -> {
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        false,
                        ""
                    )
                )
            }
        }
    }

    /**
     * For kind 0, the returned "data" string is stored as the introduction before the listener is
     * notified, so the listener already sees the updated model.
     */
    private fun onSuccessTask(type: Any, retryCount: Int) {
        when (kind) {
            0 -> {
                val createUpdateIntroduction =
                    JsonObjectService.getString(type as JSONObject, "data")
                (target as EditProfileItemDialogFragmentViewModel).editProfileDataModel.introduction =
                    createUpdateIntroduction
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        true,
                        ""
                    )
                )
            }

            6 -> {
                type as JSONObject
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        true,
                        ""
                    )
                )
            }

            else -> {
                JsonObjectService.getJsonArray(type as JSONObject, "data")
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        true,
                        ""
                    )
                )
            }
        }

    }

    // Opens the next submenu after a short hover delay.
    override fun q(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl) {
        val popup = target as g.c
        popup.f.removeCallbacksAndMessages(null)
        val cacheSize: Int = popup.j.size
        var menuPosition = -1
        for (i in 0 until cacheSize) {
            if (menuBuilder === (popup.j[i] as g.b_2).b) {
                menuPosition = i
                break
            }
        }
        if (menuPosition != -1) {
            val nextEntryIndex = menuPosition + 1
            val nextEntry: g.b_2? =
                if (nextEntryIndex < popup.j.size) popup.j[nextEntryIndex] as g.b_2 else null
            val startMenuPopRunnable = s1_2(this, nextEntry, menuItemImpl, menuBuilder, 4, false)
            // Fires 200 ms after now on the uptime clock, e.g. uptime 10000 gives 10200.
            val postTime = SystemClock.uptimeMillis() + 200
            popup.f.postAtTime(startMenuPopRunnable, menuBuilder, postTime)
        }
    }

    override fun x(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl) {
        val popup = target as g.c
        // Cancels only the callbacks posted with this menuBuilder as the token.
        popup.f.removeCallbacksAndMessages(menuBuilder)
    }

    override fun onValuesChanged(year: Int, month: Int, day: Int) {
        (target as EditProfileInfoView).updateDate(year, month, day)
    }

    override fun selectHomeTool(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        // requireActivity throws if the fragment is detached. A host that is not MainActivity
        // makes this a no-op.
        val mActivity = (target as SystemSettingDialogFragment).requireActivity() as? MainActivity
        mActivity?.apply {
            homeHeaderToolsEnum.toString()
            val currentFragment = this.getPageAdapter().getFragment(0)
            // Only page 0 is updated, and only when it is a HomeFragment. The pending tool is set
            // before the reset and the change signal, so whatever reacts to the signal can read
            // it.
            if (currentFragment is HomeFragment) {
                currentFragment.pendingToolsEnum = homeHeaderToolsEnum
                currentFragment.viewModel.resetToolsState()
                currentFragment.viewModel.toolsEnumChanged.l(null, true)
            }
        }
    }

    override fun showErrorSnackBar() {
        val mSystemSettingDialogFragment = target as SystemSettingDialogFragment
        val message = mSystemSettingDialogFragment.requireContext().getString(2131952371)
        mSystemSettingDialogFragment.showMessageSnackBar(2131232138, message)
    }

    override fun w(videoSinkException: VideoSinkException) {
        val format = videoSinkException.format
        val mediaCodecVideoRenderer: MediaCodecVideoRenderer = target as MediaCodecVideoRenderer
        mediaCodecVideoRenderer.A2 =
            mediaCodecVideoRenderer.F(format, videoSinkException, false, 7001);
    }

    override fun onApiSuccess(json: Any, retryCount: Int) {
        onSuccessTask(json, retryCount)
    }

    override fun onApiError(json: Any?, errMsg: String, retryCount: Int) {
        onFailTask(json, errMsg, retryCount)
    }

    override fun onHttpError(errMsg: String, retryCount: Int) {
        onFailHttp(errMsg, retryCount)
    }
}
