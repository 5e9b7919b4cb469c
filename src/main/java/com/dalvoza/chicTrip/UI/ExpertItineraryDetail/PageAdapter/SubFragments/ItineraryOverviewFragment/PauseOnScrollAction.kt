/*
 * Suspend action that pauses the video each time it is invoked, ignoring the Int it receives.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

internal class PauseOnScrollAction(private val fragment: ExpertItineraryOverviewFragment) : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        fragment.mBinding.youtubePlayerView.pause()
    }
}
