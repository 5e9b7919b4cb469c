/*
 * Keeps a growable list of primitive longs in a backing array whose first size slots hold the
 * values. add, addAll and addIfAbsent grow the array before writing, and get, contains and
 * removeAt only look below size. Type 1 leaves the array unallocated, so elements must be assigned
 * before any write.
 */
package app.collections

import kotlin.math.max

class LongList {
    lateinit var elements: LongArray

    operator fun get(n: Int): Long {
        if (n >= 0 && n < size) {
            return elements[n]
        }
        throw IndexOutOfBoundsException("Invalid index " + n + ", size is " + size)
    }

    @JvmField
    var size = 0

    fun add(x: Long) {
        if (size == elements.size) {
            // Grows to at least one slot and doubles after that: from 0 slots the new capacity is
            // 1, and from 4 full slots it is 8.
            elements = elements.copyOf(max(size + 1, size * 2))
        }
        elements[size++] = x
    }

    fun addIfAbsent(n: Long) {
        if (!contains(n)) {
            if (size >= elements.size) {
                elements = elements.copyOf(max(size + 1, elements.size * 2))
            }
            elements[size] = n
            if (size >= this.size) {
                this.size = size + 1
            }
        }
    }

    fun addAll(list: LongArray?) {
        // A null argument throws here. The new capacity is the larger of double the capacity and
        // the needed length, so 4 full slots plus 10 values gives 14.
        val length = size + list!!.size
        if (length > elements.size) {
            elements = elements.copyOf(max(elements.size * 2, length))
        }
        System.arraycopy(list, 0, elements, size, list.size)
        size = length
    }

    operator fun contains(n: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == n) {
                return true
            }
        }
        return false
    }

    fun removeAt(n: Int) {
        // An index at or past size is ignored. Later values shift left by one, and the old last
        // slot keeps its stale value outside size.
        if (n < size) {
            val end = size - 1
            for (i in n until end) {
                elements[i] = elements[i + 1]
            }
            this.size--
        }
    }

    @JvmField
    var type: Int

    constructor(n: Int) {
        type = 2
        elements = LongArray(n)
    }

    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            // type 1 leaves the backing array unallocated
            1 -> {}
            2 -> elements = LongArray(32)
            else -> elements = LongArray(32)
        }
    }
}
