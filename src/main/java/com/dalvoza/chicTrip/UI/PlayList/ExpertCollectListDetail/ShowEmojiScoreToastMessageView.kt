/*
 * Creates the emoji score toast, adds it to the fragment's root constraint layout, positions it
 * with a ConstraintSet and fades it in. The view is stored on the fragment so that
 * ShowEmojiScoreToastDismissAction, set as its onHidden callback, can later remove it and clear
 * that field.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListEmojiScoreToastMessageView.ExpertCollectListEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListEmojiScoreToastMessageView.ToastRunnable

fun showEmojiScoreToastMessageView(fragment: ExpertCollectListDetailFragment) {
    fragment.emojiScoreToastView = ExpertCollectListEmojiScoreToastMessageView(fragment.requireContext(), null)
    fragment.mBinding.constraintLayout.addView(fragment.emojiScoreToastView)

    val dpBottomMargin = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.padding_10)

    fragment.emojiScoreToastView?.let { toastView ->
        // Place the toast just above the collect button
        val constraintSet = ConstraintSet()
        constraintSet.clone(fragment.mBinding.constraintLayout)

        // Bottom offset is the bar height minus the collect button's top margin (0 if its params
        // have no margins) minus padding_10. For example, a 200px bar, 30px margin and 20px
        // padding give 150px. Before layout, the bar's height is 0.
        constraintSet.connect(
            toastView.id,
            ConstraintSet.BOTTOM,
            fragment.mBinding.constraintLayout.id,
            ConstraintSet.BOTTOM,
            fragment.mBinding.bottomOptionsBar.height - ((
                    fragment.mBinding.bottomOptionsBar.viewBinding.collectButton.layoutParams as? ViewGroup.MarginLayoutParams
                )?.topMargin ?: 0) - dpBottomMargin
        )
        constraintSet.connect(
            toastView.id,
            ConstraintSet.START,
            fragment.mBinding.constraintLayout.id,
            ConstraintSet.START,
            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.padding_40)
        )
        constraintSet.applyTo(fragment.mBinding.constraintLayout)
    }

    fragment.emojiScoreToastView?.let { toast ->
        toast.onHidden = ShowEmojiScoreToastDismissAction(fragment)
        // Fades to full opacity over the toast's fadeDuration, then hands off to
        // ToastRunnable(toast, 0).
        toast.animate()
            ?.alpha(1f)
            ?.setDuration(toast.fadeDuration)
            ?.setInterpolator(DecelerateInterpolator())
            ?.withEndAction(ToastRunnable(toast, 0))
            ?.start()
    }
}
