package pinchzoom

import android.graphics.Matrix
import android.graphics.RectF
import java.util.LinkedList

/**
 * Reuse pool of MatrixPool: kind 0 holds Matrix objects, kind 1 RectF objects. take() hands out a
 * pooled object reset to identity/empty, or a new one when the pool is empty; MatrixPool's
 * recycle functions put objects back (at most 16 each).
 */
class ObjectPool(private val kind: Int) {
    val queue = LinkedList<Any>()

    fun take(): Any? {
        val pooled = queue.poll()
        return when (kind) {
            0 -> (pooled as Matrix?)?.apply { reset() } ?: Matrix()
            else -> (pooled as RectF?)?.apply { setEmpty() } ?: RectF()
        }
    }
}
