package app.util

import android.net.Uri
import androidx.compose.foundation.interaction.g_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.graphics.o_2
import androidx.compose.ui.layout.Measurable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlinx.coroutines.internal.f_2
import org.json.JSONArray
import errors.ErrorReporter2

object CommonUtils {
    /**
     * Int.hashCode() is the value itself and the arithmetic wraps silently on overflow; e.g. x =
     * 3, seed = 7, factor = 31 gives (3 + 7) * 31 = 310.
     */
    fun combineIntHash(x: Int, seed: Int, factor: Int) = (x.hashCode() + seed) * factor

    /**
     * Float.hashCode() comes from the float's bit pattern, so 0.0f and -0.0f give different
     * results.
     */
    fun combineFloatHash(x: Float, seed: Int, factor: Int) = (x.hashCode() + seed) * factor

    fun applyToDrawContext(drawContext: `CanvasDrawScope$drawContext$1`, size: Long) {
        drawContext.a().i()
        drawContext.j(size)
    }

    /**
     * The id goes to the composer before the flag and block; both calls use the same composer.
     */
    fun emitKeyedContent(id: Int, composer: ComposerImpl, flag: Int, block: Function2<ComposerImpl, Int, Unit>) {
        composer.b0(id)
        composer.b(flag, block)
    }

    fun sumFourInts(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

    /**
     * The list grows by one measured entry per call, while the returned sum ignores the
     * measurement entirely.
     */
    fun addMeasuredAndSum(measurable: Measurable, constraints: Long, list: ArrayList<Any?>, total: Int, delta: Int): Int {
        list.add(measurable.V(constraints))
        return total + delta
    }

    fun buildStringBuilder(part1: String, part2: String, part3: String): StringBuilder = StringBuilder(
        part1
    ).append(part2).append(part3)

    /**
     * Long.hashCode() folds the high 32 bits into the low ones; small non-negative values keep
     * their value, e.g. 5L hashes to 5.
     */
    fun combineLongHash(seed: Int, factor: Int, value: Long) = (value.hashCode() + seed) * factor

    /**
     * The list hash depends on element order and contents; an empty list hashes to 1.
     */
    fun combineListHash(seed: Int, factor: Int, list: List<*>) = (list.hashCode() + seed) * factor

    /**
     * On the JVM, true hashes to 1231 and false to 1237.
     */
    fun combineBooleanHash(seed: Int, factor: Int, value: Boolean) = (value.hashCode() + seed) * factor

    /**
     * Throws JSONException if index is out of range or the element is not an object.
     */
    fun getJsonStringAt(jsonArray: JSONArray, index: Int, array: String, jsonObjectService: JsonObjectService, key: String): String = jsonArray.getJSONObject(index).let { jsonObjectService.getString(it, key) }

    /**
     * The block runs before the flag is passed to the composer.
     */
    fun invokeAndEmitBoolean(j: Int, block: Function2<ComposerImpl, Int, Unit>, composer: ComposerImpl, flag: Boolean) {
        block.invoke(composer, j)
        composer.p(flag)
    }

    /**
     * A new instance is made on every call and passed to the composer before it is returned.
     */
    fun createAndRegisterInteractionSource(composer: ComposerImpl): g_2 {
        val source = g_2()
        composer.b0(source)
        return source
    }

    fun rememberCoroutineScopeCanceller(context: f_2, composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(context)
        composer.b0(canceller)
        return canceller
    }

    /**
     * These append helpers change the given builder and return its whole contents, not just the
     * appended part.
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
     * The value comes before middle: ("Index ", 5, 3, " of ", "") gives "Index 5 of 3".
     */
    fun throwFormattedError(prefix: String, value: Int, middle: Int, mid: String, suffix: String): Nothing {
        val message = StringBuilder(prefix).append(value).append(mid).append(middle).append(suffix).toString()
        ErrorReporter2.fail(message)
        // The return type is Nothing, so this throw runs whenever fail returns normally.
        throw NullPointerException()
    }

    /**
     * The text comes first: (7, "id=") gives "id=7".
     */
    fun concatIntString(value: Int, append: String): String = StringBuilder(append).append(value).toString()

    fun concatUriString(uri: Uri, append: String): String = StringBuilder(append).append(uri).toString()

    fun appendTwoStrings(sb: StringBuilder, str1: String, str2: String): String {
        sb.append(str1)
        sb.append(str2)
        return sb.toString()
    }

    fun concatStringIntChar(prefix: String, value: Int, suffix: Char): String = StringBuilder(prefix).append(value).append(suffix).toString()

    fun appendLongAndText(value: Long, text: String, sb: StringBuilder) {
        sb.append(o_2.i(value))
        sb.append(text)
    }

    fun concatStringLong(append: String, value: Long): String = StringBuilder(append).append(value).toString()

    fun concatThreeStrings(s: String, s1: String, s2: String): String = StringBuilder(s).append(s1).append(s2).toString()

    /**
     * A null value is written as "null".
     */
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
     * Only null passes; any other argument throws ClassCastException.
     */
    fun requireNull(`object`: Any?) {
        if (`object` != null) throw ClassCastException()
    }
}
