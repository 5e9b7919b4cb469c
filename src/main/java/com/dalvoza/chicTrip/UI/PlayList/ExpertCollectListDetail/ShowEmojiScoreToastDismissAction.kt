/*
 * Removes the emoji score toast from the root layout and clears the fragment's reference, so a
 * repeated call does nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

class ShowEmojiScoreToastDismissAction(
    private val fragment: ExpertCollectListDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.emojiScoreToastView?.let {
            fragment.mBinding.constraintLayout.removeView(it)
            fragment.emojiScoreToastView = null
        }
    }
}
