package coil.size

import android.content.Context
import kotlin.math.max

/**
 * Resolves to a square size whose sides equal the display's longer edge.
 */
internal class c(@JvmField val a: Context) : g_2 {

    override suspend fun a(): f_2 {
        val displayMetrics = a.resources.displayMetrics
        // The longer edge is used for both sides, so a 1080x2400 display gives 2400x2400 in either
        // orientation.
        val dimension = a_2(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return f_2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is c && a == other.a
    }

    override fun hashCode(): Int = a.hashCode()
}
