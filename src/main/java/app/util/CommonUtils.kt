/*
 * Holds small shared helpers for combining hash codes and building strings. Each hash helper
 * computes (hashCode + seed) * factor with wrapping Int arithmetic. The append helpers write into
 * a builder the caller owns and return its whole text, while the concat helpers start a fresh
 * builder.
 */
package app.util

import android.net.Uri
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

// String and hash helpers the app shares (R8 merged them here). The Compose and coroutine helpers R8
// merged into this class stay with their libraries.
object CommonUtils {
    /**
     * Int.hashCode is the value itself, so combineIntHash(5, 3, 31) gives (5 + 3) * 31 = 248, and
     * large products wrap past Int.MAX_VALUE without error.
     */
    @JvmStatic fun combineIntHash(x: Int, seed: Int, factor: Int) = (x.hashCode() + seed) * factor

    fun combineFloatHash(x: Float, seed: Int, factor: Int) = (x.hashCode() + seed) * factor

    fun sumFourInts(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

    fun buildStringBuilder(part1: String, part2: String, part3: String): StringBuilder = StringBuilder(
        part1
    ).append(part2).append(part3)

    /**
     * Long.hashCode xors the high 32 bits into the low ones, so a non-negative value below 2^31
     * hashes to itself.
     */
    fun combineLongHash(seed: Int, factor: Int, value: Long) = (value.hashCode() + seed) * factor

    fun combineListHash(seed: Int, factor: Int, list: List<*>) = (list.hashCode() + seed) * factor

    /**
     * A Boolean hashes to 1231 for true and 1237 for false, so combineBooleanHash(0, 1, true) is
     * 1231.
     */
    @JvmStatic fun combineBooleanHash(seed: Int, factor: Int, value: Boolean) = (value.hashCode() + seed) * factor

    /**
     * Throws JSONException when the index is out of range or the element there is not an object.
     */
    fun getJsonStringAt(jsonArray: JSONArray, index: Int, array: String, jsonObjectService: JsonObjectService, key: String): String = jsonArray.getJSONObject(index).let { jsonObjectService.getString(it, key) }

    /**
     * The returned string is everything in sb, not just the two new parts, so reusing one builder
     * repeats earlier text.
     */
    fun appendIntAndString(value: Int, append: String, sb: StringBuilder): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    fun appendLongAndString(value: Long, append: String, sb: StringBuilder): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    /**
     * The string goes first despite the parameter order: concatIntString(7, "n=") returns "n=7".
     */
    fun concatIntString(value: Int, append: String): String = StringBuilder(append).append(value).toString()

    fun concatUriString(uri: Uri, append: String): String = StringBuilder(append).append(uri).toString()

    fun appendTwoStrings(sb: StringBuilder, str1: String, str2: String): String {
        sb.append(str1)
        sb.append(str2)
        return sb.toString()
    }

    fun concatStringIntChar(prefix: String, value: Int, suffix: Char): String = StringBuilder(prefix).append(value).append(suffix).toString()

    fun concatStringLong(append: String, value: Long): String = StringBuilder(append).append(value).toString()

    fun concatThreeStrings(s: String, s1: String, s2: String): String = StringBuilder(s).append(s1).append(s2).toString()

    fun appendObjectAndString(sb: StringBuilder, value: Any?, append: String): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    fun appendIntAndChar(sb: StringBuilder, value: Int, append: Char): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    fun appendFloatAndChar(sb: StringBuilder, value: Float, append: Char): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    fun appendBooleanAndString(sb: StringBuilder, value: Boolean, append: String): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    fun appendBooleanAndChar(sb: StringBuilder, value: Boolean, append: Char): String {
        sb.append(value)
        sb.append(append)
        return sb.toString()
    }

    /**
     * Passes silently for null and throws ClassCastException for any non-null value.
     */
    fun requireNull(`object`: Any?) {
        if (`object` != null) throw ClassCastException()
    }
}
