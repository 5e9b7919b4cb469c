/*
 * Opens the passing-area sheet. The video is paused, the parent view model's current overview is
 * cast to ExpertItineraryObject and passed in the arguments under mExpertItineraryObject, and the
 * sheet is shown on the child fragment manager, tagged with its class name.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment

internal class PassingAreaClickAction(private val fragment: ExpertItineraryOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.youtubePlayerView.pause()
        val overViewObject =
            fragment.mParentFragment.viewModel.overviewFlow.value as ExpertItineraryObject
        val itineraryPassingAreaSheetFragment: ItineraryPassingAreaSheetFragment =
            ItineraryPassingAreaSheetFragment().apply {
                arguments = bundleOf("mExpertItineraryObject" to overViewObject)
            }
        itineraryPassingAreaSheetFragment.show(
            fragment.childFragmentManager,
            ItineraryPassingAreaSheetFragment::class.java.name
        )
    }
}
