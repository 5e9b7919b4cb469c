/*
 * Animates a PinchImageView's currentMatrix from a start matrix to an end matrix over 200 ms. The
 * nine values of both matrices are copied at construction. On each frame, the start entry, the end
 * entry and the animated fraction are combined through AdPopupWindowUtils.mapValue. The result is
 * written into the view's currentMatrix and the view is invalidated.
 */
package pinchzoom

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PinchImageView

class MatrixAnimator(

    private val view: PinchImageView,

    start: Matrix,

    end: Matrix
) :
    ValueAnimator(), ValueAnimator.AnimatorUpdateListener {

    /** 开始动画时的值  */
    private val startValues = FloatArray(9)

    /** 结束动画时的值  */
    private val endValues = FloatArray(9)

    /** 当前的值  */
    private val currentValues = FloatArray(9)

    init {

        setFloatValues(0f, 1f)

        duration = 200L

        addUpdateListener(this)

        // Copying the values here lets callers recycle the matrices they passed as soon as start()
        // returns, which PinchGestureListener does.
        start.getValues(startValues)

        end.getValues(endValues)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {

        val value =
            animation.animatedValue
            as Float

        for (i in currentValues.indices) {

            currentValues[i] =
                AdPopupWindowUtils.mapValue(
                    endValues[i],

                    startValues[i],

                    value,

                    startValues[i]
                )
        }

        view.currentMatrix.setValues(currentValues)

        view.invalidate()

    }
}
