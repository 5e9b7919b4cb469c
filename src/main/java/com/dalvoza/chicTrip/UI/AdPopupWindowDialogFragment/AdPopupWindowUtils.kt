package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment

import android.graphics.Color
import android.location.Location
import android.net.Uri
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.b1_2
import chain.ChainItem
import com.bumptech.glide.h_2
import com.bumptech.glide.request.a_2
import com.bumptech.glide.request.g_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.d0_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.itextpdf.kernel.pdf.PdfName
import io.branch.referral.f_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import json.JsonElementReader
import java.util.Arrays
import kotlin.jvm.internal.ReflectionFactory
import kotlin.text.i_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.s2_2
import kotlinx.serialization.json.internal.b_2
import loader.UrlModel
import org.json.JSONArray
import org.json.JSONException
import params.XmssParams
import player.PlayerEventSink
import app.text.CornerShapeModel

object AdPopupWindowUtils {

    /**
     * base and path are joined as-is with no separator, so any slash between them must already be
     * on one side. A slash on both sides gives a double slash.
     */
    fun buildUri(base: String, path: String): Uri {
        val sb = StringBuilder()
        sb.append(base)
        sb.append(path)
        return Uri.parse(sb.toString())
    }

    fun requestCurrentLocation(
        client: FusedLocationProviderClient,
        priority: Int
    ): Task<Location> {
        // The token source stays local and is never returned, so callers cannot cancel this
        // request through it.
        val cancellationTokenSource = CancellationTokenSource()
        val cancellationToken = cancellationTokenSource.token
        return client.getCurrentLocation(priority, cancellationToken)
    }

    fun applyDefaultOptions(requestManager: h_2): h_2 =
        requestManager.a(g_2().e())


    fun loadImage(url: String, requestManager: h_2): a_2 {
        return requestManager.r(UrlModel(url))
    }


    fun combineThree(first: ChainItem, second: ChainItem, third: ChainItem): ChainItem {
        return first.copy().append(second).append(third)
    }

    fun createEmptyStateFlow() =
        j_2.c(ArrayList<Any>())

    fun createEmptyListSubject(name: String): BehaviorSubject<ArrayList<Any>> {
        // Each call gets its own empty list as the seed, so new subscribers see an empty list
        // before any emission.
        return BehaviorSubject.createDefault<ArrayList<Any>>(ArrayList())
    }

    fun logJsonError(e: JSONException, sb: StringBuilder) {
        sb.append(e.message)
        f_2.f(sb.toString())
    }

    /**
     * Values hop to the main thread before the distinct check, so the comparison with the previous
     * item also runs there.
     */
    fun observeOnMainDistinct(observable: Observable<Any>): Observable<Any>
        = observable
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()

    fun parseDocument(html: String) = XmssParams(html).parse()

    /**
     * Keeps characters from beginIndex up to length minus endDrop. For example, "abcdef" with
     * beginIndex 1 and endDrop 2 gives "bcd". It throws StringIndexOutOfBoundsException when
     * endDrop exceeds length minus beginIndex.
     */
    fun substringTrimmed(endDrop: Int, beginIndex: Int, s: String) = s.substring(beginIndex, s.length - endDrop)

    fun getKotlinClassName(factory: ReflectionFactory, clazz: Class<*>, sb: StringBuilder): String {
        sb.append(factory.b(clazz))
        return sb.toString()
    }

    /**
     * Linear remap. For example, value 5, start 2, factor 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    fun mapValue(value: Float, start: Float, factor: Float, offset: Float) =
        (value - start) * factor + offset

    fun parseEmptyArray(array: JSONArray, name: String) = ArrayList<Any>()

    /**
     * i counts from the end starting at 1, so i = 1 is the last element. An i of 0 or above size
     * throws IndexOutOfBoundsException.
     */
    fun getFromEnd(i: Int, list: ArrayList<*>) = list[list.size - i]

    fun setCardCornerRadii(view: MaterialCardView, radius1: Float, radius2: Float, radius3: Float, radius4: Float): CornerShapeModel {
        val builder = view.getShapeAppearanceModel().g()
        builder.h(radius1)
        builder.i(radius2)
        builder.g(radius3)
        builder.f(radius4)
        return builder.b()
    }

    /**
     * Color.rgb always sets alpha to 255. Components are expected in 0..255.
     */
    fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) {
        map.put(key, Color.rgb(r, g, b))
    }

    fun emitInteger(value: Int, flow: s2_2<Any?>, item: Any?) {
        flow.l(item, value)
    }

    fun emitBoolean(value: Boolean, flow: s2_2<Any?>, item: Any?) {
        flow.l(item, value)
    }

    /**
     * Consumes one element before returning. An exhausted iterator throws NoSuchElementException
     * instead.
     */
    fun newClassCastException(iterator: Iterator<Any?>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }

    fun getApiTypeLength(model: ApiMessageModel, name: String): Int {
        return (model as ApiMessageModel).apiType.length
    }

    /**
     * Only the first count arguments reach the format. A count above args.size pads with nulls,
     * which print as "null". Formatting uses the default locale.
     */
    fun formatAndReplace(args: Array<Any?>, count: Int, format: String, target: String, replacement: String): String {
        val sb = String.format(format, *Arrays.copyOf(args, count))
        return i_2.N(target, replacement, sb)
    }

    fun attachListener(player: c0_2, listener: PlayerEventSink) {
        listener.accept(d0_2(player))
    }

    /**
     * Int arithmetic, so large hash codes wrap around silently.
     */
    fun hashCombine(subject: BehaviorSubject<*>, seed: Int, factor: Int) = (subject.hashCode() + seed) * factor

    fun parseJsonElement(json: String) = JsonElementReader(json).read()

    fun validateJsonTokens(token1: Int, token2: Int, token3: Int, token4: Int, token5: Int) {
        b_2.a(token1)
        b_2.a(token2)
        b_2.a(token3)
        b_2.a(token4)
        b_2.a(token5)
    }

    fun validateNames(name1: String, name2: String, name3: String, name4: String, name5: String) {
        PdfName.E(name1)
        PdfName.E(name2)
        PdfName.E(name3)
        PdfName.E(name4)
        PdfName.E(name5)
    }

    fun toPdfName(name1: String, name2: String, name3: String): PdfName {
        PdfName.E(name1)
        PdfName.E(name2)
        return PdfName.E(name3)
    }

    fun toPdfNameFromFour(name1: String, name2: String, name3: String, name4: String): PdfName {
        PdfName.E(name1)
        PdfName.E(name2)
        PdfName.E(name3)
        return PdfName.E(name4)
    }

    fun addAdapterAttached(
        adapter: ConcatAdapter,
        innerAdapter: b1_2,
        output: ArrayList<Any>
    ) {
        output.add(adapter.e(innerAdapter))
    }
}
