/*
 * Shows the itinerary introduction in a full-screen sheet. The video is paused first. The title
 * comes from the iti_info string, and the body comes from the parent view model's current
 * overview.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import app.media2.MediaHelper2

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment

import androidx.core.content.ContextCompat

internal class InfoIntroductionAction(private val fragment: ExpertItineraryOverviewFragment) : () -> Unit {
    override fun invoke() {
        // Pausing here keeps the video from playing on under the sheet.
        fragment.mBinding.youtubePlayerView.pause()
        val title: String = ContextCompat.getString(fragment.requireContext(), R.string.iti_info)
        // The cast requires overviewFlow to hold an ExpertItineraryObject; a missing overview or
        // introduction yields an empty body.
        val content: String =
            (fragment.mParentFragment.viewModel.overviewFlow.value as ExpertItineraryObject).overview?.introduction
                ?: ""
        val generalIntroductionSheetFragment: GeneralIntroductionSheetFragment =
            MediaHelper2.newGeneralIntroductionSheet(
                title,
                content,
                IntroductionHeightModelEnum.FULL_SCREEN,
            )
        generalIntroductionSheetFragment.show(
            fragment.childFragmentManager,
            GeneralIntroductionSheetFragment::class.java.name
        )
    }
}
