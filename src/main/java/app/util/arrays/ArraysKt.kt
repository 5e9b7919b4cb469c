/*
 * Shared empty arrays, an argument-error helper, and binary searches over the first size elements
 * of ascending Int or Long arrays. A search returns the matching index, or -(insertion point) - 1
 * when the key is absent. With duplicate keys it returns one of the matching indexes.
 */
package app.util.arrays

@JvmField
internal val EMPTY_INTS = IntArray(0)

@JvmField
internal val EMPTY_LONGS = LongArray(0)

@JvmField
internal val EMPTY_OBJECTS = emptyArray<Any?>()

internal fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

internal fun binarySearchInt(
    size: Int,
    key: Int,
    array: IntArray
): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if low + high
        // overflows Int.
        val middle = (low + high) ushr 1
        val middleVal = array[middle]
        if (middleVal < key) {
            low = middle + 1
        } else if (middleVal > key) {
            high = middle - 1
        } else {
            return middle
        }
    }
    // For example, searching 5 in [1, 3, 7] ends with low at 2 and returns -3. With size 0 the
    // result is -1.
    return -low - 1
}

internal fun binarySearchLong(
    size: Int,
    key: Long,
    array: LongArray
): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val middle = (low + high) ushr 1
        val middleVal = array[middle]
        if (middleVal < key) {
            low = middle + 1
        } else if (middleVal > key) {
            high = middle - 1
        } else {
            return middle
        }
    }
    // Uses the same encoding as binarySearchInt.
    return -low - 1
}
