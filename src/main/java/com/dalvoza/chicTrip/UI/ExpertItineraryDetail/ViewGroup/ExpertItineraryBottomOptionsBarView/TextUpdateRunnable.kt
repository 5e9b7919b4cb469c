/*
 * Runnable that writes value into emojiTextView for kind 0 and into emojiName for any other kind.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView

class TextUpdateRunnable(
    private val owner: ExpertItineraryBottomOptionsBarView,
    private val value: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.viewBinding.emojiTextView.text = value
                // Without this return, kind 0 would also overwrite emojiName.
                return
            }
        }
        owner.viewBinding.emojiName.text = value
    }
}
