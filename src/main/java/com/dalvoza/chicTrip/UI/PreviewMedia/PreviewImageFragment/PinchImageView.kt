/*
 * Makes an image pannable and zoomable by touch. A fit-center base matrix is rebuilt from the
 * drawable and view sizes at each use, and the gesture transform in currentMatrix is applied on
 * top of it, so onDraw always shows base then currentMatrix. onTouchEvent tracks the finger mode:
 * one finger pans through the edge-limited scrollImageBy, and two fingers rescale from the state
 * that saveScaleContext records. Lifting the last finger after a pinch runs scaleEnd, which
 * animates the transform back into range. Every event is then passed to the gesture detector, and
 * matrices and rects are borrowed from MatrixPool and handed back in the same method.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import pinchzoom.FlingAnimator
import pinchzoom.MatrixAnimator
import pinchzoom.MatrixPool
import pinchzoom.PinchGestureListener

/**
 * 可手勢縮放的圖片: 圖片先以 fit-center 放進控件 (computeBaseMatrix), 手勢的位移/縮放記在
 * currentMatrix 上。單指拖曳 (模式 1), 雙指縮放 (模式 2), 放開後慣性 (FlingAnimator) 與
 * 雙擊縮放 (MatrixAnimator) 由 PinchGestureListener 處理。
 */
class PinchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** 0 = 自由 (無手指), 1 = 單指拖曳, 2 = 雙指縮放 */
    var pinchMode = 0

    /** 手勢造成的變換, 疊在初始矩陣之上 */
    val currentMatrix = Matrix()

    /**
     * At most one of each animator is kept; cancelAllAnimators stops both and clears them, and
     * DOWN and MOVE are ignored while matrixAnimator is running.
     */
    var matrixAnimator: MatrixAnimator? = null
    var flingAnimator: FlingAnimator? = null

    @JvmField
    var onClickListener: OnClickListener? = null

    @JvmField
    var onLongClickListener: OnLongClickListener? = null

    /**
     * The detector sees each event after this view's own mode handling in onTouchEvent.
     */
    private val gestureDetector = GestureDetector(context, PinchGestureListener(this))

    /** 單指拖曳的上一個觸點 */
    private val lastMovePoint = PointF()

    /** 雙指縮放開始時的縮放中心 (currentMatrix 變換前的座標) 與 縮放值/雙指距離 */
    private val scaleCenter = PointF()
    /**
     * Multiplying scaleBase by the current finger distance gives the new scale; for example, scale
     * 2 at 200 px gives 0.01, so spreading the fingers to 300 px gives scale 3.
     */
    private var scaleBase = 0f

    init {
        // MATRIX makes ImageView honour the imageMatrix set in onDraw instead of applying its own
        // scaling.
        scaleType = ScaleType.MATRIX
    }

    // 點擊與長按由手勢偵測送出 (onTouchEvent 全部接手觸控)
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        onLongClickListener = l
    }

    /**
     * False before layout or without a drawable, and every method that measures or draws returns
     * early in that case.
     */
    fun isReady(): Boolean {
        val d = drawable ?: return false
        return d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0
    }

    fun cancelAllAnimators() {
        matrixAnimator?.cancel()
        matrixAnimator = null
        flingAnimator?.cancel()
        flingAnimator = null
    }

    /** 圖片以 fit-center 放進控件的初始矩陣 */
    fun computeBaseMatrix(matrix: Matrix?) {
        // For example, a 1000x500 drawable in a 500x500 view is scaled by 0.5 and shifted down 125
        // px, giving a 500x250 image centred vertically.
        if (matrix == null || !isReady()) return
        val src = MatrixPool.obtainRectF(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        val dst = MatrixPool.obtainRectF(width.toFloat(), height.toFloat())
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        MatrixPool.recycleRectF(dst)
        MatrixPool.recycleRectF(src)
    }

    /** 圖片目前在控件上的範圍 */
    private fun getImageBound(bound: RectF) {
        // If the pool yields no matrix, bound is left unchanged.
        val matrix = MatrixPool.obtainMatrix() ?: return
        computeBaseMatrix(matrix)
        matrix.postConcat(currentMatrix)
        bound.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        matrix.mapRect(bound)
        MatrixPool.recycleMatrix(matrix)
    }

    /**
     * 移動圖片, 不讓圖片邊緣離開控件 (比控件窄的方向不移動)。
     * @return 是否有移動
     */
    fun scrollImageBy(xDiff: Float, yDiff: Float): Boolean {
        if (!isReady()) return false
        val bound = MatrixPool.obtainRectF(0f, 0f)
        getImageBound(bound)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        var dx = xDiff
        var dy = yDiff
        // Each axis is handled alike: a move is limited so that the image edge stops at the view
        // edge, e.g. left -30 with dx +50 gives dx 30; an edge already inside the view gets no
        // move.
        if (bound.right - bound.left < viewWidth) {
            dx = 0f
        } else if (bound.left + dx > 0) {
            dx = if (bound.left < 0) -bound.left else 0f
        } else if (bound.right + dx < viewWidth) {
            dx = if (bound.right > viewWidth) viewWidth - bound.right else 0f
        }
        if (bound.bottom - bound.top < viewHeight) {
            dy = 0f
        } else if (bound.top + dy > 0) {
            dy = if (bound.top < 0) -bound.top else 0f
        } else if (bound.bottom + dy < viewHeight) {
            dy = if (bound.bottom > viewHeight) viewHeight - bound.bottom else 0f
        }
        MatrixPool.recycleRectF(bound)
        currentMatrix.postTranslate(dx, dy)
        invalidate()
        return dx != 0f || dy != 0f
    }

    /**
     * imageMatrix is rebuilt on every draw, so a size change only moves the base and keeps the
     * gesture transform.
     */
    override fun onDraw(canvas: Canvas) {
        if (isReady()) {
            val matrix = MatrixPool.obtainMatrix()
            if (matrix != null) {
                computeBaseMatrix(matrix)
                matrix.postConcat(currentMatrix)
                imageMatrix = matrix
                MatrixPool.recycleMatrix(matrix)
            }
        }
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Only a pinch is corrected on release; a drag leaves the image where it is.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pinchMode == 2) scaleEnd()
                pinchMode = 0
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // 還剩兩指以上時以剩下的兩指繼續縮放
                if (pinchMode == 2 && event.pointerCount > 2) {
                    // These indexes skip the lifted pointer: up 0 keeps 1 and 2, up 1 keeps 0 and
                    // 2, and up 2 or more keeps 0 and 1. Saving a fresh context stops the scale
                    // from jumping.
                    val up = event.actionIndex
                    val first = if (up == 0) 1 else 0
                    val second = if (up <= 1) 2 else 1
                    saveScaleContext(event.getX(first), event.getY(first), event.getX(second), event.getY(second))
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // A finger landing while the correction animation runs does not take over the
                // image.
                if (matrixAnimator?.isRunning != true) {
                    cancelAllAnimators()
                    pinchMode = 1
                    lastMovePoint.set(event.x, event.y)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelAllAnimators()
                pinchMode = 2
                // Only pointers 0 and 1 drive the pinch.
                saveScaleContext(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
            }
            MotionEvent.ACTION_MOVE -> {
                if (matrixAnimator?.isRunning != true) {
                    if (pinchMode == 1) {
                        scrollImageBy(event.x - lastMovePoint.x, event.y - lastMovePoint.y)
                        lastMovePoint.set(event.x, event.y)
                    } else if (pinchMode == 2 && event.pointerCount > 1) {
                        val distance = MatrixPool.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                        val centerX = (event.getX(0) + event.getX(1)) / 2
                        val centerY = (event.getY(0) + event.getY(1)) / 2
                        val scale = scaleBase * distance
                        // currentMatrix is rebuilt from scratch: it is scaled around the saved
                        // content point, then shifted so that point sits under the current finger
                        // midpoint, so the picture follows both fingers.
                        currentMatrix.reset()
                        currentMatrix.postScale(scale, scale, scaleCenter.x, scaleCenter.y)
                        currentMatrix.postTranslate(centerX - scaleCenter.x, centerY - scaleCenter.y)
                        invalidate()
                    }
                }
            }
        }
        // Returning true consumes every event, so clicks reach the listeners only through the
        // detector.
        gestureDetector.onTouchEvent(event)
        return true
    }

    /** 記下雙指縮放的起點: 目前縮放值/雙指距離, 與雙指中點還原到 currentMatrix 之前的位置 */
    private fun saveScaleContext(x1: Float, y1: Float, x2: Float, y2: Float) {
        val distance = MatrixPool.hypot(x1 - x2, y1 - y2)
        // A zero distance would divide by zero, so the previous context is kept.
        if (distance == 0f) return
        scaleBase = MatrixPool.getScale(currentMatrix)[0] / distance
        val inverse = MatrixPool.obtainMatrix() ?: return
        // Inverting maps the screen midpoint back to coordinates before currentMatrix, which is
        // the point the move step scales around.
        currentMatrix.invert(inverse)
        val point = floatArrayOf((x1 + x2) / 2, (y1 + y2) / 2)
        inverse.mapPoints(point)
        scaleCenter.set(point[0], point[1])
        MatrixPool.recycleMatrix(inverse)
    }

    /** 縮放結束: 縮放限制在初始比例到 4 倍之間, 圖片邊緣貼回控件, 以動畫修正 */
    private fun scaleEnd() {
        if (!isReady()) return
        val base = MatrixPool.obtainMatrix() ?: return
        computeBaseMatrix(base)
        val originScale = MatrixPool.getScale(base)[0]
        val curScale = MatrixPool.getScale(currentMatrix)[0] * originScale
        val targetMatrix = MatrixPool.copyMatrix(currentMatrix) ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // curScale is the total scale from drawable to view. With originScale 0.5 and a gesture
        // scale of 10, curScale is 5 and is cut to 4, applied as a factor of 0.8 around the view
        // centre.
        val targetScale = curScale.coerceIn(originScale, maxOf(originScale, 4f))
        if (targetScale != curScale) {
            val scale = targetScale / curScale
            targetMatrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2)
        }
        val whole = MatrixPool.copyMatrix(base) ?: return
        whole.postConcat(targetMatrix)
        val bound = MatrixPool.obtainRectF(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        whole.mapRect(bound)
        // A side narrower than the view is centred; otherwise a gap at either edge is closed. For
        // example, in a 1000 px view, an image spanning 100 to 700 gets reviseX 100.
        val reviseX = when {
            bound.right - bound.left < viewWidth -> viewWidth / 2 - (bound.right + bound.left) / 2
            bound.left > 0 -> -bound.left
            bound.right < viewWidth -> viewWidth - bound.right
            else -> 0f
        }
        val reviseY = when {
            bound.bottom - bound.top < viewHeight -> viewHeight / 2 - (bound.bottom + bound.top) / 2
            bound.top > 0 -> -bound.top
            bound.bottom < viewHeight -> viewHeight - bound.bottom
            else -> 0f
        }
        targetMatrix.postTranslate(reviseX, reviseY)
        cancelAllAnimators()
        // The animator runs from the current transform to the corrected one.
        val animator = MatrixAnimator(this, currentMatrix, targetMatrix)
        matrixAnimator = animator
        animator.start()
        MatrixPool.recycleRectF(bound)
        MatrixPool.recycleMatrix(whole)
        MatrixPool.recycleMatrix(targetMatrix)
        MatrixPool.recycleMatrix(base)
    }
}
