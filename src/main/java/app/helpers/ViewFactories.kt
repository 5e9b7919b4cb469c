/*
 * Collects stateless helpers that other code calls instead of repeating the same Android, Parcel,
 * RxJava, StringBuilder, map and Firebase encoder steps. No function keeps state between calls.
 * Each works only on the arguments it receives, and changes the builder, parcel, list or map it is
 * given where there is one. Several helpers return what the caller needs for its next step, such
 * as the next loop index or an iterator over the elements still to be written.
 */
package app.helpers

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Hashtable

object ViewFactories {
    fun inflaterFor(parent: ViewGroup, tag: String): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    /**
     * Reads one element from the parcel's current position, appends it to the list and returns the
     * advanced index for the caller's loop; with index 3 and step 1 the result is 4.
     */
    fun <T> addFromParcel(
        creator: Parcelable.Creator<T>,
        parcel: Parcel,
        list: ArrayList<T>,
        index: Int,
        step: Int,
    ): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    fun inflateLayout(
        parent: ViewGroup,
        tag: String,
        resId: Int,
        root: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        // Root only supplies layout params unless attachToParent is true; in that case the
        // inflated view is added to root, and inflate returns root instead of the new view.
        return inflater.inflate(resId, root, attachToParent)
    }

    fun concatFour(a: String, b: String, c: String, d: String): String {
        return StringBuilder(a).append(b).append(c).append(d).toString()
    }

    fun scaleAndSum(a: Int, b: Int, c: Int, d: Int): Int {
        return a * b + c + d
    }

    /**
     * The element count is written first so the reading side knows how many elements follow; the
     * caller must then write each element from the returned iterator.
     */
    fun writeSizeAndIterate(list: List<*>, dest: Parcel): Iterator<Any> {
        dest.writeInt(list.size)
        return list.iterator() as Iterator<Any>
    }

    fun appendStringAndInt(v: Int, start: String, sb: StringBuilder): String {
        sb.append(start)
        sb.append(v)
        return sb.toString()
    }

    fun buildString(
        a: Int,
        prefix: String,
        suffix: String,
     ): StringBuilder {
        val sb = StringBuilder(prefix).append(a)
        sb.append(suffix)
        return sb
    }

    fun buildLabeled(
        value: String,
        num: Int,
        a: String,
        b: String,
        c: String,
    ): StringBuilder {
        val sb = StringBuilder(value)
        sb.append(a)
        sb.append(b)
        sb.append(num)
        sb.append(c)
        return sb
    }

    fun appendParts(
        sb: StringBuilder,
        a: BehaviorSubject<*>,
        b: String,
        c: Observable<*>,
        d: String,
    ) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun hashCombine(hashable: Observable<*>, base: Int, factor: Int): Int {
        // Int arithmetic wraps on overflow; with hash 10, base 7 and factor 31 the result is (10 +
        // 7) * 31 = 527.
        return (hashable.hashCode() + base) * factor
    }

    fun appendHex(dest: Int, sb: StringBuilder): String {
        // Negative values print in their unsigned two's-complement form, so 255 appends ff and -1
        // appends ffffffff.
        sb.append(java.lang.Integer.toHexString(dest))
        return sb.toString()
    }

    fun createIntSubject(value: Int, varName: String): BehaviorSubject<Int> {
        return BehaviorSubject.createDefault(value)
    }

    fun hideSubject(subject: BehaviorSubject<*>, varName: String, propertyName: String): Observable<*> {
        return subject.hide()
    }

    fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val protoTag = AtProtobuf.builder().tag(tag).build()
        return builder.withProperty(protoTag).build()
    }

    fun concatTwo(prefix: String, value: String): StringBuilder {
        return StringBuilder().append(prefix).append(value)
    }

    fun putPairAtKey(value: Int, key: Int?, first: String, second: String, map: HashMap<Int?, String>): Int? {
        // If key equals value, the second put replaces first under that key, and the map ends up
        // with one entry.
        map[key] = first
        val boxed: Int? = value
        map[boxed] = second
        return boxed
    }

    fun putTwoEntries(value: Int, existingValue: Int?, existingKey: String, key: String, map: HashMap<String?, Int?>) {
        map.put(existingKey, existingValue)
        map.put(key, value)
    }

    fun putIntPair(dest: Int, map: HashMap<String?, Int?>, existingKey: String, value: Int, key: String) {
        map.put(existingKey, dest)
        map.put(key, value)
    }

    fun putIntPairTable(dest: Int, map: Hashtable<String, Int>, existingKey: String, value: Int, key: String) {
        map.put(existingKey, dest)
        map.put(key, value)
    }
}
