package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.animation.LinearInterpolator
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultRunnable

/**
 * Mode 0 animates the info card of an ExpertItineraryDetailFragment. Any other value expects a
 * GenerateOneClickSortingResultFragment, and the cast fails for any other fragment.
 */
class CardViewYPositionRunnable(
    @JvmField val fragment: BaseDialogFragment,
    @JvmField val targetY: Float,
    @JvmField val duration: Long,
    @JvmField val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // Slides the card to targetY while fading it fully in at constant speed.
            0 -> (fragment as ExpertItineraryDetailFragment).mBinding.infoCard.let {
                it.animate()
                    ?.translationY(targetY)
                    ?.alpha(1f)
                    ?.setDuration(duration)
                    ?.setInterpolator(LinearInterpolator())
                    ?.start()
            }
            else -> (fragment as GenerateOneClickSortingResultFragment).mBinding.bottomSheetLayout.let {
                // Same motion as mode 0, but the end action is the sorting result runnable with
                // mode 3.
                it.animate()
                    ?.translationY(targetY)
                    ?.alpha(1f)
                    ?.setDuration(duration)
                    ?.setInterpolator(LinearInterpolator())
                    ?.withEndAction(GenerateOneClickSortingResultRunnable(fragment, 3))
                    ?.start()
            }
        }
    }
}
