/*
 * Reports video playback to the parent's mGABuilder. Only the PLAYING state is recorded, together
 * with the overview's YouTube URL, or an empty string when there is no overview.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

internal class PlayerStateAction(private val fragment: ExpertItineraryOverviewFragment) : (PlayerConstants.PlayerState) -> Unit {
    override fun invoke(state: PlayerConstants.PlayerState) {
        if (state != PlayerConstants.PlayerState.PLAYING) return
        fragment.mParentFragment.mGABuilder.onItineraryPlayVideo(
            (fragment.mViewModel.overviewFlow.value as ExpertItineraryObject).overview?.youTubeUrl
                ?: ""
        )
    }
}
