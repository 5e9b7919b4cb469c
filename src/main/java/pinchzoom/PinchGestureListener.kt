/*
 * Maps GestureDetector callbacks onto PinchImageView behaviour. A fling starts a FlingAnimator,
 * long press and single tap forward to the view's listeners, and double tap animates a zoom
 * toggle. Before starting a new animator, the view's animators are cancelled and the new one is
 * stored on the view. Double tap borrows matrices and a RectF from MatrixPool and returns them
 * after the MatrixAnimator has copied its values.
 */
package pinchzoom

import android.view.GestureDetector
import android.view.MotionEvent
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PinchImageView

class PinchGestureListener(private val view: PinchImageView) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent,

        velocityX: Float, velocityY: Float
    ): Boolean { // 只在模式 0 且没有缩放动画时产生惯性
        if (view.pinchMode == 0 &&
            view.matrixAnimator?.isRunning != true
            && view.isReady()
        ) { // 产生惯性
            // 速度按每秒60帧换算为每帧的位移
            view.cancelAllAnimators()
            // The detector reports pixels per second, so dividing by 60 gives a per-frame step:
            // 1200 px/s starts at 20 px per frame before decay.
            val flingAnimator = FlingAnimator(
                view,
                velocityX / 60,
                velocityY / 60
            )
            view.flingAnimator = flingAnimator
            flingAnimator.start()

        }
        // The fling is reported as consumed even when no inertia starts.
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        if (view.onLongClickListener != null) {
            view.onLongClickListener!!.onLongClick(view)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean { // 只在模式 1 下触发缩放操作
        if (view.pinchMode != 1) {
            return true
        }

        // 正在执行动画
        if (view.matrixAnimator?.isRunning == true) {
            return true
        }

        // 手势点
        val touchX = e.x

        val touchY = e.y

        if (view.isReady()) {
            // 初始矩阵，用于计算图片的初始缩放比例
            val matrix = MatrixPool.obtainMatrix()

            view.computeBaseMatrix(matrix)

            val originScale: Float = MatrixPool.getScale(matrix)[0]

            // 图片当前的实际缩放比例
            val curScale: Float = MatrixPool.getScale(view.currentMatrix)[0] * originScale

            val viewWidth = view.width.toFloat()

            val viewHeight = view.height.toFloat()

            // 未达到最大比例(4倍)则放大到最大比例，否则还原到初始比例
            var targetScale = if (curScale < 4f) 4f else originScale

            // When originScale already exceeds 4, the clamps end with targetScale equal to
            // originScale: for example, origin 5 with curScale 4.5 first picks 4, then is raised
            // to 5.
            if (targetScale > 4f) {
                targetScale = 4f
            }
            if (targetScale < originScale) {
                targetScale = originScale
            }

            // The factor is relative to the current scale, so curScale 2 with target 4 gives scale
            // 2, applied around the touch point.
            val scale = targetScale / curScale

            val targetMatrix = MatrixPool.copyMatrix(view.currentMatrix)

            // 以点击位置为中心缩放
            targetMatrix?.postScale(scale, scale, touchX, touchY)

            // 把点击位置移动到控件中心
            val dx = viewWidth / 2 - touchX

            val dy = viewHeight / 2 - touchY


            targetMatrix?.postTranslate(dx, dy)

            // The base matrix followed by targetMatrix gives the full drawable-to-view mapping,
            // which is used only to predict where the image will land.
            val copyMatrix = MatrixPool.copyMatrix(matrix)


            copyMatrix?.postConcat(targetMatrix)


            // 以动画的方式展示双击缩放
            val daImage =
                MatrixPool.obtainRectF(view.drawable.intrinsicWidth.toFloat(), view.drawable.intrinsicHeight.toFloat())

            // Maps the drawable's intrinsic bounds into view coordinates under the predicted
            // mapping.
            copyMatrix?.mapRect(daImage)


            var reviseX = 0f

            // 图片宽度小于控件宽带
            if (daImage.right - daImage.left < viewWidth) {
                // A narrower image is centred. A wider one moves only enough to close a gap at one
                // edge; with left at 30 the shift is -30.
                reviseX = (viewWidth / 2 -

                        ((daImage.right +

                                daImage.left) / 2))
            } else if (daImage.left > 0) {
                reviseX = -daImage.left
            } else if (daImage.right < viewWidth) {
                reviseX = viewWidth - daImage.right
            }

            var reviseY = 0f

            // 图片高度小于控件高度
            if (daImage.bottom - daImage.top < viewHeight) {
                // The vertical axis follows the same rule as the horizontal one.
                reviseY = (viewHeight / 2 -

                        ((daImage.bottom +

                                daImage.top) / 2))
            } else if (daImage.top > 0) {
                reviseY = -daImage.top
            } else if (daImage.bottom < viewHeight) {
                reviseY = viewHeight - daImage.bottom
            }


            targetMatrix?.postTranslate(reviseX, reviseY)


            view.cancelAllAnimators()

            // The correction is applied to targetMatrix, not to the base-composed copy, because
            // the animator drives currentMatrix.
            val matrixAnimator = MatrixAnimator(view, view.currentMatrix, targetMatrix!!)

            view.matrixAnimator = matrixAnimator

            matrixAnimator.start()

            MatrixPool.recycleRectF(daImage) // 回收 RectF

            MatrixPool.recycleMatrix(copyMatrix!!) // 回收matrix

            MatrixPool.recycleMatrix(targetMatrix) // 回收 matrix


            MatrixPool.recycleMatrix(matrix!!) // 回收 matrix

        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (view.onClickListener != null) {
            view.onClickListener!!.onClick(view)
        }
        return true
    }


}
