/*
 * A toast-style view that starts fully transparent and whose visibility steps run through
 * ToastVisibilityRunnable. Action 0 makes it VISIBLE, waits the resource delay in the view tree's
 * lifecycle scope, then calls fadeOut. fadeOut animates alpha to zero and then runs the runnable
 * with action 1. That step sets GONE and fires onHidden once before clearing it. The show branch
 * changes visibility only, so alpha must be raised elsewhere for the view to appear.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ExpertItineraryEmojiScoreToastMessageViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 表情評分提示訊息畫面
 */
class ExpertItineraryEmojiScoreToastMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Element
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private val binding = ExpertItineraryEmojiScoreToastMessageViewBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.expert_itinerary_emoji_score_toast_message_view, this, false)
            .also { addView(it) }
    )
    /**
     * Pause in milliseconds between showing and fading out, read from an integer resource and
     * widened to Long for coroutine delay.
     */
    private val delay = resources.getInteger(R.integer.ANIMATION_DURATION_DELAY).toLong()
    /**
     * Fade-out length in milliseconds, visible within the module.
     */
    internal val animationDuration = resources.getInteger(R.integer.ANIMATION_DURATION_1).toLong()
    /**
     * One-shot callback: it is cleared right after it runs, so it must be set again before each
     * hide.
     */
    var onHidden: (() -> Unit)? = null

    init {
        // 初始化
        alpha = 0f
        // Measures the content with no size limits so measuredWidth and measuredHeight hold values
        // before any layout pass.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // Gives each instance a unique id at construction.
        id = View.generateViewId()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Runnable
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    internal class ToastVisibilityRunnable(
        private val view: ExpertItineraryEmojiScoreToastMessageView,
        private val action: Int
    ) : Runnable {
        /**
         * Any action other than 0 takes the hide branch.
         */
        override fun run() {
            // 0: 顯示, 其他: 隱藏
            when (action) {
                0 -> {
                    view.visibility = View.VISIBLE

                    // 停留一段時間後隱藏
                    view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        // If no lifecycle owner is found in the view tree, nothing is launched and
                        // the view stays visible. If the lifecycle is destroyed during the wait,
                        // the coroutine is cancelled and fadeOut never runs.
                        withContext(Dispatchers.IO) {
                            delay(view.delay)
                        }
                        // Runs after withContext returns, back on the lifecycle scope's
                        // main-thread dispatcher, where touching the view is allowed.
                        view.fadeOut()
                    }
                }
                else -> {
                    view.visibility = View.GONE
                    view.onHidden?.invoke()
                    // Clearing after invoking keeps a later fade-out from firing the same callback
                    // again.
                    view.onHidden = null
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Animation
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 提示淡出
     */
    fun fadeOut() {
        // The end action runs only if the animation finishes normally, so a cancelled fade leaves
        // the view VISIBLE and onHidden uncalled.
        animate()
            ?.alpha(0f)
            ?.setDuration(animationDuration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction(ToastVisibilityRunnable(this, 1))
            ?.start()
    }
}
