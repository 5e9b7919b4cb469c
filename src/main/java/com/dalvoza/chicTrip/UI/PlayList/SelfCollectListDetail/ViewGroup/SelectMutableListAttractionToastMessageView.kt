package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SelfCollectListToastMessageViewBinding

/**
 * Starts at alpha 0. ToastVisibilityRunnable with SHOW_VISIBILITY shows it and waits
 * showDelayMillis, then fadeOut hides it and fires onDismissed.
 */
class SelectMutableListAttractionToastMessageView : ConstraintLayout {

    val showDelayMillis = context.resources.getInteger(R.integer.message_view_stay_duration).toLong()

    val fadeDurationMillis = context.resources.getInteger(R.integer.reply_motion_duration_large).toLong()

    var onDismissed: (() -> Unit)? = null

    constructor(context: Context , attrs: AttributeSet?) : super(context , attrs) {
        // Inflate the view using the layout file
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.self_collect_list_toast_message_view , this , false)
        addView(inflatedView)

        // Fails fast when a required child view is missing from the layout
        SelfCollectListToastMessageViewBinding.bind(inflatedView)

        // Default alpha is 0.0f as it should remain hidden by default
        alpha = 0f

        // Measuring now gives the view a measured size before its first layout pass.
        measure(MeasureSpec.UNSPECIFIED , MeasureSpec.UNSPECIFIED)
        // Replaces any id from attrs with a unique generated one.
        id = generateViewId()
    }

    /*
     * Set the visibility of this Toast message to GONE and call the
     * OnDismissed callback as soon as the Toast message disappears.
     */
    fun fadeOut() {
        // The end action runs only when the fade finishes normally. If the animation is canceled,
        // the view is not set to GONE and onDismissed is not called.
        animate()
            ?.alpha(0f)
            ?.setDuration(fadeDurationMillis)
            // Use AccelerateInterpolator()
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction(ToastVisibilityRunnable(this, SelectMutableListAttractionToastMessageActionCode.REMOVE_GONE))
            ?.start()
    }
}

/**
 * Codes for ToastVisibilityRunnable. Any value other than SHOW_VISIBILITY hides the view.
 */
internal object SelectMutableListAttractionToastMessageActionCode {
    /** Show the Toast Message */
    const val SHOW_VISIBILITY = 0

    /** Make the Toast Message disappear */
    const val REMOVE_GONE = 1
}
