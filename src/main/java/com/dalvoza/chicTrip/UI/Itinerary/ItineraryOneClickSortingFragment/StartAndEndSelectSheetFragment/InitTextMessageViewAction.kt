/*
 * Records the one-time hint flag and then fades the hint message view to transparent. When the
 * fade ends, it runs MaxHeightRunnable mode 0, which hides that view and resizes the page view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.launch

internal class InitTextMessageViewAction(
    private val fragment: StartAndEndSelectSheetFragment,
) : () -> Unit {

    override fun invoke() = showHint()

    fun showHint() {
        // 只顯示一次
        fragment.viewModel.mOneTimeEventsDao.updateShouldShowAiSortChooseStartEndHint(true)
        fragment.lifecycleScope.launch {
            // The duration comes from an integer resource in milliseconds and is converted to Long
            // for the animator.
            fragment.binding.uhoiTextMessageView.animate().alpha(0F)
                .setDuration(
                    fragment.requireContext().resources.getInteger(
                        R.integer.reply_motion_duration_large,
                    ).toLong(),
                )
                .setInterpolator(LinearInterpolator())
                .withEndAction(MaxHeightRunnable(fragment, 0)).start()
        }
    }
}
