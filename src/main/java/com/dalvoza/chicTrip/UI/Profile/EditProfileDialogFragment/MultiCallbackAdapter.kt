package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.r2_2
import androidx.compose.foundation.layout.e1_2
import androidx.core.view.m2_2
import androidx.core.view.y_2
import androidx.work.n_2

import coil.memory.MemoryCache

import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_translate.zzq
import com.google.android.gms.internal.mlkit_translate.zzx
import com.google.android.gms.internal.mlkit_translate.zzy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter.UploadMediaViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.linecorp.linesdk.dialog.internal.TargetListAdapter
import com.linecorp.linesdk.dialog.internal.TargetListWithSearchView
import com.microsoft.signalr.k0_2
import com.microsoft.signalr.q0_2

import app.dispatch.o_2
import app.dispatch.q_2

import fp.f_2

import i9.h_2

import io.branch.referral.ServerRequest
import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.SigningKeyResolver
import io.reactivex.rxjava3.subjects.CompletableSubject

import j9.j_2

import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.IllegalFormatException
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import kotlin.Result
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.DFS

import org.json.JSONException
import org.json.JSONObject

import p6.d0_2
import p6.e0_2
import p6.t_2
import p6.u_2
import p6.z_2

import q1.i_2

import qr.g_2

import app.media.r_2

/**
 * Shared callback implementation: [kind] selects which behaviour the callbacks use,
 * [target] holds the object they act on.
 */
