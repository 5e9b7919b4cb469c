/*
 * Starts playback when the player reports ready, but through the owner's stored player rather than
 * the one passed in, so nothing plays while that is still null.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.YoutubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerEventListener(private val owner: ExpertItineraryOverviewYoutubePlayerView): AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        owner.player?.play()
    }
}
