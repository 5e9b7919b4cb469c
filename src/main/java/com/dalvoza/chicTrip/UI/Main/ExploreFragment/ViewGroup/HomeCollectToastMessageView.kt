/*
 * Works as a fading hint bubble that starts fully transparent: show stores an action in
 * pendingAction and fades in, and hide fades out. Each animation ends by running a
 * ToastShowHideRunnable for this view. hideAfterDelay waits the configured display time from
 * resources and then calls hide.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.HomeCollectToastMessageViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeCollectToastMessageView : ConstraintLayout {
    private val binding: HomeCollectToastMessageViewBinding

    private val displayDuration: Long =
        context.resources.getInteger(R.integer.explore_toast_display_duration).toLong()
    private val animationDuration: Long =
        context.resources.getInteger(R.integer.explore_toast_animation_duration).toLong()
    internal var pendingAction: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val root: View = LayoutInflater.from(context)
            .inflate(R.layout.home_collect_toast_message_view, this, false)
        addView(root)

        binding = HomeCollectToastMessageViewBinding.bind(root)

        // Starts invisible so the first show call visibly fades it from 0 to 1.
        alpha = 0f
        // Measuring with no constraints makes measuredWidth and measuredHeight available before
        // the view is laid out.
        measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )

        id = View.generateViewId()
    }

    internal suspend fun hideAfterDelay() {
        // Only the wait runs on the IO dispatcher; hide runs back on the caller's context, so this
        // must be called from the main thread for the animation to start there.
        withContext(Dispatchers.IO) {
            delay(displayDuration)
        }
        hide()
    }

    internal fun setArrowImageMarginStart(marginStart: Int) {
        val params: ConstraintLayout.LayoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        // The value is in pixels; assigning layoutParams back below makes the image re-layout with
        // the new margin.
        params.leftMargin = marginStart
        binding.image.layoutParams = params
    }

    fun show(action: () -> Unit) {
        pendingAction = action
        animate()?.alpha(1f)?.setDuration(animationDuration)
            ?.setInterpolator(DecelerateInterpolator())
            ?.withEndAction(
                ToastShowHideRunnable(
                    this@HomeCollectToastMessageView,
                    0
                )
            )
            ?.start()
    }


    fun hide() {
        animate()?.alpha(0f)?.setDuration(animationDuration)?.setInterpolator(
            AccelerateInterpolator()
        )
            ?.withEndAction(
                ToastShowHideRunnable(
                    this@HomeCollectToastMessageView,
                    1
                )
            )
            ?.start()
    }
}
