/*
 * Reuses Matrix and RectF instances through two ObjectPool instances, so gesture code can borrow
 * temporaries instead of allocating them. Callers take an object, use it and hand it back through
 * the matching recycle method. Objects are queued only while the queue holds fewer than 16, and
 * extra ones are dropped. It also reads scale from a matrix and computes a hypotenuse.
 */
package pinchzoom

import android.graphics.Matrix
import android.graphics.RectF
import java.util.LinkedList
import kotlin.math.sqrt

object MatrixPool {
    // Matrix 对象池
    private val matrixPool = ObjectPool(0)

    // RectF 对象池
    private val rectFPool = ObjectPool(1)

    fun recycleMatrix(matrix: Matrix) {
        val queue = matrixPool.queue as LinkedList<Matrix>
        if (queue.size < 16) {
            //避免内存溢出 复用
            queue.offer(matrix)
        }
    }

    fun obtainMatrix(): Matrix? {
        return matrixPool.take() as Matrix?
    }

    fun copyMatrix(matrix: Matrix?): Matrix?{
        // The taken matrix is not reset here, so when matrix is null it is returned holding
        // whatever values it last had.
        val copy = matrixPool.take() as Matrix?
        if (matrix != null && copy != null) {
            copy.set(matrix)
        }
        return copy
    }

    fun recycleRectF(rectF: RectF) {
        val queue = rectFPool.queue as LinkedList<RectF>
        if (queue.size < 16) {
            //避免内存溢出 复用
            queue.offer(rectF)
        }
    }

    fun obtainRectF(width: Float,height : Float): RectF {
        val daImage = rectFPool.take()!! as RectF
        daImage.set(0f,0f, width, height  )
        return daImage
    }

    /**
     * 取出矩阵的缩放值
     * @return Array<Float> index0 x轴方向缩放，index1 y轴方向缩放
     * x轴方向缩放和y轴方向缩放一般一致
     */
    fun getScale(matrix: Matrix?): FloatArray {
        if (null != matrix) {
            val values = FloatArray(9)
            matrix.getValues(values)
            // Entries 0 and 4 are the MSCALE_X and MSCALE_Y slots of an Android Matrix, which
            // equal the pure scale only without rotation or skew.
            return floatArrayOf(values[0], values[4])
        }
        // A null matrix yields zero for both scales.
        return floatArrayOf(0f, 0f)
    }

    /**
     * 两个边的平方和的平方根
     */
    fun hypot(x: Float, y: Float): Float {
        return sqrt(y * y + x * x)
    }
    
}