class MultiCallbackAdapter(var target: Any?, val kind: Int) :
    OnApiListener, wl.b_2, r2_2, q_2, SigningKeyResolver, h_2,
    DFS.Neighbors<Any>,
    OnCompleteListener<Any?>, y_2,
    s5.a_2, u_2, p6.a_2, d0_2, r5.h_2, Continuation<Any?, Any?> {

    constructor(tag: String) : this(
        e1_2.n("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ") + tag, 19)

    /**
     * The null check covers every key before any size check, so a null entry raises
     * NullPointerException rather than IllegalArgumentException. The key count must equal
     * spec.c_2, and every key's length must equal spec.a.
     */
    constructor(spec: androidx.collection.g_2, bs: Array<ByteArray?>) : this(run {
        for (key in bs) if (key == null) throw NullPointerException("publicKey byte array == null")
        require(bs.size == spec.c_2) { "wrong publicKey size" }
        for (key in bs) require(key!!.size == spec.a) { "wrong publicKey format" }
        com.bumptech.glide.c.n(bs)
    }, 22)

    /**
     * Build 25 and above take u1.f_2. Older releases fall back to r_2.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) : this(
        if (Build.VERSION.SDK_INT >= 25) u1.f_2(contentUri, description, linkUri) else r_2(contentUri, description, linkUri, 7, false), 28)

    /**
     * The copy is made through a string round trip, so removeDouble and removeString never modify
     * the caller's object. If parsing fails, an empty object is used instead.
     */
    constructor(json: JSONObject) : this(try {
        JSONObject(json.toString())
    } catch (e: JSONException) {
        e.message
        io.branch.referral.f_2.a()
        JSONObject()
    }, 12)

    /**
     * Only kinds 25 and 29 get a target here. Every other kind starts with a null target.
     */
    constructor(i: Int) : this(null, i) {
        when (i) {
            // From build 26, q1.k_2 is used. Earlier builds get q1.j_2.
            25 -> target = if (Build.VERSION.SDK_INT >= 26) q1.k_2(this) else q1.j_2(this)
            29 -> target = ArrayDeque<Any>()
        }
    }

    companion object {
        @JvmStatic
        fun formatLogMessage(tag: String, format: String, vararg args: Any?): String {
            var text = format
            if (args?.isNotEmpty() == true) {
                try {
                    text = String.format(Locale.US, format, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format $format"
                    text = androidx.fragment.app.a_2.m(format, " [", TextUtils.join(", ", args), "]")
                }
            }
            return e1_2.p(tag, " : ", text)
        }
    }

    /**
     * The previous callback is removed before the new one is added, so each dialog has at most one
     * registered. The insets are returned unconsumed.
     */
    override fun A(view: View, insets: m2_2): m2_2 {
        val dialog = target as BottomSheetDialog
        val old = dialog.q
        if (old != null) dialog.f.b2.remove(old)
        ma.c(dialog.k, insets).also { dialog.q = it }.e(dialog.window)
        dialog.f.s(dialog.q)
        return insets
    }

    override fun B(value: Long): Long = 1L

    override fun resolveSigningKey(header: JwsHeader<*>?, claims: Claims?): Key? =
        fetchSigningKey(header!!)

    fun logWarning(message: String, vararg args: Any?) {
        if (android.util.Log.isLoggable("PlayCore", 5)) {
            formatLogMessage(target as String, message, *args)
        }
    }

    override fun E(): Boolean = true

    fun getRemoteSession(id: Int): i_2? = null

    override fun G(): Long = 0L

    override fun H(first: Long, second: Long): Long = 1L

    override fun I(manager: AssetManager, path: String): e_2 =
        k_2(manager, path, 0)

    fun onAdsFetched() {
        val branch = target as io.branch.referral.c
        branch.e.k(ServerRequest.PROCESS_WAIT_LOCK.GAID_FETCH_WAIT_LOCK)
        branch.e.i("onAdsParamsFetchFinished")
    }

    /**
     * The completion flag of g is read under the lock. The logging and callback then run outside
     * it.
     */
    fun onWebSocketClosing(socket: g_2, code: Int, reason: String?) {
        val transport = target as k0_2
        val lock: ReentrantLock = transport.i as ReentrantLock
        lock.lock()
        val hasComplete: Boolean
        try {
            hasComplete = (transport.g as CompletableSubject).hasComplete()
        } finally {
            lock.unlock()
        }
        (transport.j as uu.a_2).info("WebSocket closing with status code '{}' and reason '{}'.", code, reason as Any?)
        if (hasComplete) {
            val callback = (transport.f as q0_2).a.c as com.microsoft.signalr.h_2?
            if (callback != null) {
                // Status 1000 is a normal closure (RFC 6455), so the callback gets null. Any other
                // code passes the reason on.
                if (code != 1000) callback.a(reason) else callback.a(null)
            }
        }
        try {
            lock.lock()
            (transport.h as CompletableSubject).onComplete()
        } finally {
            lock.unlock()
        }
        // failStart does nothing if g has already completed. An unfinished start is turned into an
        // error with a null cause.
        failStart(null)
        // The socket is always closed with the normal-closure code and an empty reason, whatever
        // code arrived.
        socket.b(1000, "")
    }

    fun onConnectionError(error: Exception?) {
        val transport = target as k0_2
        val lock = transport.i as ReentrantLock
        (transport.j as uu.a_2).error("WebSocket closed from an error.", error)
        val hasComplete: Boolean
        try {
            lock.lock()
            // h is errored only while still open, because a subject that has already terminated
            // does not deliver a second terminal signal.
            if (!(transport.h as CompletableSubject).hasComplete()) {
                (transport.h as CompletableSubject).onError(RuntimeException(error))
            }
            hasComplete = (transport.g as CompletableSubject).hasComplete()
        } finally {
            lock.unlock()
        }
        if (hasComplete) {
            val owner = transport.f as q0_2
            // A null error leaves the callback with a null message.
            val message = error?.message
            val callback = owner.a.c as com.microsoft.signalr.h_2?
            callback?.a(message)
        }
        failStart(error)
    }

    /**
     * Only kind 23 reads from the asset manager. Every other kind gets e0_2.
     */
    override fun M(factory: z_2): t_2 = when (kind) {
        23 -> p6.b_2(0, target as AssetManager, this)
        else -> e0_2(this)
    }

    fun onActivityResult(first: Int, second: Int, extras: Bundle?): Boolean = false

    /**
     * Returns null when the key is absent. The key is removed after reading, so a second call
     * returns null. A non-numeric value yields NaN.
     */
    fun removeDouble(key: String): Double? {
        val obj = target as JSONObject
        val d: Double?
        if (obj.has(key)) {
            d = obj.optDouble(key)
            obj.remove(key)
        } else {
            d = null
        }
        return d
    }

    /**
     * A missing key gives "" instead of null, and the key is removed either way.
     */
    fun removeString(key: String): String {
        val obj = target as JSONObject
        val value = obj.optString(key)
        obj.remove(key)
        return value
    }

    /**
     * Resolves the public key named by the header's key id. It returns null when the key set can't
     * be obtained, when no entry matches the key id, or when the key can't be built. It throws
     * only when the header's algorithm is not elliptic-curve.
     */
    fun fetchSigningKey(header: JwsHeader<*>): ECPublicKey? {
        val resolver = target as gp.e_2
        val cached = resolver.a()
        val result: ap.b_2
        // When cached.d() is false, cached.a and cached.c become the result directly. Otherwise a
        // fresh request is made to the URI held in cached.c(), with empty header and extra maps.
        if (!cached.d()) {
            result = ap.b_2.a(cached.a, cached.c)
        } else {
            val uri = Uri.parse((cached.c() as fp.h_2).d)
            val emptyHeaders = Collections.emptyMap<Any, Any>()
            val emptyExtras = Collections.emptyMap<Any, Any>()
            val requestConfig = gp.e_2.h
            result = resolver.b.a(uri, emptyHeaders, emptyExtras, requestConfig)
            if (!result.d()) {
                result.toString()
            }
        }

        // Every path that reaches here with d() false ends in null, whichever branch produced the
        // result.
        if (!result.d()) return null

        val keySet = result.c() as fp.g_2
        val keyId = header.keyId
        var found: f_2? = null
        // The first matching entry wins. TextUtils.equals treats two nulls as equal, so a header
        // without a key id matches an entry whose d is null.
        for (item in keySet.a) {
            if (TextUtils.equals(item.d, keyId)) {
                found = item
                break
            }
        }
        if (found == null) return null

        val algorithm = header.algorithm
        // The algorithm is checked only after a matching entry is found, so an unknown key id
        // still returns null rather than throwing.
        if (!SignatureAlgorithm.forName(algorithm).isEllipticCurve) {
            throw io.jsonwebtoken.security.SecurityException(e1_2.i('\'', "Unsupported signature algorithm '", algorithm))
        }
        val curveName = found.e
        // Flag 8 is Base64.URL_SAFE, as used for JWK coordinates. Signum 1 reads the bytes as
        // unsigned, so a leading 0xFF byte gives 255 rather than -1.
        val bs = Base64.decode(found.f, 8)
        val x = BigInteger(1, bs)
        val bs1 = Base64.decode(found.g, 8)
        val y = BigInteger(1, bs1)
        var key: ECPublicKey? = null
        // Both checked key-construction failures are swallowed, and the method returns null in
        // that case.
        try {
            val instance = KeyFactory.getInstance("EC")
            val point = ECPoint(x, y)
            val curve = n_2.y(curveName)
            val params = wv.b_2(curveName, curve.a, curve.c, curve.d)
            key = instance.generatePublic(ECPublicKeySpec(point, params)) as ECPublicKey
        } catch (ex: NoSuchAlgorithmException) {
            found.toString()
        } catch (ex: InvalidKeySpecException) {
            found.toString()
        }
        return key
    }

    override fun a(value: Int) {}

    override fun b(value: Long): Long = 0L

    override fun c(helper: o_2) {
        val display = (target as WindowManager).defaultDisplay
        helper.g(display)
    }

    override fun d(query: String) {
        if ((target as TargetListWithSearchView).a.adapter as TargetListAdapter? != null) {
            throw NullPointerException()
        }
    }

    /**
     * e uses CENTER_CROP, while h and j use CENTER_INSIDE.
     */
    override fun e(drawable: Drawable?) {
        val holder = target as UploadMediaViewHolder
        holder.a.c.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.a.c.setImageDrawable(drawable)
    }

    override fun f(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>) {
        val size = a.b_2.l(bitmap)
        (target as a1.f_2).x(key, bitmap, map, size)
    }

    override fun g(query: String) {
        val view = target as TargetListWithSearchView
        if (view.a.adapter as TargetListAdapter? != null) throw NullPointerException()
        view.b.clearFocus()
    }

    override fun h(drawable: Drawable?) {
        val holder = target as UploadMediaViewHolder
        holder.a.c.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.a.c.setImageDrawable(drawable)
    }

    override fun j(drawable: Drawable?) {
        val holder = target as UploadMediaViewHolder
        holder.a.c.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.a.c.setImageDrawable(drawable)
    }

    override fun k(key: MemoryCache.Key): r5.b_2? = null

    fun logDebug(message: String, vararg args: Any?) {
        if (android.util.Log.isLoggable("PlayCore", 3)) {
            formatLogMessage(target as String, message, *args)
        }
    }

    /**
     * Each supertype whose classifier is a ClassDescriptor is added. It is replaced by
     * customizer.f's result when that result is non-null. Classifiers that are not class
     * descriptors are skipped.
     */
    override fun i(o: Any): Iterable<Any> {
        val descriptor = o as ClassDescriptor
        val customizer = target as JvmBuiltInsCustomizer
        val collection = descriptor.g().a()
        val list = ArrayList<Any>()
        for (type in collection as Iterable<KotlinType>) {
            val classifier: ClassifierDescriptor? = type.G0().c()
            var mapped: ClassDescriptor? = null
            val unwrapped: ClassifierDescriptor? = classifier?.a()
            val classDescriptor: ClassDescriptor? = unwrapped as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = customizer.f(classDescriptor)
                if (mapped == null) mapped = classDescriptor
            }
            if (mapped != null) list.add(mapped)
        }
        return list
    }

    fun onStateUpdate(id: Int, info: i_2?, text: String?, extras: Bundle?) {}

    fun logError(message: String, vararg args: Any?) {
        if (android.util.Log.isLoggable("PlayCore", 6)) {
            formatLogMessage(target as String, message, *args)
        }
    }

    /**
     * Only kind 0 attaches the request body. The else branch serves every kind other than 0 and 3
     * and drops the message and code.
     */
    override fun onApiError(data: Any?, message: String, code: Int) {
        when (kind) {
            0 -> {
                val json = data as JSONObject
                val body = json.toString()
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", false, message, code, body)
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", false, message, code))
            }
            else -> {
                val listener = (target as InterestedChoiceViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", false, ""))
            }
        }
    }

    override fun onApiSuccess(data: Any?, code: Int) {
        when (kind) {
            0 -> {
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", true, "")
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", true, ""))
            }
            else -> {
                // The "data" object is parsed and stored in items before the listener is notified,
                // so the listener sees the new list.
                val json = data as JSONObject
                val jsonObject = JsonObjectService.getJsonObject(json, "data")
                val list = MemberTravelPreferDataModel()
                    .setJsonToModel(jsonObject)
                val viewModel = target as InterestedChoiceViewModel
                viewModel.items = list
                val listener = viewModel.mApiStatusListener
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", true, ""))
            }
        }
    }

    /**
     * The exception is checked before isCanceled and before reading result, because reading the
     * result of a failed task throws.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as kotlinx.coroutines.k_2
        if (exception == null) {
            if (task.isCanceled) {
                continuation.m(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when (kind) {
            0 -> {
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", false, message, code)
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", false, message, code))
            }
            else -> {
                val listener = (target as InterestedChoiceViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", false, ""))
            }
        }
    }

    fun logException(error: Exception?, message: String, vararg args: Any?) {
        if (android.util.Log.isLoggable("PlayCore", 6)) {
            formatLogMessage(target as String, message, *args)
        }
    }

    /**
     * The start is failed only while g is still open, so a transport that already started is not
     * turned into an error. The original error is kept as the cause.
     */
    fun failStart(error: Exception?) {
        val transport = target as k0_2
        val lock = transport.i as ReentrantLock
        lock.lock()
        try {
            if (!(transport.g as CompletableSubject).hasComplete()) {
                (transport.g as CompletableSubject).onError(RuntimeException("There was an error starting the WebSocket transport.", error))
            }
        } finally {
            lock.unlock()
        }
    }

    fun getSessionState(id: Int): i_2? = null

    override fun resolveSigningKey(header: JwsHeader<*>?, plaintext: String?): Key? =
        fetchSigningKey(header!!)

    /**
     * Returns the second argument unchanged.
     */
    override fun s(first: Long, second: Long): Long = second

    fun logInfo(message: String, vararg args: Any?) {
        if (android.util.Log.isLoggable("PlayCore", 4)) {
            formatLogMessage(target as String, message, *args)
        }
    }

    /**
     * This must run on the handler thread given to checkHandlerThread. Identical source and target
     * languages give an empty set, so nothing is requested. "en" is never added. For example,
     * source "fr" and target "en" yield a single task, for "fr". The returned task completes once
     * every task in the set has finished.
     */
    override fun then(task: Task<Any?>): Any? {
        val continuation = TranslatorImpl.k
        val translator = target as TranslatorImpl
        Preconditions.checkHandlerThread(com.google.mlkit.common.sdkinternal.h_2.a().a)
        val tasks = zzq()
        val options = translator.a
        val sourceLanguage = options.a
        val languageTable = sc.c.a
        val targetLanguage = options.b
        val languages: zzy
        if (sourceLanguage == targetLanguage) {
            languages = zzy.zzj()
        } else {
            val builder = zzx()
            if (sourceLanguage != "en") builder.zzc(sourceLanguage)
            if (targetLanguage != "en") builder.zzc(targetLanguage)
            languages = builder.zzd()
        }
        val iterator = languages.zzd_3()
        while (iterator.hasNext()) {
            val language = iterator.next() as String
            val model = rc.b_2(language)
            tasks.zzc((translator.b.get() as sc.t_2).a(model, true).a(continuation))
        }
        return Tasks.whenAll(tasks.zzd())
    }

    override fun u(first: Long, second: Long): Long = 0L

    override fun unregister() {}

    override fun v(first: Long, second: Long): Long = -9223372036854775807L

    override fun w(index: Long): j_2 = target as j_2

    override fun x(first: Long, second: Long): Long = 0L

    override fun y(first: Int, second: Int, third: Int) {
        (target as EditProfileInfoView).e(first, second, third)
    }

    override fun z(uri: Uri): e_2 =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
}
