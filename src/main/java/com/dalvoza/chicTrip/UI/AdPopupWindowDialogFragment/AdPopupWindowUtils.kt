/*
 * Stateless helpers for string and Uri assembly, small arithmetic, Glide request setup, Rx and
 * StateFlow factories, card corner shapes and location requests on a FusedLocationProviderClient.
 * The object holds no state, so no function depends on the order of calls. The top-level
 * extensions at the end forward to the object's members.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment

import android.graphics.Color
import android.location.Location
import android.net.Uri
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Arrays
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray

object AdPopupWindowUtils {

    @JvmStatic fun buildUri(base: String, path: String): Uri {
        val sb = StringBuilder()
        sb.append(base)
        sb.append(path)
        return Uri.parse(sb.toString())
    }

    fun requestCurrentLocation(
        client: FusedLocationProviderClient,
        priority: Int
    ): Task<Location> {
        // The token source is a local that is not kept, so nothing can cancel the request; the
        // task ends only by success or failure.
        val cancellationTokenSource = CancellationTokenSource()
        val cancellationToken = cancellationTokenSource.token
        return client.getCurrentLocation(priority, cancellationToken)
    }

    /**
     * Requests a fresh fix at [priority] (as requestCurrentLocation) and, right after, the cached
     * last location. Each success goes to its own callback, in whichever order the tasks finish;
     * either callback may receive null. [onFresh] gets every fresh result, and only a non-null one
     * counts as arrived.
     */
    fun requestFreshThenLastLocation(
        client: FusedLocationProviderClient,
        priority: Int,
        onFresh: (Location?) -> Unit,
        onLast: (Location?) -> Unit
    ) {
        // The cached location is applied only while the fresh one has not arrived.
        var freshApplied = false
        requestCurrentLocation(client, priority).addOnSuccessListener { location: Location? ->
            if (location != null) freshApplied = true
            onFresh(location)
        }
        // If the fresh result arrives first but is null, freshApplied stays false and the cached
        // location still reaches onLast. If the cached one arrives first, both callbacks fire.
        // Success listeners added without an executor run on the main thread, so the shared flag
        // is not touched concurrently.
        client.lastLocation.addOnSuccessListener { location: Location? ->
            if (!freshApplied) onLast(location)
        }
    }

    fun <T> applyDefaultOptions(requestManager: RequestBuilder<T>): RequestBuilder<T> =
        requestManager.apply(RequestOptions().centerCrop())


    fun <T> loadImage(url: String, requestManager: RequestBuilder<T>): RequestBuilder<T> {
        return requestManager.load(GlideUrl(url))
    }


    fun createEmptyStateFlow() =
        MutableStateFlow(ArrayList<Any>())

    fun <T> newListStateFlow(): MutableStateFlow<List<T>> =
        MutableStateFlow(ArrayList())

    /**
     * A StateFlow keeps only the latest value and skips one equal to the current, so two equal
     * lists in a row reach collectors once.
     */
    fun <T> createEventFlow(): MutableStateFlow<List<T>> =
        MutableStateFlow(ArrayList())

    fun createEmptyListSubject(name: String): BehaviorSubject<ArrayList<Any>> {
        return BehaviorSubject.createDefault<ArrayList<Any>>(ArrayList())
    }

    /**
     * Equality is checked after the hop to the main thread, and consecutive values equal by
     * equals() are dropped: 1, 1, 2 emits 1, 2.
     */
    fun <T : Any> observeOnMainDistinct(observable: Observable<T>): Observable<T>
        = observable
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()

    fun <T : Any> observeOnMainThread(observable: Observable<T>): Observable<T>
        = observable.observeOn(AndroidSchedulers.mainThread())

    /**
     * Keeps characters from beginIndex up to endDrop before the end: "abcdef" with beginIndex 1
     * and endDrop 2 gives "bcd". It throws when the range is inverted or out of bounds.
     */
    fun substringTrimmed(endDrop: Int, beginIndex: Int, s: String) = s.substring(beginIndex, s.length - endDrop)

    /**
     * Appends to the caller's builder and returns all of its contents, so text already in it stays
     * in front of the class name.
     */
    fun getKotlinClassName(factory: ReflectionFactory, clazz: Class<*>, sb: StringBuilder): String {
        sb.append(factory.getOrCreateKotlinClass(clazz).simpleName)
        return sb.toString()
    }

    /**
     * Linear rescale: value 5, start 2, factor 3 and offset 1 give (5 − 2) × 3 + 1 = 10.
     */
    fun mapValue(value: Float, start: Float, factor: Float, offset: Float) =
        (value - start) * factor + offset

    fun parseEmptyArray(array: JSONArray, name: String) = ArrayList<Any>()

    /**
     * The index counts back from the end: i = 1 is the last element, and i = 0 or an i above the
     * size throws IndexOutOfBoundsException.
     */
    fun getFromEnd(i: Int, list: ArrayList<*>) = list[list.size - i]

    fun setCardCornerRadii(view: MaterialCardView, radius1: Float, radius2: Float, radius3: Float, radius4: Float): ShapeAppearanceModel {
        // Built from the view's current model so its other settings carry over. The result is only
        // returned, and the view's shape changes only once the caller sets it.
        val builder = view.getShapeAppearanceModel().toBuilder()
        builder.setTopLeftCornerSize(radius1)
        builder.setTopRightCornerSize(radius2)
        builder.setBottomRightCornerSize(radius3)
        builder.setBottomLeftCornerSize(radius4)
        return builder.build()
    }

    fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) {
        // Color.rgb packs the components with full alpha, so (255, 0, 0) gives 0xFFFF0000.
        map.put(key, Color.rgb(r, g, b))
    }

    fun emitInteger(number: Int, numberShareFlow: MutableStateFlow<in Int>, onTerminalEvent: Any?) {
        numberShareFlow.value = number
    }

    fun emitBoolean(value: Boolean, flow: MutableStateFlow<in Boolean>, item: Any?) {
        flow.value = value
    }

    fun newClassCastException(iterator: Iterator<Any?>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }

    @JvmStatic
    fun getApiTypeLength(model: ApiMessageModel, name: String): Int {
        return (model as ApiMessageModel).apiType.length
    }

    fun formatAndReplace(args: Array<Any?>, count: Int, format: String, target: String, replacement: String): String {
        // copyOf pads with nulls when count exceeds the array's size and drops the rest when it is
        // smaller, so the format sees exactly count arguments. The replace runs on the formatted
        // text.
        val sb = String.format(format, *Arrays.copyOf(args, count))
        return sb.replace(target, replacement)
    }

    fun hashCombine(subject: BehaviorSubject<*>, seed: Int, factor: Int) = (subject.hashCode() + seed) * factor

    fun addAdapterAttached(
        adapter: ConcatAdapter,
        innerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        output: ArrayList<Any>
    ) {
        output.add(adapter.addAdapter(innerAdapter))
    }
}

/** Values hop to the main thread before the distinct check. */
fun <T : Any> Observable<T>.observeOnMainDistinct(): Observable<T> =
    AdPopupWindowUtils.observeOnMainDistinct(this)

/** The app's default image options (as applyDefaultOptions) for a request that sets no placeholder. */
fun <T> RequestBuilder<T>.applyDefaultOptionsWithoutPlaceholder(): RequestBuilder<T> =
    AdPopupWindowUtils.applyDefaultOptions(this)

/** A fresh location fix at the given priority, as requestCurrentLocation. */
fun FusedLocationProviderClient.requestCurrentLocation(priority: Int): Task<Location> =
    AdPopupWindowUtils.requestCurrentLocation(this, priority)
