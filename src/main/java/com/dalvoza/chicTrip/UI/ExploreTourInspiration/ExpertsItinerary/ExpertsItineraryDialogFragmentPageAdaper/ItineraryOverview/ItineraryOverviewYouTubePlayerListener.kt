package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * The overview page's listener on its video player: when the video starts playing, the play is recorded
 * with the itinerary's video link (the GA event the experts' itinerary builder has for it).
 */
class ItineraryOverviewYouTubePlayerListener(private val fragment: ItineraryOverviewFragment) : AbstractYouTubePlayerListener() {
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.PLAYING) {
            fragment.mParentFragment.mGABuilder.onItineraryPlayVideo(
                fragment.mParentFragment.viewModel.itinerary.overview?.youTubeUrl ?: ""
            )
        }
    }
}
