package coil.size

import android.view.View

/**
 * Pairs a view with a flag; equality and hashing cover both.
 */
class e_2(
    @JvmField val a: View,
    @JvmField val b: Boolean
) : i_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is e_2 && a == other.a && b == other.b
    }

    /**
     * Both fields feed the hash, matching equals, which compares both.
     */
    override fun hashCode(): Int = 31 * a.hashCode() + b.hashCode()
}
