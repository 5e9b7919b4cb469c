/*
 * Drives inertial scrolling after a fling as a long-running ValueAnimator. Each frame asks the
 * view to scroll by the current per-frame velocity, then multiplies both components by 0.9. It
 * cancels itself when scrollImageBy returns false or when the combined speed drops below 1.
 */
package pinchzoom

import android.animation.ValueAnimator
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PinchImageView

class FlingAnimator(private val view: PinchImageView, velocityX: Float, velocityY: Float):
    ValueAnimator(), ValueAnimator.AnimatorUpdateListener {
    private val velocity: FloatArray

    init {
        setFloatValues(0f, 1.0f)
        // The long duration is only a ceiling, because the update listener normally cancels the
        // animation well before it ends.
        duration = 1000000
        addUpdateListener(this)
        velocity = floatArrayOf(velocityX, velocityY)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val xSpeed: Float = velocity[0]
        val ySpeed: Float = velocity[1]
        if (view.scrollImageBy(xSpeed, ySpeed)) {
            velocity[0] *= 0.9f
            val newXSpeed: Float = velocity[0]
            velocity[1] *= 0.9f
            val newYSpeed: Float = velocity[1]

            // 速度衰减到足够小时停止惯性
            if (MatrixPool.hypot(newXSpeed, newYSpeed) < 1f) {
                animation.cancel()
            }
        } else {
            // 无法继续移动时停止惯性
            animation.cancel()
        }
    }
}
