/*
 * Maps the parent's scroll progress, given as a percentage, onto this fragment's header: the
 * list's top padding, the background's fade, and the filter mask's opacity and height.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.launch

internal class ScrollPaddingObserver(
    private val fragment: RecommendedByExpertsFragment
) : (Event<Double>) -> Unit {
    override fun invoke(event: Event<Double>) {
        val percentage = event.peekContent()
        val scrollPaddingTop = percentage * fragment.requireContext().resources.getDimensionPixelSize(R.dimen.ninety_dp).toDouble()
        fragment.lifecycleScope.launch { fragment.setRecyclerViewPaddingTop(scrollPaddingTop.div(100).toInt(), percentage) }
        // Background alpha falls as progress rises: 0 gives 1.0 and 100 gives 0.0.
        val alpha = 1.0 - percentage.div(100)
        // The mask is hidden below 80 and fully opaque above it; only exactly 80 yields 0.8.
        val filterAlpha = when {
            percentage < 80 -> 0.0
            percentage > 80 -> 1.0
            else -> percentage.div(100)
        }
        // Height grows linearly with progress, from 0 at 0 to the full six_dp size at 100.
        val filterHeight = percentage.times(fragment.requireContext().resources.getDimensionPixelSize(R.dimen.six_dp)).div(100)
        fragment.mBinding.mLblBackground.alpha = alpha.toFloat()
        fragment.mBinding.mLblFilterMask.alpha = filterAlpha.toFloat()
        fragment.mBinding.mLblFilterMask.layoutParams = (fragment.mBinding.mLblFilterMask.layoutParams as ConstraintLayout.LayoutParams)
            .apply { height = filterHeight.toInt() }
    }
}
