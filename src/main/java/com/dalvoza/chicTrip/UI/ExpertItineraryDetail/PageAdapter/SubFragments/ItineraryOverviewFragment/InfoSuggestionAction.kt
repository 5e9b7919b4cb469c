/*
 * Opens the suggestions dialog for the itinerary. The video is paused, the parent view model's
 * current overview is cast to ExpertItineraryObject and placed in the dialog's arguments under
 * mExpertItineraryObject, and the dialog is shown on the child fragment manager.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItinerarySuggestionSheetFragment.ItinerarySuggestionsDialogFragment

internal class InfoSuggestionAction(private val fragment: ExpertItineraryOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.youtubePlayerView.pause()
        val overViewObject =
            fragment.mParentFragment.viewModel.overviewFlow.value as ExpertItineraryObject
        val itinerarySuggestionsDialogFragment: ItinerarySuggestionsDialogFragment =
            ItinerarySuggestionsDialogFragment().apply {
                arguments = bundleOf("mExpertItineraryObject" to overViewObject)
            }
        itinerarySuggestionsDialogFragment.show(
            fragment.childFragmentManager,
            ItinerarySuggestionsDialogFragment::class.java.name
        )
    }
}
