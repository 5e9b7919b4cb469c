package coil.size

/**
 * Always resolves to the size it was created with.
 */
internal class d_2(@JvmField val a: f_2) : g_2 {
    override suspend fun a(): f_2 = a

    /**
     * Equality and hashing follow the wrapped size, so instances wrapping equal sizes compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is d_2 && a == other.a
    }

    override fun hashCode(): Int = a.hashCode()
}
