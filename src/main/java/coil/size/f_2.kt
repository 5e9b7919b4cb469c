package coil.size

/**
 * A width and height pair.
 */
class f_2(
    @JvmField val a: a.a_2,
    @JvmField val b: a.a_2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Width and height are compared in order, so 100x200 and 200x100 are unequal.
        if (other !is f_2) return false
        if (a != other.a) return false
        if (b != other.b) return false
        return true
    }

    override fun hashCode(): Int = 31 * a.hashCode() + b.hashCode()

    override fun toString(): String = "Size(width=$a, height=$b)"

    companion object {
        // Shared instance using b_2.d for both sides.
        @JvmField
        val c = f_2(b_2.d, b_2.d)
    }
}
