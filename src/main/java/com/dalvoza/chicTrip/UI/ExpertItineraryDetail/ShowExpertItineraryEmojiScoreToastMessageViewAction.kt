/*
 * Creates an emoji score toast view, adds it to the fragment's header layout and places it above
 * the bottom options bar, lined up with the bar's emoji image. The view is kept in
 * fragment.toastView, which the onHidden callback uses to remove it and reset the field to null.
 * The toast then fades in to full alpha over its own animation duration, and a
 * ToastVisibilityRunnable built with 0 runs when that fade ends.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView.ExpertItineraryEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView.ExpertItineraryEmojiScoreToastMessageView.ToastVisibilityRunnable

/**
 * show emoji ToastMessageView
 */
class ShowExpertItineraryEmojiScoreToastMessageViewAction(
    private val fragment: ExpertItineraryDetailFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val context = fragment.requireContext()

        fragment.toastView = ExpertItineraryEmojiScoreToastMessageView(
            context = context,
            attrs = null
        )

        fragment
            .mBinding
            .headerLayout
            .addView(fragment.toastView)

        fragment
            .toastView
            ?.let { toastView ->
                if (toastView != null) {
                    // x takes the emoji image's start margin, or 0 when its layout params carry no
                    // margins.
                    toastView.x = fragment.mBinding.bottomOptionsBar.viewBinding.emojiImageView.layoutParams.run {
                        var startEmoji = 0f
                        if (this is ViewGroup.MarginLayoutParams) {
                            startEmoji = marginStart.toFloat()
                        }
                        startEmoji
                    }
                }

                val offset = fragment.requireContext().resources.getDimensionPixelSize(
                    R.dimen.margin_32dp
                )

                if (toastView != null) {
                    // y sits above the bar's top by twice the primary action's top margin plus the
                    // margin_32dp offset: bar y 1800, top margin 12 and offset 84 give 1800 − 24 −
                    // 84 = 1692.
                    toastView.y =
                        fragment.mBinding.bottomOptionsBar.y - 2 * fragment.mBinding.bottomOptionsBar.viewBinding.primaryAction.layoutParams.run {
                            var topMargin = 0
                            if (this is ViewGroup.MarginLayoutParams) {
                                topMargin = this.topMargin
                            }
                            topMargin
                        } - offset
                }

                // The null check stops a second hide from removing the view again once the field
                // is cleared.
                toastView.onHidden = {
                    if (fragment.toastView != null) {
                        fragment
                            .mBinding
                            .headerLayout
                            .removeView(fragment.toastView)

                        fragment.toastView = null
                    }
                }

                // fade the toast in
                toastView
                    .animate()
                    ?.alpha(1f)
                    ?.setDuration(toastView.animationDuration)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.withEndAction(ToastVisibilityRunnable(toastView, 0))
                    ?.start()
            }
    }
}
